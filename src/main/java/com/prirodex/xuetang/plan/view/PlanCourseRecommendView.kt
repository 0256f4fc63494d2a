/*
 * Callbacks for recommended plan courses in two lists, school and platform. The school refresh and
 * both empty views also receive a code.
 */
package com.prirodex.xuetang.plan.view

import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PlanCourseRecommendView : BaseKotlinView {
    fun refreshFinished()
    fun showSchoolEmptyView(code:Int)
    fun showPlatformEmptyView(code:Int)
    fun refreshSchoolCourseList(data: List<PlanCourseDetail>?,code:Int)
    fun refreshPlatformCourseList(data: List<PlanCourseDetail>?)
}
