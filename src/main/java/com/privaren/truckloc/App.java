/*
 * Application subclass that stores itself in a static field when created, then seeds the ad module
 * with whatever configs the cached login data holds.
 */
package com.privaren.truckloc;

import android.app.Application;

import com.privaren.truckloc.net.CacheUtils;
import com.valnero.ad.config.AdConfig;

/**
 * The application: holds the context that the static helpers (AnalyticsUtil, HttpUtils) use, and
 * hands the cached configs to the ad module.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // getLoginData never returns null, so this also works on a first launch with nothing
        // cached.
        AdConfig.setConfigs(CacheUtils.getLoginData().getConfigs());
    }
}
