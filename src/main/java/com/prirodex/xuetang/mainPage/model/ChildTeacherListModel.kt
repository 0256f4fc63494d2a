/*
 * Wraps the HTTP calls for a child's teachers, friends, relatives and school organisations, plus
 * changes to a family member's rights and role. Each method builds one RequestParams chain and
 * ends it with request(). The chain sets the endpoint, GET or POST, the parameters, how to parse
 * the reply and the caller's callback. Single-object replies use setOnResponseClass, while the two
 * list endpoints use setOnResponseList with an array class so the callback receives a List. The
 * class keeps no fields, so its methods can be called in any order.
 */
package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.mainPage.bean.AccessChildRoleParent
import com.prirodex.xuetang.mainPage.bean.ChildListParent
import com.prirodex.xuetang.mainPage.bean.ChildRelativeFriendParent
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrgBean
import com.prirodex.xuetang.mainPage.bean.ChildTeacherParent
import com.prirodex.xuetang.mainPage.bean.RelativeFriendBean
import com.prirodex.xuetang.mainPage.bean.RelativeFriendParent
import com.prirodex.xuetang.mainPage.bean.SetMemberRightParam

class ChildTeacherListModel : BaseModel() {

    /**
     * 获取
     * 孩子老师 和老师孩子的数据源
     */
    fun getChildTeacherChildList(iResponseView: IResponseView<ChildRelativeFriendParent>) {
        // parent_id, the only snake-case key in this class, is filled from the stored user id in
        // Preferences rather than passed in by the caller.
        RequestParams()
                .setUrl(GlobalUrl.API_CHILD_TEACHER_CHILD_LIST)
                .addParams("parent_id", Preferences.getUserId())
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildRelativeFriendParent::class.java)
                .setOnResponse(iResponseView)
                .request()
    }


    /**
     * 获取
     * 孩子好友 和好友孩子的数据源
     */
    fun getChildFriendChildList(iResponseView: IResponseView<ChildListParent>) {
        // Sends no parameters of its own and parses the reply as ChildListParent.
        RequestParams()
                .setUrl(GlobalUrl.API_CHILD_FRIEND_CHILD_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildListParent::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 获取指定孩子老师列表
     */
    fun getTeacherListFromChild(childId: String, iResponseView: IResponseView<ChildTeacherParent>) {
        // Asks for page 1 with limit 999, so the whole teacher list is requested in one page and
        // no paging is exposed to the caller.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_TEACHER_LIST_FROM_CHILD_ID)
                .addParams("childId", childId)
                .addParams("page", 1)
                .addParams("limit", 999)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildTeacherParent::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 获取指定家庭亲友列表
     */
    fun getRelativeListFromChild(familyId: String, iResponseView: IResponseView<RelativeFriendParent>) {
        // Keyed by familyId alone; the reply is parsed as RelativeFriendParent.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_RELATIVE_LIST_FROM_CHILD_ID)
                .addParams("familyId", familyId)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(RelativeFriendParent::class.java)
                .setOnResponse(iResponseView)
                .request()
    }


    /**
     * 获取老师亲友分享列表
     * childId 孩子id
     */
    fun getChildRelationshipTeacherList(childId: String, iResponseView: IResponseView<List<RelativeFriendBean>>) {
        // setOnResponseList with Array<RelativeFriendBean> parses the reply as an array, which
        // reaches the callback as the List<RelativeFriendBean> it is declared with.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_RELATIONSHIP_TEACHER_LIST)
            .addParams("childId", childId)
            .setMethod(RequestMethod.GET)
            .setOnResponseList(Array<RelativeFriendBean>::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取家庭成员中是否有学校组织
     * childId 孩子id
     */
    fun getChildSchoolOrgList(childId: String, iResponseView: IResponseView<List<ChildSchoolOrgBean>>) {
        // Uses the same array-to-list parsing as getChildRelationshipTeacherList. The callback is
        // passed to setOnResponse typed as IResponse<List<ChildSchoolOrgBean>>? through an
        // explicit cast.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_SCHOOL_ORG_LIST)
            .addParams("childId", childId)
            .setMethod(RequestMethod.GET)
            .setOnResponseList(Array<ChildSchoolOrgBean>::class.java)
            .setOnResponse(iResponseView as IResponse<List<ChildSchoolOrgBean>>?)
            .request()
    }

    /**
     * 取消关注
     */
    fun cancelTeacherFollow(id: String, iResponseView: IResponseView<ResultData>) {
        // Only ever unfollows: action is sent as the string "2", and the caller's id goes under
        // the key id.
        RequestParams()
            .setUrl(GlobalUrl.API_SWITCH_TEACHER_RELATION)
            .addParams("id", id)
            .addParams("action", "2")// 1 关注/收藏 2 取消关注
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 修改家庭成员设定权限
     * @param setMemberRightParam
     * @param iResponseView
     */
    fun modifyMemberRight(
            setMemberRightParam: SetMemberRightParam,
            iResponseView: IResponseView<ResultData>
    ) {
        // Copies eight fields of SetMemberRightParam one-to-one into POST parameters with the same
        // key names. A new permission field reaches the server only if a matching addParams line
        // is added here.
        RequestParams()
            .setUrl(GlobalUrl.API_MODIFY_MEMBER_RIGHT)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .addParams("familyId", setMemberRightParam.familyId)
            .addParams("userId", setMemberRightParam.userId)
            .addParams("memberTypeId", setMemberRightParam.memberTypeId)
            .addParams("memberType", setMemberRightParam.memberType)
            .addParams("memberTypeName", setMemberRightParam.memberTypeName)
            .addParams("isManager", setMemberRightParam.isManager)
            .addParams("addDynamic", setMemberRightParam.addDynamic)
            .addParams("shareDynamic", setMemberRightParam.shareDynamic)
            .request()
    }


    /**
     * 家长辅助者转成其他成员
     * @param familyId
     * @param memberTypeId
     * @param memberType
     * @param memberTypeName
     * @param iResponseView
     */
    fun changeManager2Other(
        familyId: String,
        memberTypeId: String,
        memberType: String,
        memberTypeName: String,
        iResponseView: IResponseView<ResultData>
    ) {
        // POSTs the family id and the new member type id, type and name as given. Unlike
        // modifyMemberRight, it sends no userId and no permission flags.
        RequestParams()
            .setUrl(GlobalUrl.API_CHANGE_MANAGER_TO_OTHER)
            .addParams("familyId", familyId)
            .addParams("memberTypeId", memberTypeId)
            .addParams("memberType", memberType)
            .addParams("memberTypeName", memberTypeName)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


    /**
     * 获取亲友设置语音信息权限
     * @param childId 孩子ID
     */
    fun accessChildRoleInfo(childId: String, iResponseView: IResponseView<AccessChildRoleParent>) {
        // A GET keyed only by childId; the reply is parsed as AccessChildRoleParent.
        RequestParams()
                .setUrl(GlobalUrl.API_ACCESS_CHILD_ROLE_INFO)
                .addParams("childId", childId)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(AccessChildRoleParent::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}
