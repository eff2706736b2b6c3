/*
 * Concrete binding for the route path layout; the abstract parent does every view lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCarRoutePathBindingImpl extends ActivityCarRoutePathBinding {
    public ActivityCarRoutePathBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
