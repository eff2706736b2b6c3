/*
 * Fetches the order list once per creation on the network executor. On the main thread it shows
 * either the list or the empty view. A failed call shows its message but still goes through the
 * same display step.
 */
package com.privaren.truckloc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.ActivityPayHistoryListBinding;
import com.privaren.truckloc.net.AppExecutors;
import com.privaren.truckloc.net.BaseDto;
import com.privaren.truckloc.net.DataResponse;
import com.privaren.truckloc.net.HttpUtils;
import com.privaren.truckloc.net.common.CommonApiService;
import com.privaren.truckloc.net.common.vo.OrderVO;

import java.util.List;

/**
 * Lists the user's orders from the backend.
 */
public class PayHistoryListActivity extends BaseActivity<ActivityPayHistoryListBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PayHistoryListActivity.class));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pay_history_list;
    }

    @Override
    public void initView() {
        setTitle("充值记录");
        AppExecutors.runNetworkIO(() -> {
            DataResponse<List<OrderVO>> response = HttpUtils.getInstance().getService(CommonApiService.class).payHistory(new BaseDto());
            runOnUiThread(() -> {
                // A failure does not return. Its data is still read, and null data falls to the
                // empty view, so one of the two views is always shown.
                if (!response.success()) {
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
                List<OrderVO> orders = response.getData();
                boolean empty = orders == null || orders.isEmpty();
                binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                if (!empty) {
                    // `ArrayAdapter` shows each `OrderVO` through its `toString`. When the list is
                    // empty the adapter is left unset.
                    binding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, orders));
                }
            });
        });
    }
}
