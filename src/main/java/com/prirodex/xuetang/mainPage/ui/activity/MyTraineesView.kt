/*
 * Callbacks the trainee list screen offers for presenter results: refresh and load-more
 * completion, list data, and the empty state.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.mainPage.bean.TraineeInfo

interface MyTraineesView: BaseView {

    fun refreshFinished()
    fun loadMoreFinished(hasMore: Boolean)
    fun updateData(data: List<TraineeInfo>?, isRefresh: Boolean)
    fun showEmptyView()
}
