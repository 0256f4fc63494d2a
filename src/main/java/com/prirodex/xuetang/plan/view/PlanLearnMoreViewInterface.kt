/*
 * Callbacks for a calendar plan page: calendar marks keyed by string, one day's learning and
 * published plans, a nullable weekly course count, and an empty view for each list.
 */
package com.prirodex.xuetang.plan.view

import com.haibin.calendarview.Calendar
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanPublishMultiEntity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PlanLearnMoreViewInterface : BaseKotlinView {
    fun updateCalenderData(calenderMap: MutableMap<String, Calendar>)
    fun updatePlanByDay(learnByDayList: List<PlanCourseDetail>)
    fun updatePlanPublishByDay(publishByDayList: MutableList<PlanPublishMultiEntity>)
    fun updateWeekPlanCourseCount(count: Int?)
    fun showLearnMorePlanEmpty()
    fun showPublishMorePlanEmpty()
}
