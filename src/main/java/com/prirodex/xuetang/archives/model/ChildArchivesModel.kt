/*
 * Wraps archives-related endpoints as one-shot requests: each method fills a RequestParams with
 * URL, HTTP method and query parameters, names the type to parse the response into, and hands over
 * the caller's IResponseView. The class holds no state, so calls are independent and can run in
 * any order, and results and errors arrive only through the passed callback. Some requests add the
 * signed-in user id from UserInfoUtil at call time, while the list queries use fixed page sizes.
 */
package com.prirodex.xuetang.archives.model

import com.prirodex.xuetang.archives.bean.AccessBean
import com.prirodex.xuetang.archives.bean.AccessBean2
import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointRes
import com.prirodex.xuetang.archives.bean.ChildArchivesDetail
import com.prirodex.xuetang.archives.bean.ChildJoinSchoolBean
import com.prirodex.xuetang.archives.bean.ShowDialogParent
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseParent
import com.prirodex.xuetang.mainPage.bean.MyRelativeFriendParent
import com.prirodex.xuetang.teacher.bean.FamilyParentData
import com.prirodex.xuetang.teacher.bean.TeacherParentData

class ChildArchivesModel : BaseModel() {

    /**
     * Searches a school's teachers by name with a fixed page size of 20; page defaults to 1.
     */
    fun getSchoolTeacherList(teacherName: String, schoolId: String, page: Int = 1
                             , iResponse: IResponseView<TeacherParentData>) {

        RequestParams().setUrl(GlobalUrl.API_USER_TEACHER_SEARCH_GET)
                .setMethod(RequestMethod.GET)
                .addParams("school_user_id", schoolId)
                .addParams("teacher_name", teacherName)
                .addParams("limit", 20)
                .addParams("page", page)
                .setOnResponseClass(TeacherParentData::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * Same shape as getSchoolTeacherList, but it uses the parent search endpoint with a
     * parent_name filter.
     */
    fun getSchoolParentList(parentName: String, schoolId: String, page: Int = 1
                            , iResponse: IResponseView<FamilyParentData>) {

        RequestParams().setUrl(GlobalUrl.API_USER_PARENT_SEARCH_GET)
                .setMethod(RequestMethod.GET)
                .addParams("school_user_id", schoolId)
                .addParams("parent_name", parentName)
                .addParams("limit", 20)
                .addParams("page", page)
                .setOnResponseClass(FamilyParentData::class.java)
                .setOnResponse(iResponse)
                .request()
    }


    /**
     * Fetches red-point state for a child for the current user, whose id is read when the call is
     * made rather than when the model is created.
     */
    fun getRedPointDetail(childId: String, iResponse: IResponseView<ChildArchiveRedPointRes>) {
        RequestParams().setUrl(GlobalUrl.API_CHILD_GET_RED_POINT_INFO)
                .setMethod(RequestMethod.GET)
                .addParams("childId", childId)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseClass(ChildArchiveRedPointRes::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * Marks one record type's red point as read for the current user; the argument recordType is
     * sent under the query name type.
     */
    fun reportHideRedPoint(childId: String, recordType: Int, iResponseView: IResponseView<ResultData>) {

        RequestParams().setUrl(GlobalUrl.API_CHILD_REPORT_MEG_READ)
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserId())
                .addParams("childId", childId)
                .addParams("type", recordType)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * showCurrentSch is always sent as 1 for this request.
     */
    fun getChildInfo(childId: String, iResponse: IResponseView<ChildArchivesDetail>) {
        RequestParams().setUrl(GlobalUrl.API_CHILD_GET_BY_ID_WITH_ARCHIVES)
                .setMethod(RequestMethod.GET)
                .addParams("id", childId)
                .addParams("showCurrentSch", 1)
                .setOnResponseClass(ChildArchivesDetail::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * Asks about the caller's own role on the child, so only childId is sent and no user id is
     * passed explicitly.
     */
    fun getSelfAccess(childId: String, iResponse: IResponseView<AccessBean>) {
        RequestParams().setUrl(GlobalUrl.API_childdoc_accessChildRoleInfo)
                .setMethod(RequestMethod.GET)
                .addParams("childId", childId)
                .setOnResponseClass(AccessBean::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * Builds the request before sending so that targetUserId can be added only when it is
     * non-empty; the default empty string leaves the parameter out instead of sending a blank
     * value.
     */
    fun getUserChildAccess(childId: String, userId: String, iResponse: IResponseView<AccessBean2>, targetUserId: String = "") {
        val params = RequestParams().setUrl(GlobalUrl.API_CHILD_DOC_ACCESS_ROLE_INFO)
                .setMethod(RequestMethod.GET)
                .addParams("childId", childId)
                .addParams("userId", userId)
                .setOnResponseClass(AccessBean2::class.java)
                .setOnResponse(iResponse)
        if (targetUserId.isNotEmpty()) {
            params.addParams("targetUserId", targetUserId)
        }
        params.request()
    }

    fun getIsShowDialog(childId: String, iResponse: IResponseView<ShowDialogParent>) {

        RequestParams().setUrl(GlobalUrl.API_GET_IS_SHOW_DIALOG)
                .setMethod(RequestMethod.GET)
                .addParams("childId", childId)
                .setOnResponseClass(ShowDialogParent::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * Uses a literal path instead of a GlobalUrl constant; childId may be null and is forwarded to
     * addParams as is.
     */
    fun reportLastViewChild(childId: String?, iResponse: IResponseView<ResultData>) {
        RequestParams().setUrl("/api/child/new/visitChild")
                .setMethod(RequestMethod.GET)
                .addParams("childId", childId)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * Requests only the first page with a limit of 100, so any entries beyond that page are not
     * fetched by this call.
     */
    fun getMyRelativeFriendList(iResponseView: IResponseView<MyRelativeFriendParent>) {

        RequestParams().setUrl(GlobalUrl.API_GET_MY_RELATIVE_FRIEND)
                .setMethod(RequestMethod.GET)
                .addParams("limit", 100)
                .addParams("page", 1)
                .setOnResponseClass(MyRelativeFriendParent::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Overload with no child argument that uses the V2 endpoint, likewise limited to the first
     * page of 100.
     */
    fun getChildSchoolOrganiseList(iResponseView: IResponseView<ChildSchoolOrganiseParent>) {

        RequestParams().setUrl(GlobalUrl.API_GET_CHILD_SCHOOL_ORGANISE_V2)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildSchoolOrganiseParent::class.java)
                .addParams("limit", 100)
                .addParams("page", 1)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 加入学校
     * childId    int    孩子id
     * isOthers    int    是否只查看他校
     */
    fun getChildSchoolOrganiseList(childId: String?, isOthers: Int?,
                                   iResponseView: IResponseView<List<ChildJoinSchoolBean>>) {

        // Overload keyed by child whose response is parsed as a JSON array; childId and isOthers
        // are nullable and forwarded unchanged.
        RequestParams().setUrl(GlobalUrl.API_CHILD_NEW_CHILDSCHOOL_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("childId", childId)
                .addParams("isOthers", isOthers)
                .setOnResponseList(Array<ChildJoinSchoolBean>::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}
