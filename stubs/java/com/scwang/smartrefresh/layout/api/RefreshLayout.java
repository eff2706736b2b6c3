package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for the refresh layout library: the refresh layout as its listeners see it.
 */
public interface RefreshLayout {
}
