package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): every fetch answers "no ad".
 */
public class SplashAD {

    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        // Reports no ad; the SDK would fill container.
        listener.onNoAD(AdError.noAd());
    }
}
