/*
 * Hosts `MeFragment` in the fragment container and a banner ad in the banner layout. The ad
 * manager lives exactly as long as the activity.
 */
package com.privaren.truckloc.ui.activity;

import android.os.Bundle;

import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.ActivityMainBinding;
import com.privaren.truckloc.ui.fragment.MeFragment;
import com.valnero.ad.AdManager;

/**
 * The main screen: the Me page above the banner.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private final AdManager adManager = new AdManager();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // After recreation the fragment manager restores the old fragment. Adding only when the
        // container is empty avoids two stacked copies.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new MeFragment()).commit();
        }
        adManager.showBanner(binding.bannerLayout, this);
    }

    @Override
    protected void onDestroy() {
        // Ads are released before `super.onDestroy` tears the views down.
        adManager.destroyAds();
        super.onDestroy();
    }
}
