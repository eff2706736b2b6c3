package com.scwang.smartrefresh.layout.a;

/**
 * Stand-in for the refresh layout library, under the names that the app's code uses: the refresh
 * layout as its listeners see it.
 */
public interface j {
}
