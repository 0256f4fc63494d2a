/*
 * Declares the callbacks of a video list screen: the data for a refresh or a load-more, then a
 * finished signal for each, where hasMore says whether further pages exist.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.main.bean.LiveFeatureContent

interface AllVideoView: BaseView {

    /**
     * 刷新视频列表
     */
    fun refreshVideoList(data: MutableList<LiveFeatureContent>?)

    /**
     * 加载更多视频列表
     */
    fun loadMoreVideoList(data: MutableList<LiveFeatureContent>?)

    /**
     * 刷新结束（成功或者失败）
     */
    fun refreshFinished()

    /**
     * 加载结束（成功或者失败）
     */
    fun loadMoreFinished(hasMore: Boolean)
}
