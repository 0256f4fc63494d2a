package com.prirodex.xuetang.user.ui.activity

import com.prirodex.xuetang.user.bean.FollowSchoolAndOrgan
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

/**
 * Callbacks for the followed schools and organizations list: refresh, paging, and unfollowing.
 */
interface FollowOrganView : BaseKotlinView {

    /**
     * 刷新接口请求返回数据
     * @param data 返回的数据
     * @param errorMsg 错误信息
     */
    fun refreshFinished(data: List<FollowSchoolAndOrgan>?, errorMsg: String?)

    /**
     * 加载更多接口请求返回数据
     * @param data 返回的数据
     * @param errorMsg 错误信息
     */
    fun loadMoreFinished(data: List<FollowSchoolAndOrgan>?, errorMsg: String?)


    /**
     * Called after an unfollow succeeds, with the new care status.
     */
    fun careCancelSuccess(careStatus: Int)

}
