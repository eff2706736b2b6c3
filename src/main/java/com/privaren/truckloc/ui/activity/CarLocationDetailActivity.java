/*
 * The record crosses as JSON in the "data" extra. The start methods serialize it, and `initView`
 * parses it back as `TransTimeManageDataVO` and shows its `toString`.
 */
package com.privaren.truckloc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.ActivityCarLocationDetailBinding;
import com.privaren.truckloc.net.common.vo.GridTransTimeManageData;
import com.privaren.truckloc.net.common.vo.TransTimeManageDataVO;

/**
 * Shows one location record.
 */
public class CarLocationDetailActivity extends BaseActivity<ActivityCarLocationDetailBinding> {

    public static void startWithLocation(Activity activity, TransTimeManageDataVO data) {
        activity.startActivity(new Intent(activity, CarLocationDetailActivity.class).putExtra("data", new Gson().toJson(data)));
    }

    /**
     * `GridTransTimeManageData` adds no fields, so it goes the same way and is read back as the
     * base type.
     */
    public static void startWithGridLocation(Activity activity, GridTransTimeManageData data) {
        startWithLocation(activity, data);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_car_location_detail;
    }

    @Override
    public void initView() {
        setTitle("位置详情");
        binding.tvDetail.setText(new Gson().fromJson(getIntent().getStringExtra("data"), TransTimeManageDataVO.class).toString());
    }
}
