/*
 * Concrete binding with no view fields; SimpleViewDataBinding supplies the root tagging and the
 * empty binding hooks.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCarVioDetailBindingImpl extends SimpleViewDataBinding {
    public ActivityCarVioDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
