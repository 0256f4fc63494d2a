// Stand-in for SmartRefreshLayout 1.1 (not served): a pull-up load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows or leaves the "no more data" look; returns whether the footer supports it. */
    boolean setNoMoreData(boolean noMoreData);
}
