package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): every load answers "no ad".
 */
public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(AdError.noAd());
    }

    public void destroy() {
    }
}
