/*
 * Abstract binding for the splash fragment's layout, exposing one plain View found by ID in the
 * constructor.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import com.privaren.truckloc.R;

/** Binding of res/layout/fragment_splash.xml. */
public abstract class FragmentSplashBinding extends SimpleViewDataBinding {
    public final View splashView;

    protected FragmentSplashBinding(Object component, View root) {
        super(component, root);
        splashView = root.findViewById(R.id.splash_view);
    }
}
