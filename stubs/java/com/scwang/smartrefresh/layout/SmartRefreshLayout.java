package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Stand-in for the refresh layout library (not served under these names): a frame around the list
 * that keeps the enable flags and the listeners that it is given.
 */
public class SmartRefreshLayout extends FrameLayout implements j {

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private b_2 refreshListener;
    private d_2 loadMoreListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Enables pull to refresh. */
    public void D(boolean enabled) {
        enableRefresh = enabled;
    }

    /** Enables pull to load more. */
    public void F(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void I(b_2 listener) {
        refreshListener = listener;
    }

    public void J(d_2 listener) {
        loadMoreListener = listener;
    }
}
