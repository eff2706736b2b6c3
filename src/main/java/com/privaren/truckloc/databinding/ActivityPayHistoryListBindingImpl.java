/*
 * Concrete binding for the pay history layout; the abstract parent does every view lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPayHistoryListBindingImpl extends ActivityPayHistoryListBinding {
    public ActivityPayHistoryListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
