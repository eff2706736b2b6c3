/*
 * Concrete binding for the car location detail layout; the abstract parent does every view lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCarLocationDetailBindingImpl extends ActivityCarLocationDetailBinding {
    public ActivityCarLocationDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
