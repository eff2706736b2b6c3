package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): the view of a native ad.
 */
public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }
}
