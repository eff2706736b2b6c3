package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): every load answers "no ad", so there is never a valid ad to show.
 */
public class UnifiedInterstitialAD {

    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(AdError.noAd());
    }

    /**
     * Always false here; the SDK's is true after a load.
     */
    public boolean isValid() {
        return false;
    }

    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }
}
