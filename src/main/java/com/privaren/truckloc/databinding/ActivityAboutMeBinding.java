/*
 * Abstract binding for the about layout; its constructor looks up the detail text view by ID once,
 * after the parent has tagged the root.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import android.widget.TextView;
import com.privaren.truckloc.R;

/** Binding of res/layout/activity_about_me.xml. */
public abstract class ActivityAboutMeBinding extends SimpleViewDataBinding {
    public final TextView tvDetail;

    protected ActivityAboutMeBinding(Object component, View root) {
        super(component, root);
        tvDetail = root.findViewById(R.id.tv_detail);
    }
}
