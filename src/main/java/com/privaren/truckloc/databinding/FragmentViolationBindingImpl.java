/*
 * Concrete binding with no view fields, getting only the root tagging and no-op behaviour of
 * SimpleViewDataBinding.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentViolationBindingImpl extends SimpleViewDataBinding {
    public FragmentViolationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
