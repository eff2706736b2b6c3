/*
 * Lists the saved location lookups stored under "history_location" in a RecyclerView and opens
 * CarLocationDetailActivity for the tapped row. initViews builds the list first and then calls
 * loadRecords, which reads the cache through AppExecutors.runNetworkIO and posts the result back
 * to the UI thread for showRecords. Pull-to-refresh and load-more are both switched off, so the
 * list changes only when loadRecords runs again.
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
import com.privaren.truckloc.net.common.vo.TransTimeManageDataVO;
import com.privaren.truckloc.ui.activity.CarLocationDetailActivity;
import com.privaren.truckloc.ui.adapter.RecordLocationAdapter;
import com.privaren.truckloc.util.AnalyticsUtil;

import java.util.List;

public class RecordLocationFragment extends BaseFragment<FragmentRecordLocationBinding> implements View.OnClickListener {

    /**
     * Created in initRecyclerView, which initViews runs before loadRecords, so showRecords always
     * finds it set.
     */
    private RecordLocationAdapter adapter;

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
        // Row taps reach openLocationDetail through this method reference, with the tapped
        // TransTimeManageDataVO as argument.
        adapter = new RecordLocationAdapter(this::openLocationDetail);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 打开位置详情
     */
    private void openLocationDetail(TransTimeManageDataVO data) {
        CarLocationDetailActivity.startWithLocation(requireActivity(), data);
    }

    /**
     * 显示历史记录
     *
     * @param records 记录列表
     */
    private void showRecords(List<TransTimeManageDataVO> records) {
        // The adapter's item count after setData picks the visible view: zero rows hides the list
        // and shows emptyView, and one or more does the reverse.
        adapter.setData(records);
        binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 从本地缓存中加载历史记录
     */
    private void loadLocalRecords() {
        // 加载数据
        List<TransTimeManageDataVO> records = (List<TransTimeManageDataVO>) AnalyticsUtil.getTypedValue("history_location", new TypeToken<List<TransTimeManageDataVO>>() {
        }.getType());

        // 显示记录到UI界面
        FragmentActivity activity = getActivity();
        // The read can finish after the fragment has left its activity; when the activity is null
        // or finishing, the result is dropped and no view is touched.
        if (activity != null && !activity.isFinishing()) {
            // runOnUiThread is needed because showRecords changes views, which Android allows only
            // on the main thread.
            activity.runOnUiThread(() -> showRecords(records));
        }
    }

    /**
     * 加载历史记录
     */
    public void loadRecords() {
        // Returns at once while the read runs through AppExecutors.runNetworkIO. The TypeToken in
        // loadLocalRecords carries the full List<TransTimeManageDataVO> type to the lookup, which
        // a plain Class cannot express.
        AppExecutors.runNetworkIO(this::loadLocalRecords);
    }
}
