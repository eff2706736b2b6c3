/*
 * Shows one full-screen splash image, setting its drawable resource id as the background of
 * splashView. The id comes from the "res" argument written by newInstance, with a default drawable
 * used when the fragment has no arguments.
 */
package com.privaren.truckloc.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.FragmentSplashBinding;

public class SplashFragment extends BaseFragment<FragmentSplashBinding> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_splash;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Without arguments the default splash drawable is used. If arguments exist but lack
        // "res", getInt returns 0, which clears the background.
        int res = getArguments() != null ? getArguments().getInt("res") : R.drawable.splash_default;
        binding.splashView.setBackgroundResource(res);
    }

    /**
     * Stores res in the argument Bundle, so initViews reads it back even after the framework
     * recreates the fragment from its saved arguments.
     */
    public static SplashFragment newInstance(int res) {
        Bundle bundle = new Bundle();
        bundle.putInt("res", res);
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
