/*
 * Covers a teacher's school or organisation memberships. One call is a paged lookup, ten per page,
 * of the places a teacher has joined, filtered by orgType. The other asks for the teacher to leave
 * one of them. Results go to the caller's IResponseView through a cast to IResponse.
 */
package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.mainPage.bean.TeacherJoinSchOrgParent

class TeacherJoinOrgModel : BaseModel() {
    /**
     * teacherUserId comes from the caller rather than from the stored user, so the list can be
     * fetched for any teacher.
     */
    fun getJoinSchOrOrg(teacherUserId: String, orgType: String, page: Int, iResponseView: IResponseView<TeacherJoinSchOrgParent>) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_TEACHER_JOIN_SCH_ORG)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(TeacherJoinSchOrgParent::class.java)
                .addParams("limit", 10)
                .addParams("teacher_user_id", teacherUserId)
                .addParams("page", page)
                .addParams("orgType", orgType)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }

    /**
     * Both id and the listener may be null, because the nullable cast lets a caller send the exit
     * without listening. No response class is set here, unlike getJoinSchOrOrg.
     */
    fun teacherExitSchool(id: String?, iResponse: IResponseView<*>?) {
        RequestParams()
                .setUrl(GlobalUrl.API_TEACHER_EXIT_SCHOOL)
                .setMethod(RequestMethod.POST)
                .addParams("id", id)
                .setOnResponse(iResponse as IResponse<*>?)
                .request()
    }
}
