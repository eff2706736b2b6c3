/*
 * Abstract binding for the main layout: the constructor looks up the fragment container and the
 * banner layout by ID once, after the parent has tagged the root, and keeps them as final fields.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.privaren.truckloc.R;

/** Binding of res/layout/activity_main.xml. */
public abstract class ActivityMainBinding extends SimpleViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final LinearLayout bannerLayout;

    protected ActivityMainBinding(Object component, View root) {
        super(component, root);
        fragmentContainer = root.findViewById(R.id.fragment_container);
        bannerLayout = root.findViewById(R.id.banner_layout);
    }
}
