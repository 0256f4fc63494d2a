/*
 * Subclass of the common refresh wrapper that only renames its calls. Each success name leads to
 * receiveData, and each finish or failure name leads to receiveError, so choosing either name of a
 * pair gives the same behavior.
 */
package com.prirodex.xuetang.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The module screens' names for common.utils.RefreshWrapper's paging.
 */
public class RefreshWrapper extends com.prirodex.xuetang.common.utils.RefreshWrapper {

    public RefreshWrapper(SmartRefreshLayout refreshLayout, RefreshCallback callback) {
        super(refreshLayout, callback);
    }

    public int getPageSize() {
        return getLimit();
    }

    public void setData(List data, int page) {
        receiveData(data, page);
    }

    public void onLoadSuccess(List data, int page) {
        receiveData(data, page);
    }

    /**
     * Despite its name, finishLoad reports the page as an error, not as a success.
     */
    public void finishLoad(int page) {
        receiveError(page);
    }

    public void onLoadFailed(int page) {
        receiveError(page);
    }

    public interface RefreshCallback extends CallBack {
    }
}
