/*
 * Concrete binding for the location record list; the abstract parent does every view lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentRecordLocationBindingImpl extends FragmentRecordLocationBinding {
    public FragmentRecordLocationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
