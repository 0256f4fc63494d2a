/*
 * Callbacks a presenter uses to deliver ranking data: refresh and paging ends, the current user's
 * rank, list pages and an empty state.
 */
package com.prirodex.xuetang.user.ui.activity

import com.prirodex.xuetang.user.bean.UserRankInfo
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface ParentRankListView: BaseKotlinView {
    fun refreshFinished()
    fun loadMoreFinished(hasMore: Boolean)
    fun updateCurrentUserRankInfo(rankInfo: UserRankInfo?)
    fun updateRankListByType(list: List<UserRankInfo>?)
    fun loadMoreRankListByType(list: List<UserRankInfo>?)
    fun showEmptyView()
}
