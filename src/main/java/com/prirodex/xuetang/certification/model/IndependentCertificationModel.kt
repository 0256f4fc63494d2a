/*
 * Gathers the requests behind the independent certification flow: loading the current user's
 * profile, submitting an application for an independent teacher or a standalone institution, and
 * reading the status data each certification page shows. Every method builds its own RequestParams
 * chain and ends with request(), so results arrive only through the listener or lambdas supplied.
 * getUserInfo takes a ready-made listener from the caller, while the other three wrap the caller's
 * failure and success lambdas in an anonymous listener. There is no field or shared state, so the
 * calls do not depend on one another.
 */
package com.prirodex.xuetang.certification.model

import com.prirodex.xuetang.certification.bean.CertApplyBean
import com.prirodex.xuetang.certification.bean.CertifiTeacherData
import com.prirodex.xuetang.certification.bean.CertifiTeacherInSchoolBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil

import java.util.HashMap

class IndependentCertificationModel : BaseModel() {

    //获取用户信息
    fun getUserInfo(iResponse: IResponseView<*>?){
        // The id is read from UserInfoUtil at call time, and a null id is sent as an empty string
        // instead. The listener, which may itself be null, is passed through unchanged, and with
        // Any as the response class its data is not tied to a bean type.
        RequestParams().setUrl(GlobalUrl.API_USER_MSG_GET)
            .addParams("id", UserInfoUtil.getUserInfo().id?:"")
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(iResponse).request()
    }

    //独立教师，单独机构 提交认证
    fun subCertApply(mParams: HashMap<String, Any>, failedCallBack: (Int, String) -> Unit, sucCallBack: (CertApplyBean) -> Unit) {
        // Every entry of mParams becomes a request parameter, so the caller alone decides which
        // fields are submitted. The listener implements the IResponse interface directly instead
        // of extending IResponseView.
        RequestParams().setUrl(GlobalUrl.API_AUTH_APPLY_PLATFORM)
                .setMethod(RequestMethod.POST)
                .addAllParams(mParams)
                .setOnResponse(object : IResponse<CertApplyBean> {
                    override fun onSuccess(data: CertApplyBean) {
                        sucCallBack?.invoke(data)
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        failedCallBack?.invoke(code, errorMsg)
                    }
                }).setOnResponseClass(CertApplyBean::class.java).request()
    }

    /**
     * 去认证页面所需数据
     */
    fun findOrgAuthstatus(id: String, failedCallBack: (Int, String) -> Unit, sucCallBack: (CertifiTeacherInSchoolBean) -> Unit) {
        RequestParams().setUrl(GlobalUrl.API_FIND_ORG_AUTH_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponse(object : IResponseView<CertifiTeacherInSchoolBean>() {
                    override fun onFailure(code: Int, errorMsg: String) {
                        // As in InTheReviewModel.findOrgAuthstatus, the IResponseView base handler
                        // runs before the caller's lambda on both failure and success.
                        super.onFailure(code, errorMsg)
                        failedCallBack?.let { it.invoke(code, errorMsg) }
                    }

                    override fun onSuccess(data: CertifiTeacherInSchoolBean) {
                        super.onSuccess(data)
                        sucCallBack?.invoke(data)
                    }

                }).setOnResponseClass(CertifiTeacherInSchoolBean::class.java).request()
    }


    /**
     * 独立教师认证页面的数据
     */
    fun getIndependentTeaStatus(id: String, failedCallBack: (Int, String) -> Unit, sucCallBack: (CertifiTeacherData) -> Unit) {
        // These overrides skip super, so unlike findOrgAuthstatus above, only the caller's lambdas
        // react to the result, which arrives typed as CertifiTeacherData.
        RequestParams().setUrl(GlobalUrl.API_FIND_AUTH_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponse(object : IResponseView<CertifiTeacherData>() {
                    override fun onFailure(code: Int, errorMsg: String) {
                        failedCallBack?.invoke(code, errorMsg)
                    }

                    override fun onSuccess(data: CertifiTeacherData) {
                        sucCallBack?.invoke(data)
                    }

                }).setOnResponseClass(CertifiTeacherData::class.java).request()
    }


}
