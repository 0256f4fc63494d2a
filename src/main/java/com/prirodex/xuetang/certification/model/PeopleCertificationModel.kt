/*
 * Fetches a person's certification status by id and the current user's profile through two GET
 * requests. Unlike the other models here, it takes an IResponseView and registers it directly, so
 * results go straight to the caller's view with no adapting lambdas in between.
 */
package com.prirodex.xuetang.certification.model

import com.prirodex.xuetang.certification.bean.PeopleCertificationBean
import com.prirodex.xuetang.user.bean.UserBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil

class PeopleCertificationModel : BaseModel() {

    /**
     * 查询个人认证状态
     */
    fun findRealAuthStatus(id: String, isResponse: IResponseView<PeopleCertificationBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_USER_CERTIFICATION_MSG)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponseClass(PeopleCertificationBean::class.java)
                .setOnResponse(isResponse)
                .request()
    }
    /**
     * 获取用户信息
     */
    fun getUserMessage(isResponse: IResponseView<UserBean>){
        // The id is read from the stored user info. If that id is null, an empty string is sent
        // rather than leaving the field out.
        RequestParams()
                .setUrl(GlobalUrl.API_USER_MSG)
                .setMethod(RequestMethod.GET)
                .addParams("id", UserInfoUtil.getUserInfo().id ?: "")
                .setOnResponseClass(UserBean::class.java)
                .setOnResponse(isResponse)
                .request()
    }
}
