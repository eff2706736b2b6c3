/*
 * Concrete binding for the record layout; it holds no views beyond the root.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {
    public ActivityRecordBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
