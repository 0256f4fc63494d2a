/*
 * Queries certification application information for an id with a GET. It passes the resulting
 * UnitCertificationBean, or the failure code and message, straight to the caller's lambdas.
 */
package com.prirodex.xuetang.certification.model

import com.prirodex.xuetang.certification.bean.UnitCertificationBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class UnitCertificationModel : BaseModel() {

    /**
     * 查询认证条件
     */
    fun findCertApplyInfo(id: String, failedCallBack: (code: Int, errorMsg: String) -> Unit, sucCallBack: (UnitCertificationBean) -> Unit) {
        RequestParams().setUrl(GlobalUrl.API_FIND_CERT_APPLY_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponse(object : IResponse<UnitCertificationBean> {
                    override fun onSuccess(data: UnitCertificationBean) {
                        sucCallBack(data)
                    }

                    // The IResponse failure message is non-null here, unlike the IResponseView
                    // listeners in TeacherJoinSchoolModel, so it is forwarded unchanged.
                    override fun onFailure(code: Int, errorMsg: String) {
                        failedCallBack(code, errorMsg)
                    }
                })
                .setOnResponseClass(UnitCertificationBean::class.java)
                .request()
    }
}
