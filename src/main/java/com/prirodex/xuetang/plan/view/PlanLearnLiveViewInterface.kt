package com.prirodex.xuetang.plan.view

import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PlanLearnLiveViewInterface : BaseKotlinView {
    fun updateLiveCourseData(liveCourseList: MutableList<LiveFeatureContent>)
    fun updateLiveCourseMoreData(liveCourseList: MutableList<LiveFeatureContent>)
    fun liveCourseShowEmpty()
    fun liveCourseFinishLoadMore()
    fun liveCourseFinishRefresh()
    fun updateReplayCourseData(replayCourseList: MutableList<LiveFeatureContent>)
    fun replayCourseShowEmpty()
    fun replayCourseFinishLoadMore()
}
