/*
 * Static handoff slots for a route: whoever opens the route screen sets one field first, and that
 * screen reads it.
 */
package com.privaren.truckloc.data;

import com.privaren.truckloc.net.common.vo.GridRouterPathData;
import com.privaren.truckloc.net.common.vo.RouterPathDataVO;

/**
 * Hands a route to CarRoutePathActivity, which takes it from here.
 */
public class RouteHolder {
    public static RouterPathDataVO routePath;
    public static GridRouterPathData gridRoutePath;
}
