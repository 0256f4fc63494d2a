/*
 * Callbacks for video course lists, with first-page and more-page updates and no-more-data, empty
 * and refresh-finished signals. Only updateOtherCourseData takes a non-nullable list.
 */
package com.prirodex.xuetang.plan.view

import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PlanLearnOtherViewInterface : BaseKotlinView {
    fun updateOtherCourseData(otherCourseList: List<VideoCourse>)
    fun hasNoMoreData()
    fun showEmptyView()
    fun updateVideoCourseData(content: List<VideoCourse>?)
    fun updateVideoCourseMore(content: List<VideoCourse>?)
    fun updateScholarCourseMore(content: List<VideoCourse>?)
    fun finishedRefreshed()
}
