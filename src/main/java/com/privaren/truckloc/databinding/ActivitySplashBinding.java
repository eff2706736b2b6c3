/*
 * Abstract binding for the splash layout: a frame that hosts fragments and a relative layout that
 * hosts ads. The constructor finds both by ID once, after the parent has tagged the root.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.privaren.truckloc.R;

/** Binding of res/layout/activity_splash.xml. */
public abstract class ActivitySplashBinding extends SimpleViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final RelativeLayout adContainer;

    protected ActivitySplashBinding(Object component, View root) {
        super(component, root);
        fragmentContainer = root.findViewById(R.id.fragment_container);
        adContainer = root.findViewById(R.id.ad_container);
    }
}
