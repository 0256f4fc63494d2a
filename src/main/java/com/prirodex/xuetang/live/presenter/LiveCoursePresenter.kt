/*
 * Drives a live-course screen. It sends network requests, either through LiveCourseModel or
 * through RequestParams builders built here, and writes each outcome into its own MutableLiveData
 * for the activity to observe. Payment flows are chains in which each next request starts only
 * from the success callback of the one before. A pre-search or create-order step comes first, then
 * a WeChat pay-info lookup, and the chain ends by sending a PayReq through the WeChat SDK. Several
 * model calls (watch records, online notice) take no callback, and their outcome is not observed
 * here.
 */
package com.prirodex.xuetang.live.presenter

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.IsInstallWeChatOrAliPay
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.live.bean.CheckSyncAuthBean
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailBean
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.LiveRoomUserNumParent
import com.prirodex.xuetang.live.model.LiveCourseModel
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.videoClass.bean.CollectionInfoParentBean
import com.prirodex.xuetang.videoClass.bean.CreateOrderParentBean
import com.prirodex.xuetang.videoClass.bean.OrderPreSearchBean
import com.prirodex.xuetang.videoClass.bean.OrderPreSearchParentBean
import com.prirodex.xuetang.videoClass.bean.WXPayInfoBean
import com.prirodex.xuetang.videoClass.bean.WXPayInfoParentBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * Every callback here assigns LiveData.value rather than calling postValue. LiveData only accepts
 * setValue on the main thread, so the model and RequestParams must deliver their callbacks there.
 * Each operation has its own LiveData, so an observer only sees results of the request it
 * subscribed for.
 */
class LiveCoursePresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<LiveCourseModel>(mContext) {


    /**
     * 直播课程详情
     */
    var resultLiveData = MutableLiveData<HomeLiveCourseDetailChildBean>()

    /**
     * 请求详情信息失败
     */
    var resultFailedLiveData = MutableLiveData<Boolean>()

    /**
     * 直播间 -->直播间在线人数
     */
    val onLineUserNumLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 添加关注的结果
     */
    val addCareLD: MutableLiveData<AddFollowResultParentBean> by lazy {
        MutableLiveData<AddFollowResultParentBean>()
    }

    /**
     * 取消关注
     */
    val cancelCareLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 验证收藏状态
     */
    val collectionLiveData: MutableLiveData<Int> by lazy {
        // getCollectionInfo writes only 0 or 1 here, and only when the response carries a data
        // bean.
        MutableLiveData<Int>()
    }

    /**
     * 添加/取消 课程收藏  1->添加 2->添加失败,-1->取消 -2失败
     */
    val addOrCancelCollectionLiveData: MutableLiveData<Int> by lazy {
        // Add and cancel share this one LiveData, so an observer tells the operation apart by
        // sign: positive values come from addCollectionOperate and negative values from
        // cancelCollectionOperate.
        MutableLiveData<Int>()
    }

    /**
     * 免费课程
     */
    val buyCourseLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 预约直播 0->预约成功 -1--> 预约失败
     */
    val noticeLiveCourseResult = MutableLiveData<Int>()

    /**
     * 献花
     */
    val rewardFlowerLD: MutableLiveData<OrderPreSearchBean> by lazy {
        MutableLiveData<OrderPreSearchBean>()
    }

    /**
     * 创建订单
     */
    val createOrderLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Only false is written to this in this file, from the createOrderPay chain. A chain that gets
     * that far ends in doWxPay, which sends the WeChat request without setting any LiveData.
     */
    val wxAndRedFlowerPayLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 赏红包
     */
    val rewardPacketLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 检查同步权限的返回值
     */
    val checkSyncAuthLD = MutableLiveData<CheckSyncAuthBean>()

    /**
     * 点击同步时候的返回状态 true,同步成功,false同步失败
     */
    val onClickToSyncLD = MutableLiveData<Boolean>()

    /**
     * Returns a new LiveCourseModel on each call.
     */
    override fun getModel(): LiveCourseModel {
        return LiveCourseModel()
    }

    /**
     * Only a non-null inner data bean reaches resultLiveData. A null response, a null inner data
     * and a transport failure all end in resultFailedLiveData = true.
     */
    fun getLiveCourseDetailInfo(liveCourseId: String) {
        mModel.getDetailInfo(liveCourseId, object : IResponseView<HomeLiveCourseDetailBean>() {
            override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                // run returns Unit after setting the failure flag, so `?: return run {}` reports
                // the failure and leaves onSuccess in one expression. Without the return, the line
                // below would assign a null.
                val mData = data?.data ?: return run {
                    resultFailedLiveData.value = true
                }
                resultLiveData.value = mData
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                resultFailedLiveData.value = true
            }

        })
    }

    /**
     * 请求直房间人数
     */
    fun getOnlineTotalNumber(id: String) {
        // A null response or null data leaves the last count untouched. A failed request resets
        // the count to 0 instead.
        mModel.getLiveCourseUserNumber(id, object : IResponseView<LiveRoomUserNumParent>() {
            override fun onSuccess(data: LiveRoomUserNumParent?) {
                val number = data?.data ?: return

                // A missing totalUserPv is shown as 0 rather than skipped.
                onLineUserNumLiveData.value = number.totalUserPv?.toInt() ?: 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                onLineUserNumLiveData.value = 0
            }

        })
    }

    /**
     * No callback is passed, so this presenter never learns whether the notice reached the server.
     */
    fun noticeServerOnline(id: String) {
        mModel.noticeServerOnline(id)
    }

    fun cancelCareOperate(userId: String) {
        mModel.operateCancelFollowed(userId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // `!(data.code != 0)` is the same as `data.code == 0`: true only for a non-null
                // response with code 0, and false for null or any other code.
                cancelCareLD.value = run {
                    if (data == null) {
                        false
                    } else {
                        !(data.code != 0)
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                cancelCareLD.value = false
            }

        })
    }

    /**
     * The whole parent bean is forwarded, including responses with a non-zero code. A transport
     * failure sets null, so observers must null-check and inspect the bean's content themselves.
     */
    fun addCareOperate(userId: String) {
        mModel.operateAddFollowed(userId, object : IResponseView<AddFollowResultParentBean>() {
            override fun onSuccess(data: AddFollowResultParentBean?) {
                addCareLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addCareLD.value = null
            }

        })
    }

    /**
     * This and the next three record calls are fire-and-forget. They differ only in which model
     * method they call, and none of them reports a result.
     */
    fun addBackWatchRecord(liveCourseId: String) {
        mModel.addBackWatchRecord(liveCourseId)
    }

    fun addWatchRecord(liveCourseId: String) {
        mModel.addWatchRecord(liveCourseId)
    }

    fun addUpdateLook(liveCourseId: String) {
        mModel.addUpdateLook(liveCourseId)
    }

    fun addBackUpdateLook(liveCourseId: String) {
        mModel.addBackUpdateLook(liveCourseId)
    }

    fun getCollectionInfo(courseId: String) {
        mModel.getCollectionInfo(courseId, object : IResponseView<CollectionInfoParentBean>() {
            override fun onSuccess(data: CollectionInfoParentBean?) {
                val dataBean = data?.data ?: return
                // Only the exact string "0" maps to 0. Any other value, including "1" or a null
                // isCollection, maps to 1.
                collectionLiveData.value = if (dataBean.isCollection == "0") {
                    0
                } else {
                    1
                }
            }

            // Nothing is posted on failure, so collectionLiveData keeps whatever value it held
            // before.
            override fun onFailure(code: Int, errorMsg: String?) {
            }

        })
    }

    /**
     * Publishes -1 only when the response is non-null with code 0. A null response, a non-zero
     * code or a transport failure all publish -2.
     */
    fun cancelCollectionOperate(courseId: String) {
        mModel.cancelCollectionOperate(courseId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data == null) {
                    addOrCancelCollectionLiveData.value = -2
                } else {
                    if (data.code != 0) {
                        addOrCancelCollectionLiveData.value = -2
                    } else {
                        addOrCancelCollectionLiveData.value = -1
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData.value = -2
            }

        })
    }

    /**
     * Mirrors cancelCollectionOperate with positive codes: 1 for a non-null response with code 0,
     * and 2 for every failure case.
     */
    fun addCollectionOperate(courseId: String) {
        mModel.addCollectionOperate(courseId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data == null) {
                    addOrCancelCollectionLiveData.value = 2
                } else {
                    if (data.code != 0) {
                        addOrCancelCollectionLiveData.value = 2
                    } else {
                        addOrCancelCollectionLiveData.value = 1
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData.value = 2
            }

        })
    }

    /**
     * Buys a free course in two requests: this GET pre-search, then buyFreeCourseCreateOrder with
     * the same commodity parameters. Any successful pre-search response, even with null data,
     * moves on to order creation without its body being read.
     */
    fun buyFreeCourse(commodityId: String) {
        RequestParams()
                .setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
                .setMethod(RequestMethod.GET)
                .addParams("commodityId", commodityId)
                .addParams("commodityType", 4)
                .addParams("commodityNum", 1)
                .setOnResponseClass(OrderPreSearchParentBean::class.java)
                .setOnResponse(object : IResponseView<OrderPreSearchParentBean>() {
                    override fun onSuccess(data: OrderPreSearchParentBean?) {
                        buyFreeCourseCreateOrder(commodityId)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        buyCourseLiveData.value = false
                    }

                })
                .request()
    }

    /**
     * Publishes true on any successful response and does not read the CreateOrderParentBean.
     * buyCourseLiveData therefore only tells whether the two requests went through.
     */
    private fun buyFreeCourseCreateOrder(commodityId: String) {
        RequestParams()
                .setUrl(GlobalUrl.API_CREATE_ORDER)
                .addParams("commodityId", commodityId)
                .addParams("commodityType", 4)
                .addParams("commodityNum", 1)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(object : IResponseView<CreateOrderParentBean>() {
                    override fun onSuccess(data: CreateOrderParentBean?) {
                        buyCourseLiveData.value = true
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        buyCourseLiveData.value = false
                    }

                })
                .request()
    }

    /**
     * 预约直播
     */
    fun gotoNoticeLiveCourse(roomId: String) {
        RequestParams()
                .setUrl(GlobalUrl.API_APPOINTMENT_LIVE_NOTICE)
                .setOnResponseClass(ResultData::class.java)
                .addParams("roomId", roomId)
                .setMethod(RequestMethod.POST)
                .setOnResponse(object : IResponseView<ResultData>() {
                    override fun onSuccess(data: ResultData?) {
                        noticeLiveCourseResult.value = if (data == null) -1 else {
                            if (data.code != 0) -1 else 0
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        noticeLiveCourseResult.value = -1
                    }

                })
                .request()
    }

    /**
     * 献花
     */
    fun rewardRedFlower(commodityId: String, redFlowerNum: Int) {
        // Publishes the inner pre-search bean for the screen to act on. Both a transport failure
        // and a response without data publish null, so observers cannot tell the two apart.
        RequestParams()
                .setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
                .setMethod(RequestMethod.GET)
                .addParams("commodityId", commodityId)
                .addParams("commodityType", 4)
                .addParams("commodityNum", 1)
                .addParams("clientType", 2)
                .addParams("amount", redFlowerNum)
                .addParams("payType", 6)
                .addParams("type", 5)
                .setOnResponseClass(OrderPreSearchParentBean::class.java)
                .setOnResponse(object : IResponseView<OrderPreSearchParentBean>() {
                    override fun onSuccess(data: OrderPreSearchParentBean?) {
                        rewardFlowerLD.value = data?.data
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        rewardFlowerLD.value = null
                    }

                }).request()
    }

    /**
     * First step of the createOrderLD chain. createOrderLD becomes true only after getPayPay
     * succeeds, and a failure in either step sets false. amount is forwarded as the caller's
     * string, with no scaling.
     */
    fun createOrder(productId: String, amount: String) {
        RequestParams()
                .setUrl(GlobalUrl.API_CREATE_ORDER)
                .addParams("commodityId", productId)
                .addParams("commodityType", 4)
                .addParams("commodityNum", 1)
                .addParams("payType", 6)
                .addParams("clientType", 2)
                .addParams("amount", amount)
                .addParams("type", 5)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(object : IResponseView<CreateOrderParentBean>() {
                    override fun onSuccess(data: CreateOrderParentBean?) {
                        val orderNum = data?.data?.orderNo ?: ""
                        getPayPay(orderNum)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        createOrderLD.value = false
                    }

                }).request()
    }

    /**
     * A successful response sets createOrderLD to true without reading the pay info or starting
     * WeChat. The flow here ends at the server step.
     */
    private fun getPayPay(orderNum: String) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_WXPAY_PAY_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("orderId", orderNum)
                .addParams("type", 6)
                .setOnResponseClass(WXPayInfoParentBean::class.java)
                .setOnResponse(object : IResponseView<WXPayInfoParentBean>() {
                    override fun onSuccess(data: WXPayInfoParentBean?) {
                        createOrderLD.value = true
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        createOrderLD.value = false
                    }

                }).request()
    }

    /**
     * Sends the same order parameters as createOrder. Instead of stopping at the server step, it
     * continues into getWXPayInfo and doWxPay. A null or empty order number stops the chain with
     * wxAndRedFlowerPayLD = false.
     */
    fun createOrderPay(productId: String, amount: String) {
        RequestParams()
                .setUrl(GlobalUrl.API_CREATE_ORDER)
                .addParams("commodityId", productId)
                .addParams("commodityType", 4)
                .addParams("commodityNum", 1)
                .addParams("payType", 6)
                .addParams("clientType", 2)
                .addParams("type", 5)
                .addParams("amount", amount)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(object : IResponseView<CreateOrderParentBean>() {
                    override fun onSuccess(data: CreateOrderParentBean?) {
                        val orderNum = data?.data?.orderNo
                        if (orderNum.isNullOrEmpty()) {
                            wxAndRedFlowerPayLD.value = false
                        } else {
                            // The `!!` cannot throw here, because isNullOrEmpty above already sent
                            // null to the other branch.
                            getWXPayInfo(data?.data?.orderNo!!)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        wxAndRedFlowerPayLD.value = false
                    }

                })
                .request()
    }

    /**
     * Fetches the signed prepay fields for an order number. A null response or null data reports
     * false, and otherwise the fields are handed to doWxPay.
     */
    private fun getWXPayInfo(orderNum: String) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_WXPAY_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("orderId", orderNum)
                .setOnResponseClass(WXPayInfoParentBean::class.java)
                .setOnResponse(object : IResponseView<WXPayInfoParentBean>() {
                    override fun onSuccess(data: WXPayInfoParentBean?) {
                        if (data?.data == null) {
                            wxAndRedFlowerPayLD.value = false
                        } else {
                            // data.data is read again with `!!` because the compiler cannot
                            // smart-cast a property of another object. It was just checked as
                            // non-null in the condition above.
                            doWxPay(data.data!!)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        wxAndRedFlowerPayLD.value = false
                    }

                }).request()
    }

    /**
     * Returns silently when mContext is null. When WeChat is not installed it only shows a toast
     * and leaves every LiveData unchanged. Otherwise it registers the app id on a new IWXAPI
     * before sending, with prepayId, nonceStr, timeStamp and sign taken from the server response
     * and packageValue and signType fixed.
     */
    private fun doWxPay(wxPayInfoBean: WXPayInfoBean) {
        val myContext = mContext ?: return
        if (IsInstallWeChatOrAliPay.isWeixinAvilible(myContext)) {
            val msgApi = WXAPIFactory.createWXAPI(myContext, null)
            msgApi.registerApp(Constant.WX_APP_ID)
            val request = PayReq()
            request.appId = Constant.WX_APP_ID
            request.partnerId = Constant.PARTNER_ID
            request.prepayId = wxPayInfoBean.prepayid
            request.packageValue = "Sign=WXPay"
            request.nonceStr = wxPayInfoBean.noncestr
            request.timeStamp = wxPayInfoBean.timestamp
            request.sign = wxPayInfoBean.sign
            request.signType = "MD5"
            msgApi.sendReq(request)
        } else {
            Toast.makeText(myContext, "请先安装微信", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The float is truncated by toInt before it is sent, so 12.9f goes out as 12. The
     * commodityAmount string in the pre-search response, not the caller's value, is what the order
     * step uses as the amount.
     */
    fun rewardRedPacket(commodityId: String, redPacketValue: Float) {
        RequestParams()
                .setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
                .setMethod(RequestMethod.GET)
                .addParams("commodityId", commodityId)
                .addParams("commodityType", 4)
                .addParams("commodityNum", 1)
                .addParams("clientType", 2)
                .addParams("amount", redPacketValue.toInt())
                .addParams("payType", 1)
                .addParams("type", 5)
                .setOnResponseClass(OrderPreSearchParentBean::class.java)
                .setOnResponse(object : IResponseView<OrderPreSearchParentBean>() {
                    override fun onSuccess(data: OrderPreSearchParentBean?) {
                        // A missing commodityAmount becomes an empty string, which
                        // createRewardRedPacket rejects with rewardPacketLD = false before any
                        // request is made.
                        createRewardRedPacket(commodityId, data?.data?.commodityAmount ?: "")
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        rewardPacketLD.value = false
                    }

                }).request()
    }

    private fun createRewardRedPacket(productId: String, amount: String) {
        // This check must run before amount.toFloat() below, which would throw on an empty string.
        if (amount.isEmpty()) {
            rewardPacketLD.value = false
            return
        }
        RequestParams()
                .setUrl(GlobalUrl.API_CREATE_ORDER)
                .addParams("commodityId", productId)
                .addParams("commodityType", 4)
                .addParams("commodityNum", 1)
                .addParams("payType", 1)
                .addParams("clientType", 2)
                .addParams("type", 5)
                .addParams("amount", (amount.toFloat() * 100).toInt())
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(object : IResponseView<CreateOrderParentBean>() {
                    override fun onSuccess(data: CreateOrderParentBean?) {
                        val orderNum = data?.data?.orderNo
                        // As in createOrderPay, a null or empty order number ends the red-packet
                        // chain with false instead of asking for pay info.
                        if (orderNum.isNullOrEmpty()) {
                            rewardPacketLD.value = false
                        } else {
                            getWXPayRedPacket(data?.data?.orderNo!!)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        rewardPacketLD.value = false
                    }

                })
                .request()
    }

    /**
     * Same request as getWXPayInfo, but failures are reported to rewardPacketLD so the red-packet
     * screen sees them. Success goes through the shared doWxPay.
     */
    private fun getWXPayRedPacket(orderNum: String) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_WXPAY_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("orderId", orderNum)
                .setOnResponseClass(WXPayInfoParentBean::class.java)
                .setOnResponse(object : IResponseView<WXPayInfoParentBean>() {
                    override fun onSuccess(data: WXPayInfoParentBean?) {
                        if (data?.data == null) {
                            rewardPacketLD.value = false
                        } else {
                            doWxPay(data.data!!)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        rewardPacketLD.value = false
                    }

                })
                .request()
    }


    /**
     * Reloads the signed-in user's info (flower balance) after a reward.
     */
    fun getUserInfo() {
        // A null callback is passed, so the refresh result is not observed through any LiveData
        // here.
        UserInfoUtil.refreshGetUserInfo(mContext, null)
    }

    /**
     * 直播检测同步的权限
     */
    fun checkSyncAuth(userId: String, businessId: String, businessType: String, identity: String, isAuth: String) {
        // All five arguments are passed through to the model unchanged. The screen reads the
        // outcome from checkSyncAuthLD.
        mModel.checkSyncAuth(userId, businessId, businessType, identity, isAuth, object : IResponseView<CheckSyncAuthParent>() {
            override fun onSuccess(data: CheckSyncAuthParent?) {
                checkSyncAuthLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                checkSyncAuthLD.value = null
            }

        })
    }

    /**
     * 点击一键同步
     */
    fun onClickToSync(businessId: String, businessType: String, identity: String) {
        mModel.oneClickSyncCourse(businessId, businessType, identity, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // True only for a non-null response whose code is 0. A null response or any
                // non-zero code gives false, the same as a transport failure.
                onClickToSyncLD.value = data != null && data.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                onClickToSyncLD.value = false
            }

        })
    }

}
