/*
 * Concrete binding for the car violation layout; the abstract parent does every view lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCarViolationBindingImpl extends ActivityCarViolationBinding {
    public ActivityCarViolationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
