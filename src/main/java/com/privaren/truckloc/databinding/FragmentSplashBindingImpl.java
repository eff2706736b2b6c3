/*
 * Concrete binding for the splash fragment's layout; the abstract parent does the view lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {
    public FragmentSplashBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
