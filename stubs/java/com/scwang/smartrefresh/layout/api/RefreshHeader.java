// Stand-in for SmartRefreshLayout 1.1 (not served): a pull-down refresh header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
