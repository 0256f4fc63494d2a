/*
 * Callbacks for the live and replay lists of live course content. Each list has data, empty and
 * load-more-finished callbacks, and the live list also has more-data and refresh-finished
 * callbacks.
 */
package com.prirodex.xuetang.plan.view

import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PlanLearnLiveViewInterface : BaseKotlinView {
    fun updateLiveCourseData(liveCourseList: List<LiveFeatureContent>)
    fun updateLiveCourseMoreData(liveCourseList: List<LiveFeatureContent>)
    fun liveCourseShowEmpty()
    fun liveCourseFinishLoadMore()
    fun liveCourseFinishRefresh()
    fun updateReplayCourseData(replayCourseList: List<LiveFeatureContent>)
    fun replayCourseShowEmpty()
    fun replayCourseFinishLoadMore()
}
