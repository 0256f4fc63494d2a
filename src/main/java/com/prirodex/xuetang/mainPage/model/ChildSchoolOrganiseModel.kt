/*
 * Builds and sends the network requests that tie a child to schools and education organisations:
 * listing the joined and not-yet-joined ones, syncing a school's information into children's
 * records, leaving or removing a school, and switching whether a school or share target may see a
 * child's records. Every method follows the same chain on a fresh RequestParams. The chain sets
 * the GlobalUrl endpoint, the HTTP method, the class the reply is parsed into and the caller's
 * callback, adds parameters, and ends with request(). Results reach the caller only through the
 * IResponseView passed in.
 */
package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseParent
import com.prirodex.xuetang.mainPage.bean.RelativeFriendShareBean
import com.prirodex.xuetang.mainPage.bean.SyncToChildArchivesParent

/**
 * Declares no fields of its own; each method builds its own RequestParams, so calls share no state
 * and can be made in any order.
 */
class ChildSchoolOrganiseModel : BaseModel() {

    /**
     * 获取孩子驻足家园的学园
     */
    fun getChildSchoolOrganiseList(
            childId: String = "",
            iResponseView: IResponseView<ChildSchoolOrganiseParent>
    ) {
        // The chain is kept in a variable rather than sent at once because childId is added
        // conditionally before request() is called; the reply is parsed as
        // ChildSchoolOrganiseParent.
        val params = RequestParams().setUrl(GlobalUrl.API_GET_CHILD_SCHOOL_ORGANISE_V2)
                .setMethod(RequestMethod.GET).setOnResponseClass(ChildSchoolOrganiseParent::class.java)
                .setOnResponse(iResponseView)
        // With the default empty childId no childId parameter is sent, so the request carries only
        // its URL and method; a non-empty id such as "42" adds childId=42.
        if (childId.isNotEmpty()) params.addParams("childId", childId)
        params.request()
    }

    /**
     * Same request shape as getChildSchoolOrganiseList against the unregistered school and
     * organisation list endpoint, with the reply parsed into the same ChildSchoolOrganiseParent
     * class.
     */
    fun getChildSchoolNotStationedList(
            childId: String? = "",
            iResponseView: IResponseView<ChildSchoolOrganiseParent>
    ) {
        val params = RequestParams().setUrl(GlobalUrl.API_UNREGIST_SCHOOL_ORG_LIST)
                .setMethod(RequestMethod.GET).setOnResponseClass(ChildSchoolOrganiseParent::class.java)
                .setOnResponse(iResponseView)
        // Here childId is nullable, and isNullOrEmpty leaves the parameter out for both null and
        // empty values.
        if (!childId.isNullOrEmpty()) params.addParams("childId", childId)
        params.request()
    }

    /**
     * 同步到孩子档案
     */
    fun getChildListForSchoolId(schoolUserId: String, iResponseView: IResponseView<SyncToChildArchivesParent>) {
        // Fetches the sync-to-child data for one school by sending the school's user id together
        // with the stored user id read from Preferences at call time; the reply is parsed as
        // SyncToChildArchivesParent.
        RequestParams()
                .setUrl(GlobalUrl.API_SCHOOL_SYNC_CHILD_RELATIVE_TEAM_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(SyncToChildArchivesParent::class.java)
                .setOnResponse(iResponseView)
                .addParams("schoolUserId", schoolUserId)
                .addParams("userId", Preferences.getUserId())
                .request()
    }

    /**
     * 学校信息同步到孩子
     */
    fun syncSchoolInfoToChild(schoolUserId: String, type: Int = 2, childrenIds: String, iResponseView: IResponseView<ResultData>) {
        // childrenIds is one string passed through unchanged, so any joining of several ids
        // happens in the caller. type defaults to 2 when omitted, and the reply is only a
        // ResultData status.
        RequestParams()
                .setUrl(GlobalUrl.API_SYNC_SCHOOL_INFO_TO_CHILD)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .addParams("schoolUserId", schoolUserId)
                .addParams("childrenIds", childrenIds)
                .addParams("type", type)
                .request()
    }

    /**
     * 家长退出动态组(退出加入的学校)
     * @param childId 孩子id
     */
    fun parentExitSchool(schoolId: String?, childId: String?, type: Int, iResponse: IResponseView<ResultData>?) {
        // POSTs schoolId and childId as given and puts the caller's type under the key sourceType;
        // the callback parameter is nullable.
        RequestParams()
                .setUrl(GlobalUrl.API_USER_PARENT_EXIT_SCHOOL2)
                .setMethod(RequestMethod.POST)
                .addParams("schoolId", schoolId)
                .addParams("childId", childId)
                .addParams("sourceType", type)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponse)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * 换学校
     * @param schoolId 学校或组织id
     * @param childId 孩子id
     * @param type 1 学园 2 教育组织
     */
    fun deleteSchoolOrOrg(schoolId: String?, childId: String?, type: Int, iResponse: IResponseView<ResultData>?) {
        // The id passed as schoolId goes out under the key userId and the caller's type under
        // type, while sourceType is fixed at 1; parentExitSchool instead fills sourceType from its
        // caller.
        RequestParams()
                .setUrl(GlobalUrl.API_DELETE_SCHOOL_ORG)
                .setMethod(RequestMethod.POST)
                .addParams("userId", schoolId)
                .addParams("childId", childId)
                .addParams("type", type)
                .addParams("sourceType", 1)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponse)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * 展示孩子档案
     * @param childId
     * @param targetUserId
     * @param seeChildDoc
     * @param iResponseView
     */
    fun setSeeChildArchivesState(childId: String?, targetUserId: String?, seeChildDoc: Int, iResponseView: IResponseView<ResultData>) {
        // POSTs the child, the target user and the seeChildDoc flag with no type parameter.
        // Compare setShareSeeChildArchivesState, which uses a different endpoint and fixes type to
        // 2.
        RequestParams()
            .setUrl(GlobalUrl.API_SET_SCHOOL_SEE_CHILD_DOC)
            .setMethod(RequestMethod.POST)
            .addParams("childId", childId)
            .addParams("targetUserId", targetUserId)
            .addParams("seeChildDoc", seeChildDoc)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 设置某个孩子是否正在正式就读该学校
     */
    fun setChildCurrentReadSchool(childId: String?, targetUserId: String?, isCurrentSchool: Int, iResponseView: IResponseView<ResultData>) {
        // Sends the child, the school's user id and the isCurrentSchool value unchanged as a POST;
        // the reply is a ResultData status.
        RequestParams()
                .setUrl(GlobalUrl.SET_CHILD_CURRENT_READ_SCHOOL)
                .setMethod(RequestMethod.POST)
                .addParams("childId", childId)
                .addParams("targetUserId", targetUserId)
                .addParams("isCurrentSchool", isCurrentSchool)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }


    /**
     * 开关分享动态能否看到儿童档案
     */
    fun setShareSeeChildArchivesState(childId: String, targetUserId: String, seeChildDoc: Int, iResponseView: IResponseView<ResultData>) {
        // type is fixed at 2 here, as in getSchoolOrgShareList and deleteShare, so all three share
        // calls send the same type value.
        RequestParams()
            .setUrl(GlobalUrl.API_SHARE_SET_SEE_CHILD_DOC)
            .setMethod(RequestMethod.POST)
            .addParams("childId", childId)
            .addParams("type", 2)
            .addParams("targetUserId", targetUserId)
            .addParams("seeChildDoc", seeChildDoc)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取有公共分享动态学园、教育组织列表
     */
    fun getSchoolOrgShareList(page: Int, iResponseView: IResponseView<RelativeFriendShareBean>) {
        // limit is fixed at 10 while page comes from the caller. The parent id is read from
        // UserInfoUtil at call time, not from Preferences as getChildListForSchoolId does.
        RequestParams()
            .setUrl(GlobalUrl.API_SAHRE_DARLING_SCHOOL_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("type", 2)
            .addParams("parentUserId", UserInfoUtil.getUserId())
            .setOnResponseClass(RelativeFriendShareBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


    /**
     * 删除某个动态组
     */
    fun deleteShare(childId: String, targetUserId: String, iResponseView: IResponseView<ResultData>) {
        // Removes one share target by posting childId and targetUserId with type fixed at 2, the
        // same type value the other share calls use.
        RequestParams()
            .setUrl(GlobalUrl.API_SAHRE_DELETE_SHARE_CHILD_DOC)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .addParams("childId", childId)
            .addParams("type", 2)
            .addParams("targetUserId", targetUserId)
            .request()
    }

}
