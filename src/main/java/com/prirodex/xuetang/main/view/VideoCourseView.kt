/*
 * Declares the callbacks that VideoCourseFragment implements and its presenter calls with results:
 * the end of a refresh or load more, the three section lists, the top icons, and the first or
 * further pages of the course list.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.main.bean.IconInfo
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseExpertData

interface VideoCourseView : BaseView{
    fun refreshFinished()
    fun loadMoreFinished(hasMore: Boolean)
    fun refreshExpertVideoSuccess(data: List<VideoCourseExpertData>?)
    fun refreshClassicCourseSuccess(data: List<VideoCourse>?)
    fun refreshOrgCourseList(data: List<VideoCourseExpertData>?)
    fun updateTopIcon(data: List<IconInfo>?)
    fun refreshVideoCourseList(data: List<VideoCourse>?)
    fun loadMoreVideoCourseList(data: List<VideoCourse>?)
}
