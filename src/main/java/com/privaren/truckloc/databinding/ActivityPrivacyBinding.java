/*
 * Abstract binding for the privacy layout, exposing its LollipopFixedWebView, which the
 * constructor finds by ID once.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import com.privaren.truckloc.R;
import com.privaren.truckloc.wiget.LollipopFixedWebView;

/** Binding of res/layout/activity_privacy.xml. */
public abstract class ActivityPrivacyBinding extends SimpleViewDataBinding {
    public final LollipopFixedWebView webview;

    protected ActivityPrivacyBinding(Object component, View root) {
        super(component, root);
        webview = root.findViewById(R.id.webview);
    }
}
