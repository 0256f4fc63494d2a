/*
 * Builds and sends the network requests behind a purchasable video course screen: course detail,
 * purchase and collection state, follow toggles, flower and scholarship-card orders and payments,
 * playback progress and one-click sync. Each method creates a fresh RequestParams, sets a
 * GlobalUrl endpoint, an HTTP method and parameters, and calls request() last; most also pair a
 * response class with the caller's IResponseView of the same type. The model keeps no state of its
 * own. The pay methods take only an orderId, so the caller has to obtain one first, and the
 * create-order requests here are the ones answered with CreateOrderParentBean.
 */
package com.prirodex.xuetang.videoClass.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.scholarshipCard.bean.CourseCardCountBean
import com.prirodex.xuetang.videoClass.bean.AssumeRoleParentBean
import com.prirodex.xuetang.videoClass.bean.CollectionInfoParentBean
import com.prirodex.xuetang.videoClass.bean.CreateOrderParentBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseDetailBean
import com.prirodex.xuetang.videoClass.bean.OrderPreSearchParentBean
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoParentBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoParentBean

/**
 * 购买课程详情 model
 */
class PurchaseCourseDetailModel : BaseModel() {

    /**
     * 获取授权
     */
    fun getVideoAssumeRole(iRenderView: IResponseView<AssumeRoleParentBean>) {
        // No parameters are sent. The response class and the callback's type parameter are both
        // AssumeRoleParentBean, and every method here that takes a callback keeps the two matched
        // the same way.
        RequestParams()
            .setUrl(GlobalUrl.API_ASSUME_ROLE)
            .setMethod(RequestMethod.POST)
            .setOnResponse(iRenderView)
            .setOnResponseClass(AssumeRoleParentBean::class.java)
            .request()
    }

    /**
     * 获取课程详情
     */
    fun getVideoCourseDetail(courseId: String, organiseId: String, iRenderView: IResponseView<HomeVideoCourseDetailBean>) {
        // The builder is kept in a local so the optional school parameter can be attached before
        // request() runs at the end.
        val params = RequestParams().setUrl(GlobalUrl.API_DETIAL_FOR_CLIENT)
            .setMethod(RequestMethod.POST)
            .addParams("id", courseId)
            .setOnResponse(iRenderView)
            .setOnResponseClass(HomeVideoCourseDetailBean::class.java)
        // An empty organiseId leaves schoolUserId out entirely instead of sending an empty value;
        // for example ("42", "") sends only id=42.
        if (organiseId.isNotEmpty()) {
            params.addParams("schoolUserId", organiseId)
        }
        params.request()
    }

    /**
     * Same endpoint and response type as the three-argument overload, and it behaves like calling
     * that overload with an empty organiseId.
     */
    fun getVideoCourseDetail(courseId: String, iRenderView: IResponseView<HomeVideoCourseDetailBean>) {
        RequestParams().setUrl(GlobalUrl.API_DETIAL_FOR_CLIENT)
            .setMethod(RequestMethod.POST)
            .addParams("id", courseId)
            .setOnResponse(iRenderView)
            .setOnResponseClass(HomeVideoCourseDetailBean::class.java)
            .request()
    }

    /**
     * 是否购买
     */
    fun isBuyThisCourse(courseId: String, iRenderView: IResponseView<PurchaseInfoParentBean>) {
        // Queries the purchase-info endpoint for one course, keyed by id.
        RequestParams().setUrl(GlobalUrl.API_GET_PURCHASE_INFO)
            .addParams("id", courseId)
            .setMethod(RequestMethod.POST)
            .setOnResponse(iRenderView)
            .setOnResponseClass(PurchaseInfoParentBean::class.java)
            .request()
    }

    /**
     * 获取学习时长 学习金钱
     */
    fun getUserCourseHourMoney(iRenderView: IResponseView<StudySummaryInfoParentBean>) {
        RequestParams().setUrl(GlobalUrl.API_GET_STUDY_SUMMARY_INFO)
            .setMethod(RequestMethod.POST)
            .setOnResponse(iRenderView)
            .setOnResponseClass(StudySummaryInfoParentBean::class.java)
            .request()
    }

    /**
     * 获取收藏信息
     */
    fun getCollectionInfo(courseId: String, iRenderView: IResponseView<CollectionInfoParentBean>) {
        // businessType 7 is also sent by both collection-toggle methods below, so keep the three
        // calls consistent when changing it.
        RequestParams().setUrl(GlobalUrl.API_GET_COLLECTTION_INFO)
            .setOnResponse(iRenderView)
            .addParams("businessId", courseId)
            .addParams("businessType", 7)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(CollectionInfoParentBean::class.java).request()
    }

    /**
     * 取消收藏
     */
    fun cancelCollectionOperate(courseId: String, iRenderView: IResponseView<ResultData>) {
        // Differs from addCollectionOperate only in operType, which is the string "0" here and "1"
        // there.
        RequestParams().setUrl(GlobalUrl.API_OPERATE_COLLECTTION_INFO)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", courseId)
            .addParams("operType", "0")
            .addParams("businessType", 7)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    /**
     * 添加收藏
     */
    fun addCollectionOperate(courseId: String, iRenderView: IResponseView<ResultData>) {
        RequestParams().setUrl(GlobalUrl.API_OPERATE_COLLECTTION_INFO)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", courseId)
            .addParams("operType", "1")
            .addParams("businessType", 7)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    /**
     * 添加关注
     */
    fun operateAddFollowed(userId: String, iResponseView: IResponseView<AddFollowResultParentBean>) {
        // Follow and unfollow share API_USER_CARE_OPERATION and differ in the integer status (1
        // here, 0 in operateCancelFollowed) and in the response type: only this call is answered
        // with AddFollowResultParentBean.
        RequestParams().setUrl(GlobalUrl.API_USER_CARE_OPERATION)
            .setMethod(RequestMethod.POST)
            .addParams("user_id", userId)
            .addParams("status", 1)
            .setOnResponseClass(AddFollowResultParentBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 取消关注
     */
    fun operateCancelFollowed(userId: String, iResponseView: IResponseView<ResultData>) {
        RequestParams().setUrl(GlobalUrl.API_USER_CARE_OPERATION)
            .setMethod(RequestMethod.POST)
            .addParams("user_id", userId)
            .addParams("status", 0)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 花卉兑换课程
     */
    fun flowerPayCreateOrder(courseId: String, response: IResponseView<CreateOrderParentBean>) {
        // Creates an order for exactly one unit (commodityNum 1) of commodityType 1 with payType
        // 6, with the course id sent as commodityId.
        RequestParams().setUrl(GlobalUrl.API_CREATE_ORDER)
            .addParams("commodityId", courseId)
            .addParams("commodityType", 1)
            .addParams("commodityNum", 1)
            .addParams("payType", 6)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(CreateOrderParentBean::class.java)
            .setOnResponse(response)
            .request()
    }

    /**
     * Sends the same request as cardExchangePay: orderId plus type 6 to API_COMMON_PAY, with the
     * answer typed only as Any.
     */
    fun flowerPay(orderId: String, response: IResponseView<Any>) {
        RequestParams().setUrl(GlobalUrl.API_COMMON_PAY)
            .addParams("orderId", orderId)
            .addParams("type", 6)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(response)
            .request()
    }


    /**
     * 奖学卡兑换课程下单
     */
    fun cardExchangeCourseCreateOrder(params: HashMap<String, Any>, response: IResponseView<CreateOrderParentBean>) {
        // The caller's map is handed to addAllParams as the whole parameter set, and nothing is
        // added here, so its keys and values must already suit the order endpoint.
        RequestParams().setUrl(GlobalUrl.API_CREATE_ORDER)
            .addAllParams(params)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(CreateOrderParentBean::class.java)
            .setOnResponse(response)
            .request()
    }

    /**
     * 课程礼包
     */
    fun courseGiftBagCreateOrder(params: HashMap<String, Any>, response: IResponseView<CreateOrderParentBean>) {
        // Builds the same request as cardExchangeCourseCreateOrder; only the caller's map tells
        // the two apart.
        RequestParams().setUrl(GlobalUrl.API_CREATE_ORDER)
            .addAllParams(params)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(CreateOrderParentBean::class.java)
            .setOnResponse(response)
            .request()
    }

    /**
     *礼包费用预查询
     */
    fun courseGiftBagPrePay(params: HashMap<String, Any>, response: IResponseView<OrderPreSearchParentBean>) {
        // Unlike the order calls, this one uses GET, and the answer is read as
        // OrderPreSearchParentBean.
        RequestParams().setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
            .addAllParams(params)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(OrderPreSearchParentBean::class.java)
            .setOnResponse(response)
            .request()
    }


    /**
     * 通过订单的id支付
     */
    fun cardExchangePay(orderId: String, response: IResponseView<Any>) {
        RequestParams().setUrl(GlobalUrl.API_COMMON_PAY)
            .addParams("orderId", orderId)
            .addParams("type", 6)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(response)
            .request()
    }


    /**
     * 获取用户花卉数量
     */
    fun getUserFlowerCount(response: IResponseView<FlowerMarketUserFlowerNumBean>) {
        // Takes no parameters and is answered as FlowerMarketUserFlowerNumBean.
        RequestParams().setUrl(GlobalUrl.API_FLOWER_MARKET_USER_FLOWER_NUM)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(FlowerMarketUserFlowerNumBean::class.java)
            .setOnResponse(response)
            .request()
    }


    /**
     * 上传播放进度
     */
    fun upLoadVideoProgress(
        videoCourseId: String,
        catalogId: String,
        seeSpot: String,
        durationTime: String,
        videoTime: String
    ) {
        // No response class or callback is set, so the caller gets neither a result nor an error
        // back. All five values are passed through as strings, unchanged.
        RequestParams().setUrl(GlobalUrl.API_UPLOAD_PLAYER_PROGRESS)
            .setMethod(RequestMethod.POST)
            .addParams("videoCourseId", videoCourseId)
            .addParams("catalogId", catalogId)
            .addParams("seeSpot", seeSpot)
            .addParams("durationTime", durationTime)
            .addParams("videoTime", videoTime)
            .request()
    }

    /**
     * 上传播放结束
     */
    fun playerVideoFinished(videoCourseId: String, catalogId: String) {
        // Like the progress upload, it sends only the course and catalog ids and registers no
        // callback.
        RequestParams().setUrl(GlobalUrl.API_STUDY_CATALOG_TASK)
            .setMethod(RequestMethod.POST)
            .addParams("videoCourseId", videoCourseId)
            .addParams("catalogId", catalogId)
            .request()
    }

    /**
     * 一键同步相关的接口 ---- > 查询当前是否可以同步
     */
    fun checkSyncAuth(
        userId: String,
        businessId: String,
        businessType: String,
        identity: String,
        isAuth: String,
        iRenderView: IResponseView<CheckSyncAuthParent>
    ) {
        // Every value, userId included, comes from the caller and goes out with a GET. Compare
        // oneClickSyncCourse, which reads userId itself.
        RequestParams()
            .setUrl(GlobalUrl.API_CHECK_SYNC_AUTH).setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .addParams("identity", identity)
            .addParams("isAuth", isAuth)
            .addParams("businessType", businessType)
            .addParams("businessId", businessId)
            .setOnResponseClass(CheckSyncAuthParent::class.java)
            .setOnResponse(iRenderView).request()
    }

    /**
     * 一键同步课程
     */
    fun oneClickSyncCourse(businessId: String, businessType: String, identity: String, iRenderView: IResponseView<ResultData>) {
        // userId is read from Preferences.getUserId() when the call is made, not passed in, so it
        // is whichever user is stored at that moment.
        RequestParams()
            .setUrl(GlobalUrl.API_ON_CLICK_SYNC)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", businessId)
            .addParams("businessType", businessType)
            .addParams("userId", Preferences.getUserId())
            .addParams("identity", identity)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iRenderView).request()
    }

    /**
     * 获取当前课程ID下获得的奖学卡数量
     * */
    fun getCountOfMyCardByCourseId(videoCourseId: String, iRenderView: IResponseView<CourseCardCountBean>) {
        // Always asks for page 1 with limit 10 for the given videoCourseId.
        RequestParams()
            .setUrl(GlobalUrl.API_SCHOLARCARD_COUNT_BY_COURSEID).setMethod(RequestMethod.GET)
            .addParams("videoCourseId", videoCourseId)
            .addParams("page", 1)
            .addParams("limit", 10)
            .setOnResponseClass(CourseCardCountBean::class.java)
            .setOnResponse(iRenderView).request()
    }

}
