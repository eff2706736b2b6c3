/*
 * Concrete binding for the violation record list; the abstract parent does every view lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentRecordViolationBindingImpl extends FragmentRecordViolationBinding {
    public FragmentRecordViolationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
