/*
 * Builds the GET request that loads the current user's children for the evaluation flow, sending
 * the user id from UserInfoUtil and a fixed type of 1.
 */
package com.prirodex.xuetang.evaluating.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChildBean

class EvaSelectChildModel:BaseModel() {

    /**
     * The callback is cast to IResponse so the request builder can deliver the parsed
     * MineOrFriendChildBean to it. The caller gets success or failure through that callback, not
     * through a return value.
     */
    fun getMyChildList(iResponseView: IResponseView<MineOrFriendChildBean?>) {
        RequestParams()
            .setUrl(GlobalUrl.API_ASSESS_GET_PC_CHILD_LIST)
            .addParams("userId", UserInfoUtil.getUserId())
            .addParams("type", 1)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(MineOrFriendChildBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>?).request()
    }
}
