/*
 * load stamps the time in milliseconds since the epoch and installs a new empty list; appid and
 * posid are not read. The list object is replaced, not cleared, so a list fetched earlier keeps
 * its old content.
 */
package com.valnero.ad.display;

import android.content.Context;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the native ads of the last load and when it was. The ad SDK in this build serves no
 * native ads, so a load leaves the list empty.
 */
public class NativeAdLoader {

    public static List<NativeExpressADView> adViews = new ArrayList<>();
    public static long loadTime;

    public static void load(Context context, String appid, String posid) {
        loadTime = System.currentTimeMillis();
        adViews = new ArrayList<>();
    }
}
