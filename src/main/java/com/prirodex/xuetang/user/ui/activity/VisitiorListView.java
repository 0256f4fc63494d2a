/*
 * Callbacks the visitor list presenter drives: supply rows to replace or append, set the next
 * page, end refresh or load-more, and report follow changes.
 */
package com.prirodex.xuetang.user.ui.activity;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

import java.util.List;

public interface VisitiorListView<T> extends BaseView {
    void setData2View(List<T> list, boolean isAppend);

    void setNextPage(int nextPage);

    void refreshFinished();

    void loadMoreFinished(boolean hasMore);

    void refreshStatus();
    void careCancelSuccess(int position);
}
