package com.privaren.truckloc.net.common.vo;

/**
 * A route from a query of a car already in the network (极速查车).
 */
public class GridRouterPathData extends RouterPathDataVO {
}
