/*
 * Wraps three GET status queries, each of which builds a fresh RequestParams with an endpoint, an
 * id parameter and a response class. Each query passes the failure code and message, or the parsed
 * bean, to lambdas supplied by the caller. The success data can be null, so callers must handle
 * it. getIndependentTeaStatus skips the IResponseView super calls that the other two make, and
 * findTeacherExpertAuthStatus sends the id under "userId" instead of "id".
 */
package com.prirodex.xuetang.certification.model

import com.prirodex.xuetang.certification.bean.CertifiTeacherData
import com.prirodex.xuetang.certification.bean.CertifiTeacherInSchoolBean
import com.prirodex.xuetang.certification.bean.TeacherExpertAuthStatusBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

/**
 * Holds no fields, so calls share no state and can run one after another or overlap.
 */
class ChooseWayModel : BaseModel() {

    /**
     * 获取登录用户的独立教师承接状态
     */
    fun getIndependentTeaStatus(
        id: String,
        failedCallBack: (Int, String?) -> Unit,
        sucCallBack: (CertifiTeacherData?) -> Unit
    ) {
        // Its overrides do not call super, so only the caller's lambdas react to the response.
        RequestParams().setUrl(GlobalUrl.API_FIND_AUTH_STATUS).setMethod(RequestMethod.GET)
            .addParams("id", id)
            .setOnResponse(object : IResponseView<CertifiTeacherData>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    failedCallBack.invoke(code, errorMsg)
                }

                override fun onSuccess(data: CertifiTeacherData?) {
                    sucCallBack.invoke(data)
                }
            }).setOnResponseClass(CertifiTeacherData::class.java).request()
    }

    /**
     * 获取用户的学校认证状态
     */
    fun findOrgAuthstatus(id: String, failedCallBack: (Int, String?) -> Unit, sucCallBack: (CertifiTeacherInSchoolBean?) -> Unit) {
        // Queries the same endpoint with the same "id" key as the inline request in
        // QualificationCertifiActivity.
        RequestParams().setUrl(GlobalUrl.API_FIND_ORG_AUTH_STATUS).setMethod(RequestMethod.GET)
            .addParams("id", id)
            .setOnResponse(object : IResponseView<CertifiTeacherInSchoolBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    failedCallBack.invoke(code, errorMsg)
                }

                override fun onSuccess(data: CertifiTeacherInSchoolBean?) {
                    super.onSuccess(data)
                    // The base success handling runs before the caller's lambda receives the
                    // possibly null bean.
                    sucCallBack.invoke(data)
                }
            }).setOnResponseClass(CertifiTeacherInSchoolBean::class.java).request()

    }

    /**
     * 获取用户的教育专家认证状态
     */
    fun findTeacherExpertAuthStatus(id: String, failedCallBack:(Int,String?)->Unit , sucCallBack:(TeacherExpertAuthStatusBean?)->Unit){
        // The server expects this parameter as "userId", unlike the other two queries.
        RequestParams().setUrl(GlobalUrl.API_TEACHER_EDU_AUTH_STATUS).setMethod(RequestMethod.GET)
            .addParams("userId", id)
            .setOnResponse(object : IResponseView<TeacherExpertAuthStatusBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    failedCallBack.invoke(code, errorMsg)
                }

                override fun onSuccess(data: TeacherExpertAuthStatusBean?) {
                    super.onSuccess(data)
                    sucCallBack.invoke(data)
                }
            }).setOnResponseClass(TeacherExpertAuthStatusBean::class.java).request()
    }
}
