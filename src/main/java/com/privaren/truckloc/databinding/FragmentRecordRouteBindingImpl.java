/*
 * Concrete binding for the route record list; the abstract parent does every view lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentRecordRouteBindingImpl extends FragmentRecordRouteBinding {
    public FragmentRecordRouteBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
