/*
 * Loads data for the trainees screen. One call fetches a single user's profile by id, and the
 * other pages through the signed-in user's trainees ten at a time. Both hand results to the
 * caller's IResponseView, which must also implement IResponse for the cast to succeed.
 */
package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.mainPage.bean.MyTraineesRspBean
import com.prirodex.xuetang.user.bean.MyUserInfoBean

class MyTraineesModel : BaseModel() {
    fun getUserInfo(userId: String, iResponseView: IResponseView<MyUserInfoBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_USER_MSG_GET)
                .addParams("id", userId)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(MyUserInfoBean::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }

    /**
     * The owner id is read from UserInfoUtil.getUserInfo() on every call, so after the stored user
     * changes, the next page request uses the new id without recreating the model.
     */
    fun getMyTrainees(page: Int, iResponseView: IResponseView<MyTraineesRspBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_USER_TRAINEES)
                .addParams("userId", UserInfoUtil.getUserInfo().id)
                .setMethod(RequestMethod.GET)
                .addParams("page", page)
                .addParams("limit", 10)
                .setOnResponseClass(MyTraineesRspBean::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }
}
