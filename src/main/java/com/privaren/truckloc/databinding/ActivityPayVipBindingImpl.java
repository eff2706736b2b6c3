/*
 * Concrete binding for the VIP payment layout; the abstract parent does every view lookup.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPayVipBindingImpl extends ActivityPayVipBinding {
    public ActivityPayVipBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
