package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

/**
 * Stand-in for the refresh layout library: told when the list is pulled up to load more.
 */
public interface d_2 {
    void f(j refreshLayout);
}
