package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for the refresh layout library (its served builds need the old support library): a
 * frame around the list that keeps the enable flags and the listeners that it is given.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /**
     * The flags and listeners are only stored: no pull gesture ever calls onRefresh or onLoadMore
     * here, as the library does.
     */
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }
}
