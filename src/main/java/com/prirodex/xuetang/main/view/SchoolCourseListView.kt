/*
 * Callbacks for a school's course list screen. Refresh and load-more results come separately for
 * expert entries and plain courses, along with signals that end the refresh or load-more gesture.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseExpertData

interface SchoolCourseListView : BaseView  {

    /**
     * 刷新完成
     */
    fun refreshFinished()

    /**
     * 加载更多完成
     */
    fun loadMoreFinished(hasMore: Boolean)

    /**
     * 加载更多成功
     */
    fun loadMoreSchoolCourseSuccess(data: List<VideoCourseExpertData>?)

    /**
     * 查询成功
     */
    fun refreshSchoolCourseSuccess(data: List<VideoCourseExpertData>?)

    /**
     * 加载更多成功
     */
    fun loadMoreCourseSuccess(data: List<VideoCourse>?)

    /**
     * 查询成功
     */
    fun refreshCourseSuccess(data: List<VideoCourse>?)

}
