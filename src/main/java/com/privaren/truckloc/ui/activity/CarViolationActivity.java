/*
 * Gets the record as JSON in the "data" extra. It writes the record's header, then each violation
 * as its own block, into one text view.
 */
package com.privaren.truckloc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.ActivityCarViolationBinding;
import com.privaren.truckloc.net.common.vo.WzQueryResponseVO2;

/**
 * Shows a violation record with its violations.
 */
public class CarViolationActivity extends BaseActivity<ActivityCarViolationBinding> {

    public static void start(Activity activity, WzQueryResponseVO2 data) {
        activity.startActivity(new Intent(activity, CarViolationActivity.class).putExtra("data", new Gson().toJson(data)));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_car_violation;
    }

    @Override
    public void initView() {
        setTitle("违章详情");
        WzQueryResponseVO2 data = new Gson().fromJson(getIntent().getStringExtra("data"), WzQueryResponseVO2.class);
        StringBuilder text = new StringBuilder(data.toString());
        if (data.getViolations() != null) {
            for (WzQueryResponseVO2.Violation violation : data.getViolations()) {
                // A blank line separates the blocks. Two violations give the header, then two
                // blocks, each from `Violation.toString`.
                text.append("\n\n").append(violation);
            }
        }
        binding.tvDetail.setText(text);
    }
}
