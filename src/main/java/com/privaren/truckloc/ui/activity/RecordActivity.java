/*
 * Maps the "type" extra to a title and a history fragment, then puts that fragment into the
 * container.
 */
package com.privaren.truckloc.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.ActivityRecordBinding;
import com.privaren.truckloc.ui.fragment.RecordLocationFragment;
import com.privaren.truckloc.ui.fragment.RecordLocationFragment2;
import com.privaren.truckloc.ui.fragment.RecordRouteFragment;
import com.privaren.truckloc.ui.fragment.RecordRouteFragment2;
import com.privaren.truckloc.ui.fragment.RecordViolationFragment;

/**
 * Shows one history list: type 0 locations, 1 routes, 2 and 3 the same of cars already in the
 * network, 4 violations.
 */
public class RecordActivity extends BaseActivity<ActivityRecordBinding> {

    public static final int TYPE_VIOLATION = 4;
    /**
     * Indexed by type, so the order must follow the type numbers. The type must be 0 to 4, since
     * this array is read before the switch.
     */
    private static final String[] TITLES = {"位置记录", "轨迹记录", "极速查车位置记录", "极速查车轨迹记录", "违章记录"};

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, RecordActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        // A missing extra means 0, the location list.
        int type = getIntent().getIntExtra("type", 0);
        setTitle(TITLES[type]);
        Fragment fragment;
        switch (type) {
            case 1:
                fragment = new RecordRouteFragment();
                break;
            case 2:
                fragment = new RecordLocationFragment2();
                break;
            case 3:
                fragment = new RecordRouteFragment2();
                break;
            case TYPE_VIOLATION:
                fragment = new RecordViolationFragment();
                break;
            default:
                fragment = new RecordLocationFragment();
                break;
        }
        // `replace`, not `add`: a recreated activity swaps the restored fragment for a new one
        // instead of stacking two.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
