package com.prirodex.xuetang.plan.view

import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PlanLearnOtherViewInterface : BaseKotlinView {
    fun updateOtherCourseData(otherCourseList: List<VideoCourse>)
    fun hasNoMoreData()
    fun showEmptyView()
    fun updateVideoCourseData(content: MutableList<VideoCourse>?)
    fun updateVideoCourseMore(content: MutableList<VideoCourse>?)
    fun updateScholarCourseMore(content: MutableList<VideoCourse>?)
    fun finishedRefreshed()
}
