/*
 * Wraps four backend calls about a teacher's application to join an organization: two overloads of
 * a POST that submits it, a GET for its status and a GET for its details. Each builds a
 * RequestParams chain, attaches an IResponseView listener that forwards failures and results to
 * the caller's lambdas, and calls request() last, after every parameter and the listener are set.
 * The GET calls also pass a bean class to setOnResponseClass that matches the listener's type
 * parameter. The POST calls pass none and type their success data as Any.
 */
package com.prirodex.xuetang.certification.model

import com.prirodex.xuetang.certification.bean.CertifiTeacherInSchoolBean
import com.prirodex.xuetang.certification.bean.TeacherApplySchoolDetailBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class TeacherJoinSchoolModel : BaseModel() {

    /**
     * Submits an application with no id field, and orgType is sent as "1" unless the caller gives
     * another value. The callbacks come last, so Kotlin callers can use named arguments or a
     * trailing lambda for sucCallBack.
     */
    fun authApplyByOrg(user_id: String, school_user_id: String, dutuies: String, subject: String, orgType: String="1", failedCakkBack: (code: Int, errorMsg: String) -> Unit, sucCallBack: (Any) -> Unit) {
        RequestParams().setUrl(GlobalUrl.API_AUTH_APPLY_BY_ORG)
            .setMethod(RequestMethod.POST)
            .addParams("user_id", user_id)
            .addParams("school_user_id", school_user_id)
            .addParams("dutuies", dutuies)
            .addParams("subject", subject)
            .addParams("orgType", orgType)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    // The listener may report a null message, but the caller's lambda takes a
                    // non-null String, so a null becomes an empty string here.
                    failedCakkBack?.invoke(code, errorMsg ?: "")
                }

                override fun onSuccess(data: Any) {
                    sucCallBack?.invoke(data)
                }
            })
            .request()
    }

    /**
     * Builds the same POST as the overload above, plus a Long id sent as "id". For example,
     * passing 5L right after subject selects this overload, because orgType has a default and id
     * comes before it.
     */
    fun authApplyByOrg(user_id: String, school_user_id: String, dutuies: String, subject: String, id: Long, orgType: String="1", failedCakkBack: (code: Int, errorMsg: String) -> Unit, sucCallBack: (Any) -> Unit) {
        RequestParams().setUrl(GlobalUrl.API_AUTH_APPLY_BY_ORG)
            .setMethod(RequestMethod.POST)
            .addParams("user_id", user_id)
            .addParams("school_user_id", school_user_id)
            .addParams("dutuies", dutuies)
            .addParams("subject", subject)
            .addParams("id", id)
            .addParams("orgType", orgType)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    failedCakkBack?.invoke(code, errorMsg ?: "")
                }

                override fun onSuccess(data: Any) {
                    sucCallBack?.invoke(data)
                }
            })
            .request()
    }

    /**
     * Reads an organization authentication status by a String id through a GET, and the success
     * lambda receives a CertifiTeacherInSchoolBean.
     */
    fun findOrgAuthStatus(id: String, failedCakkBack: (code: Int, errorMsg: String) -> Unit, sucCallBack: (CertifiTeacherInSchoolBean) -> Unit) {
        RequestParams().setUrl(GlobalUrl.API_FIND_ORG_AUTH_STATUS)
            .setMethod(RequestMethod.GET)
            .addParams("id", id)
            .setOnResponse(object : IResponseView<CertifiTeacherInSchoolBean>() {
                // Failure handling matches the POST calls: the code is passed through and a null
                // message becomes "".
                override fun onFailure(code: Int, errorMsg: String?) {
                    failedCakkBack?.invoke(code, errorMsg ?: "")
                }

                override fun onSuccess(data: CertifiTeacherInSchoolBean) {
                    sucCallBack?.invoke(data)
                }
            })
            .setOnResponseClass(CertifiTeacherInSchoolBean::class.java)
            .request()
    }

    /**
     * Fetches an application's detail by a Long id, while findOrgAuthStatus takes its id as a
     * String.
     */
    fun applyDetail(id: Long, failedCakkBack: (code: Int, errorMsg: String) -> Unit, sucCallBack: (TeacherApplySchoolDetailBean) -> Unit) {
        RequestParams().setUrl(GlobalUrl.API_USER_TEACHER_APPLY_DETAIL_GET)
            .setMethod(RequestMethod.GET)
            .addParams("id", id)
            .setOnResponse(object : IResponseView<TeacherApplySchoolDetailBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    failedCakkBack?.invoke(code, errorMsg ?: "")
                }

                override fun onSuccess(data: TeacherApplySchoolDetailBean) {
                    sucCallBack?.invoke(data)
                }
            })
            .setOnResponseClass(TeacherApplySchoolDetailBean::class.java)
            .request()
    }
}
