/*
 * Callbacks a paged list screen gets from its presenter: rows of type T replaced or appended, the
 * next page, the end of refresh and load-more, and follow changes.
 */
package com.prirodex.xuetang.user.ui.activity;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

import java.util.List;

public interface CareListView<T> extends BaseView {

    void setData2View(List<T> commentBeanList, boolean loadMore);

    void setNextPage(int nextPage);

    void refreshFinished();

    void loadMoreFinished();

    void refreshStatus();

    void careCancelSuccess(int status);

}
