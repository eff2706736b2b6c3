/*
 * Abstract binding for the route path layout; the constructor finds the detail text view by ID
 * once, after the parent has tagged the root.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import android.widget.TextView;
import com.privaren.truckloc.R;

/** Binding of res/layout/activity_car_route_path.xml. */
public abstract class ActivityCarRoutePathBinding extends SimpleViewDataBinding {
    public final TextView tvDetail;

    protected ActivityCarRoutePathBinding(Object component, View root) {
        super(component, root);
        tvDetail = root.findViewById(R.id.tv_detail);
    }
}
