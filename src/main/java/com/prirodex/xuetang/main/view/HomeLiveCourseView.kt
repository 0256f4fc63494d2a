/*
 * Callbacks a presenter uses to deliver home live-course data: refreshed and load-more lists,
 * replay and recommended lists, and signals that a refresh or load-more finished. Each list may
 * arrive null.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.main.bean.LiveFeatureContent

interface HomeLiveCourseView : BaseView {
    /**
     * 刷新处理完成
     */
    fun refreshFinished()

    /**
     * 加载更多处理完成
     */
    fun loadMoreFinished(hasMore: Boolean)

    /**
     * 更新直播
     */
    fun refreshLiveCourseList(data: List<LiveFeatureContent>?)

    //加载更多直播课程
    fun loadMoreLiveCourseList(data: List<LiveFeatureContent>?)

    //加载直播回放
    fun updateLiveReviewList(data: List<LiveFeatureContent>?)

    //加载推荐的课程
    fun updateRecommendList(data: List<LiveFeatureContent>?)
}
