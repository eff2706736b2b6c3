package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here).
 */
public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError adError);

    void onADOpened();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();

    void onRenderSuccess();

    void onRenderFail();
}
