/*
 * Declares the callbacks a presenter uses to report refresh and load-more results for expert video
 * data back to its screen.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.main.bean.VideoCourseExpertData

interface VideoCourseMoreView : BaseView{
    fun refreshFinished()
    fun loadMoreFinished(hasMore: Boolean)
    fun refreshDataSuccess(data: List<VideoCourseExpertData>?)
    fun loadMoreDataSuccess(data: List<VideoCourseExpertData>?)
}
