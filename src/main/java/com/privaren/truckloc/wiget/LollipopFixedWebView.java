/*
 * A plain WebView with only the constructor that layouts use to inflate it with attributes.
 */
package com.privaren.truckloc.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
