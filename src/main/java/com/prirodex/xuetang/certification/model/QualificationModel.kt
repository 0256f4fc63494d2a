/*
 * Submits certification applications and re-review requests, and looks up institution
 * certification status and details. Both submissions take a HashMap built by the caller and send
 * every entry through addAllParams, so field names and values are the caller's responsibility. The
 * two lookups send only id. Each method builds its own RequestParams chain and relays onSuccess
 * and onFailure to the supplied lambdas, holding no state of its own.
 */
package com.prirodex.xuetang.certification.model

import com.prirodex.xuetang.certification.bean.CertApplyBean
import com.prirodex.xuetang.certification.bean.UnitCertificationBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class QualificationModel : BaseModel() {

    /***
     * 申请认证
     */
    fun subCertApply(mParams: HashMap<String, Any>, failedCallBack: (errorCode: Int, errorMsg: String?) -> Unit?, sucCallBack: (data: CertApplyBean?) -> Unit?){
        // Every entry of mParams is posted as it stands. The reply is parsed as CertApplyBean,
        // which may arrive null.
        RequestParams()
                .setUrl(GlobalUrl.API_CERT_APPLY)
                .setMethod(RequestMethod.POST)
                .addAllParams(mParams)
                .setOnResponse(object : IResponse<CertApplyBean> {
                    override fun onSuccess(data: CertApplyBean?) {
                        sucCallBack?.invoke(data)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        failedCallBack?.invoke(code, errorMsg)
                    }
                })
                .setOnResponseClass(CertApplyBean::class.java)
                .request()
    }
    /**
     * 提交重审申请
     */
    fun sunReviewCertApply(mParams : HashMap<String, Any>, failedCallBack: (errorCode: Int, errorMsg: String?) -> Unit?, sucCallBack: (data: Any?) -> Unit?){
        // Works the same way as subCertApply, posting the map but to the re-apply endpoint. No
        // response class is registered, so success reaches the caller only as Any?.
        RequestParams()
                .setUrl(GlobalUrl.API_CERT_RE_APPLY)
                .setMethod(RequestMethod.POST)
                .addAllParams(mParams)
                .setOnResponse(object : IResponse<Any> {
                    override fun onSuccess(data: Any?) {
                        sucCallBack?.invoke(data)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        failedCallBack?.invoke(code, errorMsg)
                    }
                })
                .request()
    }
    /***
     * 查询机构认证状态
     */
    fun findCertApplyStatus(id : String?, failedCallBack: (errorCode: Int, errorMsg: String?) -> Unit?, sucCallBack: (data: UnitCertificationBean?) -> Unit?){
        // Same as findCertApplyStatus in PersonalCertificationModel: a nullable id goes to
        // addParams unchanged, and a null bean is passed to sucCallBack rather than filtered out.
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
    /*
    根据id查询认证信息
     */
    fun findCertApplyInfo(id : String, failedCallBack: (errorCode: Int, errorMsg: String?) -> Unit?, sucCallBack: (data: UnitCertificationBean?) -> Unit?){
        // Unlike the status lookup, id is non-null here. It reads from a separate info endpoint
        // but decodes into the same UnitCertificationBean, so both lookups give callers the same
        // bean type.
        RequestParams()
                .setUrl(GlobalUrl.API_FIND_CERT_APPLY_INFO)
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
