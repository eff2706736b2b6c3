/*
 * Abstract binding for the share layout, exposing its share button, which the constructor finds by
 * ID once.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import android.widget.Button;
import com.privaren.truckloc.R;

/** Binding of res/layout/activity_share_app.xml. */
public abstract class ActivityShareAppBinding extends SimpleViewDataBinding {
    public final Button btnShare;

    protected ActivityShareAppBinding(Object component, View root) {
        super(component, root);
        btnShare = root.findViewById(R.id.btn_share);
    }
}
