/*
 * Callbacks the fans-list screen offers for showing pages of rows, tracking the next page, ending
 * refresh or load-more, and applying a follow status change.
 */
package com.prirodex.xuetang.user.ui.activity;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

import java.util.List;

public interface FansListView<T> extends BaseView {

    /**
     * 显示数据到页面上
     */
    void setData2View(List<T> list, boolean isLoadMore);

    void setNextPage(int nextPage);

    void refreshFinished();

    void loadMoreFinished();

    void loadNotMoreData();

    void refreshStatus();
    void careCancelSuccess(int status);


}
