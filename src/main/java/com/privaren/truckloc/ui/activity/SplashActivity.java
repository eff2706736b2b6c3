/*
 * Puts `SplashFragment` in the container and starts loading the configs. After a delay it asks for
 * the splash ad with this activity as the callback. Dismissal and failure both lead to
 * `MainActivity`; the other callbacks do nothing.
 */
package com.privaren.truckloc.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.ActivitySplashBinding;
import com.privaren.truckloc.net.InterfaceManager.LoginInterface;
import com.privaren.truckloc.ui.fragment.SplashFragment;
import com.valnero.ad.AdManager;
import com.valnero.ad.interfaceimpl.SplashCallback;

/**
 * The launcher: shows the splash page while the configs load, then the splash ad, and goes on to
 * the main screen when the ad is dismissed or fails.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements SplashCallback {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SplashFragment()).commit();
        LoginInterface.loadConfigs();
        // The ad is requested one second later on the root view's handler, after the splash page
        // is in place.
        binding.getRoot().postDelayed(() -> AdManager.showSplashAd(this, binding.adContainer, null, this), 1000);
    }

    private void goMain() {
        // `onDismissed` and `onFailed` both lead here. The `isFinishing` check keeps a second call
        // from starting `MainActivity` twice.
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onDismissed() {
        goMain();
    }

    @Override
    public void onFailed(String msg) {
        goMain();
    }

    @Override
    public void onPresent() {
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
