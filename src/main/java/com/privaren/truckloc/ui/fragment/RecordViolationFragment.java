/*
 * Lists the saved traffic violation lookups stored under "history_violation" and opens
 * CarViolationActivity with the tapped WzQueryResponseVO2. initViews prepares the RecyclerView and
 * then calls loadViolations. That runs the cache read through AppExecutors.runNetworkIO and posts
 * the list to showViolations on the UI thread. Refresh and load-more are disabled, so the list
 * changes only when loadViolations runs again.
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
import com.privaren.truckloc.databinding.FragmentRecordViolationBinding;
import com.privaren.truckloc.net.AppExecutors;
import com.privaren.truckloc.net.common.vo.WzQueryResponseVO2;
import com.privaren.truckloc.ui.activity.CarViolationActivity;
import com.privaren.truckloc.ui.adapter.RecordViolationAdapter;
import com.privaren.truckloc.util.AnalyticsUtil;

import java.util.List;

/**
 * 违法记录
 */
public class RecordViolationFragment extends BaseFragment<FragmentRecordViolationBinding> implements View.OnClickListener {

    /**
     * Created in initRecyclerView before loadViolations first runs, so showViolations always has
     * an adapter.
     */
    private RecordViolationAdapter adapter;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_record_violation;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
        loadViolations();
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
        // Each tapped row is passed to openViolationDetail through this method reference.
        adapter = new RecordViolationAdapter(this::openViolationDetail);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 打开历史违章
     */
    private void openViolationDetail(WzQueryResponseVO2 data) {
        CarViolationActivity.start(requireActivity(), data);
    }

    /**
     * 显示历史记录
     *
     * @param records 记录列表
     */
    private void showViolations(List<WzQueryResponseVO2> records) {
        // The count after setData picks the visible view: an empty result shows emptyView and
        // hides the list, and any rows show the list instead.
        adapter.setData(records);
        binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 从本地缓存中加载历史记录
     */
    private void loadLocalViolations() {
        // 加载数据
        List<WzQueryResponseVO2> records = (List<WzQueryResponseVO2>) AnalyticsUtil.getTypedValue("history_violation", new TypeToken<List<WzQueryResponseVO2>>() {
        }.getType());

        // 显示记录到UI界面
        FragmentActivity activity = getActivity();
        // A read that completes after the fragment has left its activity, or while that activity
        // is finishing, is dropped without touching views.
        if (activity != null && !activity.isFinishing()) {
            // showViolations changes views, so it must run on the main thread, not on the
            // executor's thread.
            activity.runOnUiThread(() -> showViolations(records));
        }
    }

    /**
     * 加载历史记录
     */
    public void loadViolations() {
        // Returns immediately while the read runs through AppExecutors.runNetworkIO; the TypeToken
        // there gives the lookup the full List<WzQueryResponseVO2> type.
        AppExecutors.runNetworkIO(this::loadLocalViolations);
    }
}
