/*
 * Callbacks a paged interaction list screen implements; the presenter reports list data, end of
 * data, empty state, completion and delete results through them.
 */
package com.prirodex.xuetang.message.iview;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

import java.util.List;

public interface MessageInteractView<T> extends BaseView {
    void refreshStatus();

    /**
     * The shown presenter passes the whole accumulated list here.
     */
    void setData2View(List<T> list, boolean isLoadMore);

    void noMoreDate();

    /**
     * 展示空布局
     */
    void showEmptyView();

    /**
     * 刷新完成
     */
    void refreshFinished();

    /**
     * 加载更多完成
     */
    void loadMoreFinished();

    /**
     * 删除项成功
     */
    void deleteSuccess(int position);

    /**
     * 删除项失败
     */
    void deleteFailed(String message);
}
