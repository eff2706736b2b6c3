/*
 * Abstract binding for the record layout; it exposes no views, only the root.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

/** Binding of res/layout/activity_record.xml. */
public abstract class ActivityRecordBinding extends SimpleViewDataBinding {

    protected ActivityRecordBinding(Object component, View root) {
        super(component, root);
    }
}
