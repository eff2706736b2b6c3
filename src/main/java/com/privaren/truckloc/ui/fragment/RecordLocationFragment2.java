/*
 * Shows the second kind of saved location lookups, stored under "history_location2" as
 * GridTransTimeManageData, and opens CarLocationDetailActivity through startWithGridLocation for
 * the tapped row. initViews sets up the RecyclerView and then calls loadRecords. That reads the
 * cache through AppExecutors.runNetworkIO and hands the list to showRecords on the UI thread.
 * Refresh and load-more gestures are disabled, so the list changes only when loadRecords is called
 * again.
 */
package com.privaren.truckloc.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.FragmentRecordLocationBinding;
import com.privaren.truckloc.net.AppExecutors;
import com.privaren.truckloc.net.common.vo.GridTransTimeManageData;
import com.privaren.truckloc.ui.activity.CarLocationDetailActivity;
import com.privaren.truckloc.ui.adapter.RecordLocationAdapter2;
import com.privaren.truckloc.util.AnalyticsUtil;

import java.util.List;

public class RecordLocationFragment2 extends BaseFragment<FragmentRecordLocationBinding> implements View.OnClickListener {

    /**
     * Set in initRecyclerView before loadRecords is first called from initViews; showRecords needs
     * it to exist.
     */
    private RecordLocationAdapter2 adapter;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_record_location;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
        loadRecords();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        // The method reference passes each tapped GridTransTimeManageData to openLocationDetail.
        adapter = new RecordLocationAdapter2(this::openLocationDetail);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 打开位置详情
     */
    private void openLocationDetail(GridTransTimeManageData data) {
        CarLocationDetailActivity.startWithGridLocation(requireActivity(), data);
    }

    /**
     * 显示历史记录
     *
     * @param records 记录列表
     */
    private void showRecords(List<GridTransTimeManageData> records) {
        // After setData the item count chooses what is shown: an empty result reveals emptyView
        // and hides the list, and any rows do the opposite.
        adapter.setData(records);
        binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 从本地缓存中加载历史记录
     */
    private void loadLocalRecords() {
        // 加载数据
        List<GridTransTimeManageData> records = (List<GridTransTimeManageData>) AnalyticsUtil.getTypedValue("history_location2", new TypeToken<List<GridTransTimeManageData>>() {
        }.getType());

        // 显示记录到UI界面
        FragmentActivity activity = getActivity();
        // If the fragment has already left its activity by the time the read completes, the
        // records are discarded instead of being applied to views.
        if (activity != null && !activity.isFinishing()) {
            // Posting back is required because showRecords updates views, which must happen on the
            // main thread.
            activity.runOnUiThread(() -> showRecords(records));
        }
    }

    /**
     * 加载历史记录
     */
    public void loadRecords() {
        // Returns without waiting; the lookup runs through AppExecutors.runNetworkIO, and its
        // TypeToken gives the lookup the full List<GridTransTimeManageData> type rather than a
        // bare List.
        AppExecutors.runNetworkIO(this::loadLocalRecords);
    }
}
