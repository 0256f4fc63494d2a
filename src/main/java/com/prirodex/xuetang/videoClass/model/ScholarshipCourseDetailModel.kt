/*
 * Posts to API_ASSUME_ROLE with no parameters and hands the AssumeRoleParentBean answer to the
 * caller's IResponseView. It is the same request that PurchaseCourseDetailModel.getVideoAssumeRole
 * sends.
 */
package com.prirodex.xuetang.videoClass.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.videoClass.bean.AssumeRoleParentBean

class ScholarshipCourseDetailModel() : BaseModel() {

    /**
     * 获取授权
     */
    fun getVideoAssumeRole(iRenderView: IResponseView<AssumeRoleParentBean>) {
        RequestParams().setUrl(GlobalUrl.API_ASSUME_ROLE)
            .setMethod(RequestMethod.POST)
            .setOnResponse(iRenderView)
            .setOnResponseClass(AssumeRoleParentBean::class.java)
            .request()
    }

}
