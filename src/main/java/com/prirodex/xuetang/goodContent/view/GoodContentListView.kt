/*
 * Callbacks the presenter uses to push list results to the screen: refresh and load-more each
 * receive the course list plus the server total, and removeItem drops a course by id.
 */
package com.prirodex.xuetang.goodContent.view

import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface GoodContentListView : BaseKotlinView {
    /**
     * 刷新完成
     */
    fun refreshFinished()

    /**
     * 刷新课程列表
     */
    fun refreshCourseList(data: MutableList<PlanCourseDetail>?, totalElements: Int)

    /**
     * 加载更多完成
     */
    fun loadMoreFinished(hasMore: Boolean)

    /**
     * 加载更多课程列表
     */
    fun loadMoreCourseList(data: MutableList<PlanCourseDetail>?, totalElements: Int)

    /**
     * 删除item
     */
    fun removeItem(id: String?)
}
