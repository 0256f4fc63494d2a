/*
 * Callbacks for a paged plan course list. Refresh and load-more each deliver data and signal
 * completion, and there are per-type counts and a coded empty view.
 */
package com.prirodex.xuetang.plan.view

import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PlanCourseView : BaseKotlinView {
    fun refreshFinished()
    fun loadMoreFinished(hasMore: Boolean)
    fun refreshCourseList(data: List<PlanCourseDetail>?, code: Int)
    fun loadMoreCourseList(data: List<PlanCourseDetail>?)
    fun updatePlanListTypeCount(data: PlanCourseCount)
    fun showEmptyView(code: Int)
}
