/*
 * Callbacks a presenter uses to update a course-selection screen: the course list or its failure,
 * a countdown, counts of chosen courses per type against their maximums, and tips about the
 * selection's outcome.
 */
package com.prirodex.xuetang.enterSchool.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolLeveOneBean

interface EnterSchoolViewInterface : BaseView {

    fun updateCourseList(selectable: Boolean, courseList: MutableList<EnterSchoolLeveOneBean>)

    fun updateCourseListFailed()

    /** 显示倒计时布局 **/
    fun countDownTime(countTime: Long)

    /**
     * The consult-expert pair is given as maximum then count, the reverse of the other three
     * pairs.
     */
    fun updateCourseCount(
            videoCourseCount: Int,
            videoMaxCount: Int,
            liveCourseCount: Int,
            liveMaxCount: Int,
            lectureCourseCount: Int,
            lectureMaxCount: Int,
            consultExpertMax: Int,
            consultExpertCount: Int
    )

    fun selectCourseSuccess(isFirst: Boolean)

    fun noChooseCourse()

    fun showFinishedSelectTip()

    fun showMustSelectOneTip()
}
