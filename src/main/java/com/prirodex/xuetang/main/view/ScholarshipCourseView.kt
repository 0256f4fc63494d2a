/*
 * Callbacks through which the scholarship course page receives money figures, both course lists,
 * and the end of a refresh.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.main.bean.ScholashipMoney
import com.prirodex.xuetang.main.bean.VideoCourse

interface ScholarshipCourseView : BaseView  {

    /**
     * 刷新完成
     */
    fun refreshFinished()

    /**
     * A null value means there are no money figures to show.
     */
    fun refreshMoney(data: ScholashipMoney?)

    /**
     * 刷新推荐课程列表
     */
    fun refreshRecommendCourseList(data: MutableList<VideoCourse>?)

    /**
     * 刷新奖学金课程列表
     */
    fun refreshScholarshipCourseList(data: MutableList<VideoCourse>?)

}
