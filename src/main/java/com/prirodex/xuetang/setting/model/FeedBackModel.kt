/*
 * Sends the feedback-screen requests by building a RequestParams chain for each call. The chain
 * sets the URL, method and parameters, and names the class that the reply is parsed into. The
 * result goes to the caller's IResponseView, cast to IResponse.
 */
package com.prirodex.xuetang.setting.model

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.setting.bean.FeedBackHelpBean
import com.prirodex.xuetang.user.model.UserBaseModel

/**
 * 反馈
 */

class FeedBackModel : UserBaseModel() {

    /**
     * Fetches the help list as one page with limit 1000, so only the first 1000 entries can ever
     * arrive.
     */
    fun getFeedBackHelpList(iResponseView: IResponseView<FeedBackHelpBean>) {

        RequestParams()
            .setUrl(GlobalUrl.API_USER_HELP_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("limit", 1000)
            .addParams("page", 1)
            .setOnResponseClass(FeedBackHelpBean::class.java)
            .setOnResponse(iResponseView as IResponse<FeedBackHelpBean>)
            .request()
    }

    /**
     * 意见反馈
     */
    fun commitFeedBack(content: String, phone: String, imgList: String, iResponseView: IResponseView<ResultData>) {
        // Posts the feedback with a fixed client-type header and a business_id and suggest_type of
        // "0". The complaint name is read from the stored user info at call time. All images
        // travel as the one string the caller passed.
        RequestParams()
            .setUrl(GlobalUrl.API_WEB_USER_UNITS_FEEDBACK)
            .setMethod(RequestMethod.POST)
            .addHeaders("client-type", "2")
            .addParams("content", content)
            .addParams("complaint_phone", phone)
            .addParams("business_id", "0")
            .addParams("complaint_name", UserInfoUtil.getUserInfo().nick_name)
            .addParams("suggest_type", "0")
            .addParams("images", imgList)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView as IResponse<ResultData>)
            .request()
    }

}
