package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

/**
 * Stand-in for the refresh layout library: told when the list is pulled down to refresh.
 */
public interface b_2 {
    void b(j refreshLayout);
}
