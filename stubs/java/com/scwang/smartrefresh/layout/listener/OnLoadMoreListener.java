package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for the refresh layout library: told when the list is pulled up to load more.
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
