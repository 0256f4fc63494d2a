/*
 * Wraps four certification-status network calls. Each call builds its own RequestParams chain that
 * sets the endpoint, the HTTP method and a single "id" parameter, attaches an anonymous response
 * listener and then fires request(). The two POST calls withdraw an application or leave the
 * current institution, and they return an untyped result. The two GET calls fetch status data
 * typed as bean classes and repeat the same requests made in IndependentCertificationModel. No
 * state is kept between calls, so they can run in any order, and each outcome reaches the caller
 * only through the failure or success lambda passed in.
 */
package com.prirodex.xuetang.certification.model

import com.prirodex.xuetang.certification.bean.CertifiTeacherData
import com.prirodex.xuetang.certification.bean.CertifiTeacherInSchoolBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class InTheReviewModel : BaseModel() {

    /**
     * 撤销申请
     */
    fun removeAuth(id: String, failedCallBack: (Int, String) -> Unit, sucCallBack: (Any) -> Unit) {
        // No response class is set here, unlike the GET calls below, so the success lambda gets
        // data typed only as Any and the caller must not expect a specific bean.
        RequestParams().setUrl(GlobalUrl.API_REMOVE_AUTH)
                .setMethod(RequestMethod.POST)
                .addParams("id", id)
                .setOnResponse(object : IResponseView<Any>() {

                    override fun onFailure(code: Int, errorMsg: String) {
                        failedCallBack?.invoke(code, errorMsg)
                    }

                    override fun onSuccess(data: Any) {
                        sucCallBack?.invoke(data)
                    }

                }).request()
    }
    /**
     * 教师退出当前机构
     */
    fun teacherExitSchool(id: String, failedCallBack: (Int, String) -> Unit, sucCallBack: (Any) -> Unit) {
        // This has the same shape as removeAuth, differing only in the endpoint, so the same
        // untyped-result rule applies to its success lambda.
        RequestParams().setUrl(GlobalUrl.API_TEACHER_EXIT_SCHOOL)
                .setMethod(RequestMethod.POST)
                .addParams("id", id)
                .setOnResponse(object : IResponseView<Any>() {

                    override fun onFailure(code: Int, errorMsg: String) {
                        failedCallBack?.invoke(code, errorMsg)
                    }

                    override fun onSuccess(data: Any) {
                        sucCallBack?.invoke(data)
                    }

                }).request()
    }


    /**
     * These overrides do not call super, unlike findOrgAuthstatus below, so any default handling
     * in IResponseView is replaced entirely by the caller's lambdas.
     */
    fun getIndependentTeaStatus(id: String, failedCallBack: (Int, String) -> Unit, sucCallBack: (CertifiTeacherData) -> Unit) {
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

    fun findOrgAuthstatus(id: String, failedCallBack: (Int, String) -> Unit, sucCallBack: (CertifiTeacherInSchoolBean) -> Unit) {
        RequestParams().setUrl(GlobalUrl.API_FIND_ORG_AUTH_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponse(object : IResponseView<CertifiTeacherInSchoolBean>() {
                    override fun onFailure(code: Int, errorMsg: String) {
                        // The base-class handler runs first and the caller's lambda second, on
                        // failure here and on success below, so whatever IResponseView does by
                        // default happens before the caller reacts.
                        super.onFailure(code, errorMsg)
                        failedCallBack?.let { it.invoke(code, errorMsg) }
                    }

                    override fun onSuccess(data: CertifiTeacherInSchoolBean) {
                        super.onSuccess(data)
                        sucCallBack?.invoke(data)
                    }

                }).setOnResponseClass(CertifiTeacherInSchoolBean::class.java).request()
    }
}
