/*
 * Loads the paged list of users who gave a thumbs-up to a piece of content and updates the follow
 * status for a user. Each method sends a single request and reports through the given
 * IResponseView, keeping no state.
 */
package com.prirodex.xuetang.discover.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.discover.bean.ThumbUpUserListBean
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean

class ThumbUpUserListModel : BaseModel() {

    /**
     * Sends the content id with businessType 3 and 10 users per page; page is passed as given,
     * with no range check.
     */
    fun getThumbUpUserList(
        businessId: Long,
        page: Int,
        iResponseView: IResponseView<ThumbUpUserListBean>
    ) {
        RequestParams().setUrl("/api/userInteractGive/listForContent").setMethod(RequestMethod.GET)
            .addParams("businessId", businessId).addParams("businessType", 3)
            .addParams("page", page).addParams("limit", 10)
            .setOnResponseClass(ThumbUpUserListBean::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 更新关注关系
     * @param userId 用户ID
     * @param status 关注状态
     * @param iResponseView 回调
     */
    fun updateCareStatus(
        userId: String,
        status: Int,
        iResponseView: IResponseView<AddFollowResultParentBean>
    ) {
        // status is passed to the follow endpoint unchanged, along with the target user_id.
        RequestParams().setUrl(GlobalUrl.API_USER_CARE_OPERATION).setMethod(RequestMethod.POST)
            .addParams("user_id", userId).addParams("status", status)
            .setOnResponseClass(AddFollowResultParentBean::class.java)
            .setOnResponse(iResponseView).request()
    }
}
