/*
 * Concrete binding for the privacy layout; the abstract parent does the web view lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {
    public ActivityPrivacyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
