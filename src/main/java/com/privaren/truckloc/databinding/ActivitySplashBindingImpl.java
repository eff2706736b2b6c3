/*
 * Concrete binding for the splash layout; the abstract parent does every view lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    public ActivitySplashBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
