/*
 * Callbacks for a paged moments feed. Pages arrive through refresh and load-more calls and may be
 * null, and single moments or their comments are removed by id. An empty state for followed alumni
 * sits beside a list of recommended schools.
 */
package com.prirodex.xuetang.discover.view

import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.RecommendSchool
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface MomentsView : BaseKotlinView {

    // 删除动态
    fun deleteItemById(id: Long)

    // 删除动态某条评论
    fun deleteCommentItemById(momentId: Long, commentId: Long)


    fun refreshMomentsList(data: List<MomentInfoRsp>?)
    fun loadMoreMomentsList(data: List<MomentInfoRsp>?)

    fun refreshFinished()
    fun loadMoreFinished(hasMore: Boolean)

    fun updateTotalCount(num: Int)

    // 我关注的校友为空
    fun showEmptyView()

    // 推荐校友
    fun updateRecommendSchoolList(data: List<RecommendSchool>?)

}
