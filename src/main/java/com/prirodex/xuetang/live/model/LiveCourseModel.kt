/*
 * Builds and sends the server requests behind a live course screen, each method chaining setters
 * on a fresh RequestParams and calling request() as the final step. Parsed replies go to the
 * caller's IResponseView when one is given, but the four watch-record calls set no callback and
 * noticeServerOnline sets an empty one, so their outcome never reaches the caller. The class keeps
 * no state of its own, and where the user id is not a parameter it is read from Preferences at
 * call time. Paired methods share one endpoint and differ only in a flag: follow status 1 or 0,
 * collection operType "1" or "0", and watch stageType 0 or 1.
 */
package com.prirodex.xuetang.live.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailBean
import com.prirodex.xuetang.live.bean.LiveRoomUserNumParent
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.videoClass.bean.CollectionInfoParentBean

class LiveCourseModel : BaseModel() {

    /**
     * The id is converted with Integer.parseInt, so "42" is sent as the integer 42, while an empty
     * or non-numeric id throws NumberFormatException before request() is reached.
     */
    fun getDetailInfo(liveCourseId: String, iResponseView: IResponseView<HomeLiveCourseDetailBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_LIVE_COURSE_DETAIL)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(HomeLiveCourseDetailBean::class.java)
                .setOnResponse(iResponseView)
                .addParams("id", Integer.parseInt(liveCourseId))
                .request()
    }

    /**
     * Unlike getDetailInfo, the id is passed through as the raw string with no numeric conversion.
     */
    fun getLiveCourseUserNumber(id: String, iResponseView: IResponseView<LiveRoomUserNumParent>) {
        RequestParams()
                .setUrl(GlobalUrl.API_LIVE_ROOM_USER_NUM)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponse(iResponseView)
                .setOnResponseClass(LiveRoomUserNumParent::class.java)
                .request()
    }

    /*通知服务器增加访问量，结果忽略*/
    fun noticeServerOnline(id: String) {
        // Adds a client-type header of "2" that the other methods in this class do not send.
        RequestParams()
                .setUrl(GlobalUrl.API_INCREASE_PV)
                .setMethod(RequestMethod.GET)
                .addHeaders("client-type", "2")
                .addParams("id", id)
                .setOnResponse(object : IResponseView<ResultData>() {
                    // Left empty, so a successful reply is dropped.
                    override fun onSuccess(data: ResultData?) {
                    }

                    // Left empty, so a failed request is dropped without any report.
                    override fun onFailure(code: Int, errorMsg: String?) {
                    }

                })
                .setOnResponseClass(ResultData::class.java)
                .request()
    }

    /*操作我的关注模块*/
    fun operateAddFollowed(userId: String, iResponseView: IResponseView<AddFollowResultParentBean>) {
        // Sends status 1 for the given user_id and expects an AddFollowResultParentBean reply.
        RequestParams()
                .setUrl(GlobalUrl.API_USER_CARE_OPERATION)
                .setMethod(RequestMethod.POST)
                .addParams("user_id", userId)
                .addParams("status", 1)
                .setOnResponseClass(AddFollowResultParentBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
    /**
     * Uses the same endpoint as operateAddFollowed but sends status 0 and parses the reply as a
     * plain ResultData.
     */
    fun operateCancelFollowed(userId: String, iResponseView: IResponseView<ResultData>) {
        RequestParams()
                .setUrl(GlobalUrl.API_USER_CARE_OPERATION)
                .setMethod(RequestMethod.POST)
                .addParams("user_id", userId)
                .addParams("status", 0)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /*上报观看历史*/
    fun addWatchRecord(liveCourseId: String) {
        // Sends stageType 0 and clientType 2, with the user id taken from Preferences when the
        // call is made; with no response class or callback set, the caller cannot learn whether
        // the record was stored.
        RequestParams()
                .setUrl(GlobalUrl.API_ADD_WATCH_RECORD)
                .setMethod(RequestMethod.POST)
                .addParams("userId", Preferences.getUserId())
                .addParams("liveCourseId", liveCourseId)
                .addParams("stageType", 0)
                .addParams("clientType", 2)
                .request()
    }

    /**
     * Identical to addWatchRecord apart from sending stageType 1 instead of 0.
     */
    fun addBackWatchRecord(liveCourseId: String) {
        RequestParams()
                .setUrl(GlobalUrl.API_ADD_WATCH_RECORD)
                .setMethod(RequestMethod.POST)
                .addParams("userId", Preferences.getUserId())
                .addParams("liveCourseId", liveCourseId)
                .addParams("stageType", 1)
                .addParams("clientType", 2)
                .request()
    }

    /*上报观看历史，更新观看数*/
    fun addUpdateLook(liveCourseId: String) {
        // durationTime is always the fixed value 30 whatever the caller did, paired here with
        // stageType 0.
        RequestParams()
                .setUrl(GlobalUrl.API_ADD_WATCH_LIVE_SEERECORD)
                .setMethod(RequestMethod.POST)
                .addParams("id", liveCourseId)
                .addParams("durationTime", 30)
                .addParams("stageType", 0)
                .request()
    }

    /**
     * Same request as addUpdateLook, but with stageType 1 instead of 0.
     */
    fun addBackUpdateLook(liveCourseId: String) {
        RequestParams()
                .setUrl(GlobalUrl.API_ADD_WATCH_LIVE_SEERECORD)
                .setMethod(RequestMethod.POST)
                .addParams("id", liveCourseId)
                .addParams("durationTime", 30)
                .addParams("stageType", 1)
                .request()
    }

    /*获取收藏信息*/
    fun getCollectionInfo(courseId: String, iRenderView: IResponseView<CollectionInfoParentBean>) {
        // Requests collection info for courseId under the fixed businessType 4, the same type both
        // collection operations below send.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_COLLECTTION_INFO)
                .setOnResponse(iRenderView)
                .addParams("businessId", courseId)
                .addParams("businessType", 4)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CollectionInfoParentBean::class.java)
                .request()
    }

    /*取消收藏*/
    fun cancelCollectionOperate(courseId: String, iRenderView: IResponseView<ResultData>) {
        // operType is sent as the string "0", while businessType goes as the integer 4.
        RequestParams()
                .setUrl(GlobalUrl.API_OPERATE_COLLECTTION_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("businessId", courseId)
                .addParams("operType", "0")
                .addParams("businessType", 4)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iRenderView)
                .request()
    }

    /*添加收藏*/
    fun addCollectionOperate(courseId: String, iRenderView: IResponseView<ResultData>) {
        // Mirrors cancelCollectionOperate on the same endpoint, differing only in operType "1".
        RequestParams()
                .setUrl(GlobalUrl.API_OPERATE_COLLECTTION_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("businessId", courseId)
                .addParams("operType", "1")
                .addParams("businessType", 4)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iRenderView)
                .request()
    }

    /*校验是否能够同步*/
    fun checkSyncAuth(userId: String, businessId: String, businessType: String,
                      identity: String, isAuth: String, iRenderView: IResponseView<CheckSyncAuthParent>) {
        // All five string arguments are forwarded unchanged as query parameters, with no checks
        // here on empty or null-like values.
        RequestParams()
                .setUrl(GlobalUrl.API_CHECK_SYNC_AUTH)
                .setMethod(RequestMethod.GET)
                .addParams("userId", userId)
                .addParams("identity", identity)
                .addParams("isAuth", isAuth)
                .addParams("businessType", businessType)
                .addParams("businessId", businessId)
                .setOnResponseClass(CheckSyncAuthParent::class.java)
                .setOnResponse(iRenderView)
                .request()
    }

    /*一键同步课程*/
    fun oneClickSyncCourse(businessId: String, businessType: String,
                           identity: String, iRenderView: IResponseView<ResultData>) {
        // Unlike checkSyncAuth, the user id is not a parameter here but is read from Preferences
        // at call time.
        RequestParams()
                .setUrl(GlobalUrl.API_ON_CLICK_SYNC)
                .setMethod(RequestMethod.POST)
                .addParams("businessId", businessId)
                .addParams("businessType", businessType)
                .addParams("userId", Preferences.getUserId())
                .addParams("identity", identity)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iRenderView)
                .request()
    }

}
