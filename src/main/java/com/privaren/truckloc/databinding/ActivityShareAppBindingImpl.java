/*
 * Concrete binding for the share layout; the abstract parent does the button lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityShareAppBindingImpl extends ActivityShareAppBinding {
    public ActivityShareAppBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
