package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for the refresh layout library: told when the list is pulled down to refresh.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
