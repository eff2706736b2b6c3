/*
 * Builds plain text from the app's label and a market link for its own package. It sends that text
 * through the system chooser when the button is tapped.
 */
package com.privaren.truckloc.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.ActivityShareAppBinding;
import com.privaren.truckloc.net.util.PublicUtil;

/**
 * Shares the app's name and its link in the app market through the system's share sheet.
 */
public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public void initView() {
        setTitle("分享APP");
        binding.btnShare.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, PublicUtil.getAppName(this) + " market://details?id=" + getPackageName());
            // The chooser asks for a target every time instead of using a remembered default app.
            startActivity(Intent.createChooser(send, "分享到"));
        });
    }
}
