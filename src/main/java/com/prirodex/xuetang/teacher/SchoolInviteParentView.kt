/*
 * View contract for a paged invite list, covering refresh and load-more completion, revoking
 * teacher or parent invites, and a count awaiting review.
 */
package com.prirodex.xuetang.teacher

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.teacher.bean.SchoolInviteBaseBean

interface SchoolInviteParentView : BaseView {
    fun setData2View(
        data: ArrayList<out SchoolInviteBaseBean>?,
        isLoadMore: Boolean
    )

    //设置没有更多数据
    fun hasNoData()

    fun setNextPage(page: Int)

    fun refreshFinished()

    fun loadMoreFinished()


    //撤销邀请结束
    fun deleteTeacherSuccess()

    //撤销邀请结束
    fun deleteParentSuccess()

    /**
     * The count arrives as a nullable String rather than a number.
     */
    fun waitExamineNumSuccess(waitNum: String?)

}
