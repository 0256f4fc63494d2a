/*
 * Drives paged loading on a SmartRefreshLayout. Pull to refresh asks the CallBack for page 1, and
 * load more asks for the page after the last one accepted. The caller must report each result back
 * through receiveData or receiveError so the layout stops its animation. receiveData also advances
 * the page counter and turns load more on only after a full page arrives.
 */
package com.prirodex.xuetang.common.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RefreshWrapper {
    private final int limit;
    /**
     * The last page accepted by receiveData. It is 0 before any data arrives and after reset.
     */
    private int page;
    public static final int PAGE_LIMIT = 20;
    private SmartRefreshLayout refreshLayout;
    private CallBack callBack;

    /**
     * 默认limit是20条
     *
     * @param refreshLayout
     * @param callBack
     */
    public RefreshWrapper(SmartRefreshLayout refreshLayout, CallBack callBack) {
        limit = PAGE_LIMIT;
        this.refreshLayout = refreshLayout;
        this.callBack = callBack;
        init();
    }

    public RefreshWrapper(int limit, SmartRefreshLayout refreshLayout, CallBack callBack) {
        this.limit = limit;
        this.refreshLayout = refreshLayout;
        this.callBack = callBack;
        init();
    }

    public int getLimit() {
        return limit;
    }

    public void autoRefresh(int duration) {
        // Starts the layout's refresh animation, which fires onRefresh and so requests page 1.
        refreshLayout.autoRefresh(duration, 300, 1.0f, false);
    }

    public void autoRefresh(boolean useRefreshLayout) {
        if (useRefreshLayout) {
            refreshLayout.autoRefresh(0, 300, 1, false);
        } else {
            // Requests page 1 without showing the refresh header.
            if (callBack != null)
                callBack.loadData(1);
        }
    }

    private void init() {
        // Load more stays off until receiveData sees a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (callBack != null)
                    callBack.loadData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (callBack != null)
                    callBack.loadData(page + 1);
            }
        });
    }

    public void reset() {
        page = 0;
        refreshLayout.setEnableLoadMore(false);
    }

    public boolean receiveData(List data, int currentPage) {
        if (data == null) data = new ArrayList<>();
        if (currentPage == 1)
            refreshLayout.finishRefresh();
        else
            refreshLayout.finishLoadMore();

        // Accepts page 1 or only the page right after the current one, so stale or duplicate
        // results are dropped. For example, with page at 2, a result for page 3 is accepted, but a
        // second result for page 2 is ignored.
        if (callBack != null && (currentPage == 1 || page == currentPage - 1)) {
            page = currentPage;
            // The first argument is false for page 1 and true for any later page.
            callBack.onDataRefresh(currentPage > 1, data);
        }
        // A page shorter than limit is treated as the last one. With a limit of 20, 12 items
        // switch load more off and return false.
        if (data == null || data.size() < limit) {
            refreshLayout.setEnableLoadMore(false);
            return false;
        } else {
            refreshLayout.setEnableLoadMore(true);
            return true;
        }
    }

    /**
     * Only stops the animation and leaves page unchanged, so the next load more asks for the same
     * page again.
     */
    public void receiveError(int currentPage) {
        if (currentPage == 1) refreshLayout.finishRefresh();
        else refreshLayout.finishLoadMore();
    }

    public interface CallBack {
        void loadData(int page);

        void onDataRefresh(boolean clear, List data);
    }


}
