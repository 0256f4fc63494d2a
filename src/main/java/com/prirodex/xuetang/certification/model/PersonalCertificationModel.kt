/*
 * Queries personal and institution certification records by id with GET requests, turning
 * IResponse callbacks into calls on the caller's lambdas. The personal query drops null results
 * before calling back, while the institution query passes null through. findCertApplyStatus here
 * uses the same endpoint, parameters and bean as the method of the same name in
 * QualificationModel.
 */
package com.prirodex.xuetang.certification.model

import com.prirodex.xuetang.certification.bean.PeopleCertificationBean
import com.prirodex.xuetang.certification.bean.UnitCertificationBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class PersonalCertificationModel : BaseModel() {

    /**
     *查询个人认证信息
     */
    fun findRealAuthAtatus(id: String, failedCallBack: (errorCode: Int, errorMsg: String?) -> Unit?, sucCallBack: (data: PeopleCertificationBean) -> Unit?){
        RequestParams()
                .setUrl(GlobalUrl.API_FIND_REAL_AUTH_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponse(object : IResponse<PeopleCertificationBean> {
                    override fun onSuccess(data: PeopleCertificationBean?) {
                        // A null bean calls neither lambda, so a caller waiting on this query gets
                        // no signal for an empty success. The check is needed because sucCallBack
                        // takes a non-null PeopleCertificationBean.
                        if (null != data)
                            sucCallBack.invoke(data)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        failedCallBack?.invoke(code, errorMsg)
                    }
                })
                .setOnResponseClass(PeopleCertificationBean::class.java)
                .request()
    }
    /***
     * 查询机构认证信息
     */
    fun findCertApplyStatus(id : String?, failedCallBack: (errorCode: Int, errorMsg: String?) -> Unit?, sucCallBack: (data: UnitCertificationBean?) -> Unit?){
        // id may be null and is handed to addParams as is. A null UnitCertificationBean still
        // reaches sucCallBack, so callers must null-check it.
        RequestParams()
                .setUrl(GlobalUrl.API_FIND_CERT_APPLY_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id",id)
                .setOnResponse(object : IResponse<UnitCertificationBean> {
                    override fun onSuccess(data: UnitCertificationBean?) {
                        sucCallBack?.invoke(data)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        failedCallBack?.invoke(code, errorMsg)
                    }
                })
                .setOnResponseClass(UnitCertificationBean::class.java)
                .request()
    }
}
