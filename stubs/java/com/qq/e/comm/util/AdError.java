package com.qq.e.comm.util;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): why no ad was served.
 */
public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * No getErrorCode here, unlike the SDK class.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /** The answer of every load of this stand-in. */
    public static AdError noAd() {
        return new AdError(5004, "没有广告");
    }
}
