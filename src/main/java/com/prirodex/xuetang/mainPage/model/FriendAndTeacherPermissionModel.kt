/*
 * Sends the server calls behind the relatives-and-teachers permission screens. Each method builds
 * a new RequestParams with a GlobalUrl endpoint, an HTTP method and its fields. It then names the
 * class the reply is parsed into and the IResponseView that receives it, and calls request(). The
 * two reads use GET and parse into member beans, and the three writes use POST and parse into
 * ResultData. The class holds no fields of its own, so the calls do not depend on one another's
 * order.
 */
package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.mainPage.bean.MemberIdentityParent
import com.prirodex.xuetang.mainPage.bean.SetChildRelativeParent

class FriendAndTeacherPermissionModel : BaseModel() {
    /**
     * 根据用户id查询用户关联的亲友团和授课教师
     */
    fun getRelativeMember(
        iResponseView: IResponseView<MemberIdentityParent>
    ) {
        // No user or family id is sent here, only businessType fixed at 2; getRelativeMemberInfo
        // is the call that passes familyId and userId explicitly.
        RequestParams().setUrl(GlobalUrl.API_GET_RELATIVE_MEMBER).addParams(
            "businessType",
            2
        )
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(MemberIdentityParent::class.java).setOnResponse(iResponseView)
            .request()
    }

    /**
     * 新增解绑家长或老师
     */
    fun changeManagerMember(id: String, memberTypeId: String, iResponseView: IResponseView<ResultData>) {
        // The client does not choose between adding and unbinding here; it only forwards id and
        // memberTypeId as strings, so that choice rests on the memberTypeId value the caller
        // passes.
        RequestParams().setUrl(GlobalUrl.API_UPDATE_MEMBER_TYPE).addParams("id", id)
            .addParams("memberTypeId", memberTypeId)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java).setOnResponse(iResponseView)
            .request()
    }

    /**
     * 根据家庭id和用户id查询亲友团和授课老师
     */
    fun getRelativeMemberInfo(
        familyId: String,
        userId: String,
        iResponseView: IResponseView<SetChildRelativeParent>
    ) {
        RequestParams().setUrl(GlobalUrl.API_MEMBER_IN_FAMILY_INFO)
            .setMethod(RequestMethod.GET)
            .addParams("familyId", familyId)
            .addParams("userId", userId)
            .setOnResponseClass(SetChildRelativeParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     *  修改亲友团和授课教师、班主任权限
     *  operType 1:修改权限  2：修改备注名称
     *  isOpen 1:开启  0:关闭
     */
    fun modifyMemberRight(
        isOpen: Int,
        operType: Int,
        userId: String,
        iResponseView: IResponseView<ResultData>
    ) {
        // isOpen and operType are forwarded as any int without a range check; the remark text
        // itself goes through updateRelativeRemark, which is keyed by a record id rather than
        // userId.
        RequestParams().setUrl(GlobalUrl.API_MODIFY_RT_AND_FD_ROLE)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java).setOnResponse(iResponseView)
            .addParams("userId", userId)
            .addParams("isOpen", isOpen)
            .addParams("operType", operType)
            .request()
    }

    /**
     *    修改亲友团，班主任，老师的备注名称
     */
    fun updateRelativeRemark(
        id: String,
        nickName: String,
        iResponseView: IResponseView<ResultData>
    ) {
        // Keyed by id, not userId as in modifyMemberRight; nickName is forwarded as given, with no
        // trimming or length check, so an empty string is sent unchanged.
        RequestParams().setUrl(GlobalUrl.API_UPDATE_RELATIVE_REMARK)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java).setOnResponse(iResponseView)
            .addParams("id", id)
            .addParams("nickName", nickName)
            .request()
    }
}
