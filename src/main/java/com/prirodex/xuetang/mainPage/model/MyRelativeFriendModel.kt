/*
 * Wraps the relative-and-friend endpoints in one model. Each method builds a RequestParams chain
 * with an endpoint from GlobalUrl, an HTTP method, parameters and a response class, then sends it
 * with request(). Results reach the caller only through the IResponseView passed in, which every
 * method casts to IResponse<*>, so the caller's object must implement both or the cast throws
 * ClassCastException. The methods share no state and need no call order. The two list methods page
 * by a caller-supplied page number with a fixed limit of 10, and the share-management calls pick
 * an entry by childId plus targetUserId with type 1.
 */
package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.mainPage.bean.MyRelativeFriendParent
import com.prirodex.xuetang.mainPage.bean.RelativeFriendShareBean
import com.prirodex.xuetang.mainPage.bean.SyncToChildArchivesParent

/**
 * Declares no fields of its own, so one instance can serve any number of calls in any order.
 */
class MyRelativeFriendModel : BaseModel() {
    /**
     * 获取我的亲友列表
     */
    fun getMyRelativeFriendList(page: Int, iResponseView: IResponseView<MyRelativeFriendParent?>) {
        // Page size is fixed at 10 here, so paging is driven solely by the page argument the
        // caller passes.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_MY_RELATIVE_FRIEND)
                .setMethod(RequestMethod.GET)
                .addParams("limit", 10)
                .addParams("page", page)
                .setOnResponseClass(MyRelativeFriendParent::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }

    /**
     * 删除我的亲友
     */
    fun deleteRelativeFriend(id: String, iResponseView: IResponseView<ResultData?>) {
        // The entry id is the only parameter sent, and the reply is parsed as a plain ResultData
        // status.
        RequestParams()
                .setUrl(GlobalUrl.API_DELETE_RELATIVE_FRIEND)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .addParams("id", id)
                .request()
    }

    /**
     * 获取孩子的档案组列表*/
    fun getSyncChildArchivesList(targetUserId: String, iResponseView: IResponseView<SyncToChildArchivesParent>) {
        // Sends the signed-in user's id, read from Preferences at call time, together with the
        // target relative's id. Unlike the ResultData methods, the listener's type argument is
        // non-nullable here.
        RequestParams()
                .setUrl(GlobalUrl.API_SYNC_CHILD_RELATIVE_TEAM_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(SyncToChildArchivesParent::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .addParams("userId", Preferences.getUserId())
                .addParams("targetUserId", targetUserId)
                .request()
    }

    /**
     * 将亲友同步至孩子的档案组
     */
    fun syncToChildRelativeTeam(targetUserId: String, childTeamIds: String, targetUserType: String, iResponseView: IResponseView<ResultData?>) {
        // childTeamIds travels as a single string, so a caller syncing to several groups must join
        // the ids before calling. Only the target's id and type are sent, not the current user's
        // id.
        RequestParams()
                .setUrl(GlobalUrl.API_SYNC_CHILD_RELATIVE_TEAM)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .addParams("targetUserId", targetUserId)
                .addParams("childTeamIds", childTeamIds)
                .addParams("targetUserType", targetUserType)
                .request()
    }

    //修改我的亲友备注
    fun updateRelativeRemark(id: String, nickName: String, iResponseView: IResponseView<ResultData?>) {
        // Sent as POST, where id selects the relative entry and nickName is the new remark for it.
        RequestParams()
                .setUrl(GlobalUrl.API_UPDATE_RELATIVE_REMARK)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .addParams("id", id)
                .addParams("nickName", nickName)
                .request()
    }

    //获取分享成长档案给我的亲友列表
    fun getMyRelativeFriendShareList(page: Int, iResponseView: IResponseView<RelativeFriendShareBean>) {
        // Unlike getMyRelativeFriendList, this adds type 1 and parentUserId, which holds the
        // current user's id read from UserInfoUtil rather than Preferences.
        RequestParams()
                .setUrl(GlobalUrl.API_SAHRE_DARLING_SCHOOL_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("limit", 10)
                .addParams("page", page)
                .addParams("type", 1)
                .addParams("parentUserId", UserInfoUtil.getUserId())
                .setOnResponseClass(RelativeFriendShareBean::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }

    //删除分享成长档案给我的亲友
    fun deleteShare(childId: String, targetUserId: String, iResponseView: IResponseView<ResultData?>) {
        // Sends the same childId, type 1 and targetUserId triple as setSeeChildArchivesState, so
        // both calls address the same share entry.
        RequestParams()
                .setUrl(GlobalUrl.API_SAHRE_DELETE_SHARE_CHILD_DOC)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .addParams("childId", childId)
                .addParams("type", 1)
                //对象用户id
                .addParams("targetUserId", targetUserId)
                .request()
    }

    /**
     * 设置我的亲友是否查看孩子的档案状态，1为是，0为否
     *  type:类型：0:爸妈；1:亲友

     */
    fun setSeeChildArchivesState(childId: String, targetUserId: String, seeChildDoc: Int, iResponseView: IResponseView<ResultData?>) {
        // seeChildDoc is passed on unchecked, so the caller must supply 1 or 0. type is fixed at
        // 1, so this method never targets the parent case.
        RequestParams()
                .setUrl(GlobalUrl.API_SHARE_SET_SEE_CHILD_DOC)
                .setMethod(RequestMethod.POST)
                .addParams("childId", childId)
                .addParams("type", 1) //0:爸妈；1:亲友
                .addParams("targetUserId", targetUserId)
                .addParams("seeChildDoc", seeChildDoc)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }
}
