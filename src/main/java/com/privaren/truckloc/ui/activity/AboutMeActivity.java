/*
 * Shows the app's name and version name in one text view.
 */
package com.privaren.truckloc.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.ActivityAboutMeBinding;
import com.privaren.truckloc.net.util.PublicUtil;

public class AboutMeActivity extends BaseActivity<ActivityAboutMeBinding> {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public void initView() {
        setTitle("关于我们");
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up its own package should not miss, but the checked exception must be
            // caught. An empty version then shows as "版本 " with nothing after it.
            version = "";
        }
        binding.tvDetail.setText(PublicUtil.getAppName(this) + "\n版本 " + version);
    }
}
