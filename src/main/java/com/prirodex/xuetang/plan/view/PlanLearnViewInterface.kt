/*
 * Callbacks for the plan learning page: a live course list, an empty view, or a failure message.
 */
package com.prirodex.xuetang.plan.view

import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PlanLearnViewInterface : BaseKotlinView {
    fun showEmptyView()
    fun showDataFailed(error: String)
    fun updateLiveCourseData(liveCourseList: List<LiveFeatureContent>)
}
