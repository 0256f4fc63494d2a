/*
 * Wraps the consultation screens' server calls. Each method builds a new RequestParams chain with
 * URL, HTTP method and parameters, names the bean class the reply is parsed into, attaches the
 * caller's IResponseView and ends with request(). Methods share no state except the LIMIT page
 * size used by the paged lists, so they can be called in any order. The two modify methods send
 * only the optional fields that hold text, so an unchanged value is left out of the request.
 */
package com.prirodex.xuetang.user.model

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.user.bean.ConsultMainDetailBean
import com.prirodex.xuetang.user.bean.MainConsultTabDot
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsultBean
import com.prirodex.xuetang.user.bean.UserWithStatsBean

/**
 * Has no instance fields, so every call starts from its own RequestParams and no call can see
 * another call's parameters.
 */
class MineConsultModel : UserBaseModel() {
    /**
     * 我的接受的咨询列表
     */
    fun getMineReceiveConsultList(
        consultType: Int,
        page: Int,
        iResponseView: IResponseView<MineSendOrReceivedConsultBean>
    ) {
        // Paged GET: the caller supplies page and consultType, and limit is always LIMIT (10). To
        // load further pages, the caller raises page and keeps the same consultType.
        RequestParams().setUrl(GlobalUrl.API_CONSULT_GET_MYRECEIVE).setMethod(RequestMethod.GET)
            .addParams("consultType", consultType) // 咨询状态 0 为未接单
            .addParams("limit", LIMIT)
            .addParams("page", page)
            .setOnResponseClass(MineSendOrReceivedConsultBean::class.java).setOnResponse(iResponseView).request()
    }

    /**
     * 我发出的页面的咨询列表
     */
    fun getMineLaunchConsultList(
        consultType: Int,
        sure: Int,
        page: Int,
        iResponseView: IResponseView<MineSendOrReceivedConsultBean>
    ) {
        // Sends the same consultType, limit and page parameters as the received list, but to the
        // launch endpoint, so both tabs page through results ten at a time.
        RequestParams().setUrl(GlobalUrl.API_CONSULT_GET_MYLAUNCH).setMethod(RequestMethod.GET)
            .addParams("consultType", consultType) // 咨询状态 0 为未接单
            .addParams("limit", LIMIT)
            .addParams("page", page)
            .setOnResponseClass(MineSendOrReceivedConsultBean::class.java).setOnResponse(iResponseView).request()
    }

    fun getMineLaunchConsultDialogList(iResponseView: IResponseView<MineSendOrReceivedConsultBean>) {
        // Calls the same launch endpoint as the paged list but sends no page or limit, only
        // sourceType 1 and sure 1, so the reply is whatever the server returns for those two fixed
        // filters.
        RequestParams().setUrl(GlobalUrl.API_CONSULT_GET_MYLAUNCH).setMethod(RequestMethod.GET)
            .addParams("sourceType", 1)
            .addParams("sure", 1)
            .setOnResponseClass(MineSendOrReceivedConsultBean::class.java).setOnResponse(iResponseView).request()
    }

    /**
     * 会谈及引导页，数据详情
     */
    fun getConsultsDetail(consultId: String, iResponseView: IResponseView<ConsultMainDetailBean>) {
        // consultId goes out as a GET parameter, and the reply is parsed as ConsultMainDetailBean
        // for the caller.
        RequestParams().setUrl(GlobalUrl.API_CONSULT_GET_DETAIL).setMethod(RequestMethod.GET)
            .addParams("consultId", consultId)
            .setOnResponseClass(ConsultMainDetailBean::class.java).setOnResponse(iResponseView).request()
    }

    /**
     * 根据货品ID，查询咨询信息可接状态
     */
    fun getCanBuyStatus(goodId: String, iResponseView: IResponseView<ResultData>) {
        // setMethod comes after addParams here; every setter in this chain is applied before
        // request(), so their order does not matter.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_CAN_BUY_STATUS)
            .addParams("goodId", goodId)
            .setMethod(RequestMethod.GET).setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 赠送鲜花
     * @param userId
     * @param count 鲜花数量
     * @param sourceId
     * @param orderNo
     */
    fun giveFlower(
        userId: String,
        count: Int,
        sourceId: String,
        orderNo: String,
        iResponseView: IResponseView<GiveFlowerBean>
    ) {
        // POST in which giveType is always 616 and the other values pass through unchanged; for
        // example, count 3 is sent as flowerCount=3.
        RequestParams().setUrl(GlobalUrl.API_GIVE_FLOWER)
            .setMethod(RequestMethod.POST)
            .addParams("userId", userId)
            .addParams("giveType", 616)
            .addParams("flowerCount", count)
            .addParams("sourceId", sourceId)
            .addParams("orderNo", orderNo)
            .setOnResponseClass(GiveFlowerBean::class.java).setOnResponse(iResponseView).request()
    }

    /**
     * 会谈及引导页，获取用户信息及鲜花数据等
     */
    fun getUserAggregateInfo(userId: String, iResponseView: IResponseView<UserWithStatsBean>) {
        // The URL is a literal path rather than a GlobalUrl constant, so it has to be edited here
        // if the route changes, and the user is sent under the key id, not userId.
        RequestParams().setUrl("/api/user/getWithStats")
            .addParams("id", userId)
            .setMethod(RequestMethod.GET).setOnResponseClass(UserWithStatsBean::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 获取会谈及引导页的小红点
     * @param type 0我接受的1我发出去的
     */
    fun selectRedStatus(userId: String, type: Int, iResponseView: IResponseView<MainConsultTabDot>) {
        // type follows the documented 0 = received, 1 = sent convention and is passed through
        // unchecked, so any other Int reaches the server as it is.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_SELECT_RED_STATUS)
            .addParams("userId", userId)
            .addParams("type", type)
            .setMethod(RequestMethod.GET).setOnResponseClass(MainConsultTabDot::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 修改咨询未读消息标志位
     * @param consultId
     * @param type 0我接受的1我发出去的
     */
    fun modifyRedStatus(consultId: String, type: Int, iResponseView: IResponseView<ResultData>) {
        // Clears the unread flag on one consult. type uses the same 0/1 convention as
        // selectRedStatus, so the two calls have to agree for a tab's dot to match.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_MODIFY_RED_STATUS)
            .addParams("consultId", consultId)
            .addParams("type", type)
            .setMethod(RequestMethod.POST).setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 专家结束会谈
     * @param consultId
     */
    fun expertReqEnd(consultId: String, iResponseView: IResponseView<ResultData>) {
        // The only parameter is consultId, sent by POST; the reply is checked only as a generic
        // ResultData.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_EXPERT_END).addParams(
            "consultId",
            consultId
        )
            .setMethod(RequestMethod.POST).setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 结束咨询，状态置为5
     * @param orderNo
     */
    fun consultEnd(orderNo: String, iResponseView: IResponseView<ResultData>) {
        // Identifies the consult by orderNo rather than consultId and always sends status 5, so
        // the caller cannot pick a different end status.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_ACKER_END).addParams(
            "orderNo",
            orderNo
        )
            .addParams("status", 5)
            .setMethod(RequestMethod.POST).setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 修改电话咨询(未修改的项为空时不传)
     * @param id 接单记录ID
     * @param userPhone 咨询者电话号码
     * @param meetStartTime 面对面/视频 时间
     * @param timeSegment 电话咨询时段
     */
    fun modifyForTel(
        id: String,
        userPhone: String,
        meetStartTime: String,
        timeSegment: String,
        iResponseView: IResponseView<ResultData>
    ) {

        // id is always sent. The apply block runs on the builder that setOnResponse returns, so
        // the optional fields are added before request() fires.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CONSULT_INFO_MODIFY_FORTEL)
            .addParams("id", id)
            .setMethod(RequestMethod.POST).setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).apply {
                // Each field is sent only when StringUtil.isEmpty rejects it. For example,
                // userPhone "" with timeSegment filled in sends id and timeSegment, plus
                // meetStartTime if that is filled too.
                if (!StringUtil.isEmpty(userPhone)) {
                    addParams("userPhone", userPhone)
                }
                if (!StringUtil.isEmpty(meetStartTime)) {
                    addParams("meetStartTime", meetStartTime)
                }
                if (!StringUtil.isEmpty(timeSegment)) {
                    addParams("timeSegment", timeSegment)
                }
            }.request()
    }

    /**
     * 修改面对面、视频咨询
     * @param id 接单记录ID
     * @param meetStartTime 面对面/视频 时间
     * @param meetPlace 见面地点
     */
    fun modifyForOffLineOneToOne(
        id: String,
        meetStartTime: String, meetPlace: String,
        iResponseView: IResponseView<ResultData>
    ) {
        // Follows the same pattern as modifyForTel: id is always sent, and meetStartTime and
        // meetPlace are added only when they are not empty.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_ONE_TO_ONE)
            .addParams("id", id)
            .setMethod(RequestMethod.POST).setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).apply {
                if (!StringUtil.isEmpty(meetStartTime)) {
                    addParams("meetStartTime", meetStartTime)
                }
                if (!StringUtil.isEmpty(meetPlace)) {
                    addParams("meetPlace", meetPlace)
                }
            }.request()
    }

    companion object {
        /**
         * Page size for getMineReceiveConsultList and getMineLaunchConsultList.
         */
        const val LIMIT = 10
    }
}
