/*
 * Lists the saved route lookups stored under "history_route" and opens CarRoutePathActivity for
 * the tapped route. loadRoutes shows a loading indicator, reads the cache through
 * AppExecutors.runNetworkIO and hands the list to showRoutes on the UI thread, which hides the
 * indicator and fills the adapter. The chosen route travels to the next screen through the static
 * RouteHolder.routePath, not through the intent. Refresh and load-more callbacks adjust the
 * inherited page counter and then call loadRoutes.
 */
package com.privaren.truckloc.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.privaren.truckloc.R;
import com.privaren.truckloc.data.RouteHolder;
import com.privaren.truckloc.databinding.FragmentRecordRouteBinding;
import com.privaren.truckloc.net.AppExecutors;
import com.privaren.truckloc.net.common.vo.RouterPathDataVO;
import com.privaren.truckloc.ui.activity.CarRoutePathActivity;
import com.privaren.truckloc.ui.adapter.RecordRouteAdapter;
import com.privaren.truckloc.util.AnalyticsUtil;

import java.util.List;

/**
 * 历史路线
 */
public class RecordRouteFragment extends BaseFragment<FragmentRecordRouteBinding> implements View.OnClickListener,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Built in initRecyclerView, which initViews runs before the first loadRoutes.
     */
    private RecordRouteAdapter adapter;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_record_route;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
        loadRoutes();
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
        // Both listeners are attached, but with refresh and load-more disabled on the following
        // lines the layout triggers neither callback until setEnableRefresh or setEnableLoadMore
        // is switched on.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new RecordRouteAdapter(this::openRouteDetail);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 打开历史路线
     */
    private void openRouteDetail(RouterPathDataVO data) {
        // The route is handed over through this static field, and start passes only the activity,
        // so the field must be assigned before the call.
        RouteHolder.routePath = data;
        CarRoutePathActivity.start(requireActivity());
    }

    /**
     * 显示历史路线
     *
     * @param records 记录列表
     */
    private void showRoutes(List<RouterPathDataVO> records) {
        // Closes the indicator that loadRoutes opened, before the list is replaced.
        hideLoading();

        adapter.setData(records);
        // With zero rows after setData, the list is hidden and emptyView shown; with any rows, the
        // reverse.
        binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 从本地缓存中加载历史路线
     */
    private void loadLocalRoutes() {
        // 加载数据
        List<RouterPathDataVO> records = (List<RouterPathDataVO>) AnalyticsUtil.getTypedValue("history_route", new TypeToken<List<RouterPathDataVO>>() {
        }.getType());

        // 显示记录到UI界面
        FragmentActivity activity = getActivity();
        // The read can complete after the fragment is detached; a null or finishing activity means
        // the routes are dropped and no view is touched.
        if (activity != null && !activity.isFinishing()) {
            // Posting to the UI thread is required because showRoutes calls hideLoading and
            // changes views.
            activity.runOnUiThread(() -> showRoutes(records));
        }
    }

    /**
     * 加载历史路线
     */
    public void loadRoutes() {
        // The indicator goes up on the calling thread before the cached read is dispatched through
        // AppExecutors.runNetworkIO.
        showLoading();

        AppExecutors.runNetworkIO(this::loadLocalRoutes);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // page is declared outside this class; it is reset to 0 and then the whole cached list is
        // read again through loadRoutes.
        page = 0;
        loadRoutes();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments the inherited page by one and reloads; loadRoutes still reads the complete
        // cached list.
        page++;
        loadRoutes();
    }
}
