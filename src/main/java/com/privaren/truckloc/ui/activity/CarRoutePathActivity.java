/*
 * No extra is passed: `start` only opens the screen, and the route is read from `RouteHolder`'s
 * static fields. It is shown as text: the summary first, then one line per point.
 */
package com.privaren.truckloc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.privaren.truckloc.R;
import com.privaren.truckloc.data.RouteHolder;
import com.privaren.truckloc.databinding.ActivityCarRoutePathBinding;
import com.privaren.truckloc.net.common.vo.RouterPathDataVO;

/**
 * Shows the route that RouteHolder holds: its start, end and points. The route is taken from
 * there, so that the next start shows the one set for it.
 */
public class CarRoutePathActivity extends BaseActivity<ActivityCarRoutePathBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CarRoutePathActivity.class));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_car_route_path;
    }

    @Override
    public void initView() {
        setTitle("轨迹详情");
        // `gridRoutePath` wins when both fields are set.
        RouterPathDataVO route = RouteHolder.gridRoutePath != null ? RouteHolder.gridRoutePath : RouteHolder.routePath;
        // Both fields are cleared whichever was used, so a route is consumed once. A recreated
        // screen finds nothing and closes.
        RouteHolder.routePath = null;
        RouteHolder.gridRoutePath = null;
        if (route == null) {
            finish();
            return;
        }
        StringBuilder text = new StringBuilder(route.toString()).append("\n轨迹点:");
        if (route.getPoints() != null) {
            for (double[] point : route.getPoints()) {
                // Each point becomes a line "lon, lat"; for example {116.4, 39.9} gives "116.4,
                // 39.9".
                text.append("\n").append(point[0]).append(", ").append(point[1]);
            }
        }
        binding.tvDetail.setText(text);
    }
}
