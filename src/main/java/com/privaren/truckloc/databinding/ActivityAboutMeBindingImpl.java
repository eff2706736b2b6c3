/*
 * Concrete binding for the about layout; all view lookups come from its abstract parent.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAboutMeBindingImpl extends ActivityAboutMeBinding {
    public ActivityAboutMeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
