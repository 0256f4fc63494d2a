/*
 * Runs purchase flows as chains of asynchronous requests: a GET pre-search, a POST that creates
 * the order, then a POST that either settles the order on the server or fetches WeChat payment
 * parameters. Each step starts the next from its onSuccess callback, so a chain advances only when
 * the previous response arrives. The flower paths report their outcome through
 * redFlowerPayCallback, while the WeChat paths only show toasts and end by launching WeChat.
 * Values set through the setters are stored on the instance and appended to later create-order
 * requests, so they must be set before the chain reaches that step. The companion object holds a
 * shared commissionRate and a separate free-purchase chain that reports a Boolean.
 */
package com.prirodex.xuetang.common.utils

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.videoClass.bean.CreateOrderParentBean
import com.prirodex.xuetang.videoClass.bean.OrderPreSearchParentBean
import com.prirodex.xuetang.videoClass.bean.WXPayInfoBean
import com.prirodex.xuetang.videoClass.bean.WXPayInfoParentBean

/**
    支付
 */
class PayManager(val mContext: AppCompatActivity) {

    private var commodityId = ""

    /**
     * Receives the outcome of the flower chains as 0, 1 or 2. It gets 0 when the pre-searched
     * balance is below the price, or when the settle step fails with code 100201. It gets 1 when
     * the settle step succeeds, or when a create-order response for type 15 (type 1 in the
     * assessment path) has no order number. It gets 2 when a request fails. The WeChat paths never
     * invoke it.
     */
    var redFlowerPayCallback: ((Int) -> Unit)? = null
    private var redFlowerNum = 0
    /**
     * Read by createWxOrder and createFreeWxOrder, which take no type parameter, so wxPayProduct
     * and wxPayFreeProduct store it before their pre-search request; the flower paths pass their
     * type as a parameter instead.
     */
    private var commodityType = 1//商品类型

    //创建订单需要制度参数
    private var commoditySubId = ""
    /**
     * Stays empty until setOrganiseParam is called; an empty value is left out of the create-order
     * request instead of being sent blank.
     */
    private var orgId = ""
    /**
     * The four retail fields are sent as a group, gated only on retailUserId being non-empty, so
     * the other three go out even when they are empty.
     */
    private var retailUserId = ""
    private var retailType = ""
    private var retailRoleType = ""
    private var retailLogId = ""

    /**
     * Starts the flower chain with payType 11 and a single unit; the amount passes through
     * Utils.formatInteger here but is sent as a truncated Int when the order is created.
     */
    fun redFlowerPay(commodityId: String, redFlowerNum: Float, commodityType: Int) {
        this.redFlowerNum = redFlowerNum.toInt()
        this.commodityType = commodityType
        RequestParams().setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
                .setMethod(RequestMethod.GET)
                .addParams("commodityId", commodityId)
                .addParams("commodityType", commodityType)
                .addParams("commodityNum", 1)
                .addParams("clientType", 2)
                .addParams("amount", Utils.formatInteger(redFlowerNum))
                .addParams("payType", 11)
                .addParams("type", 1)
                .setOnResponseClass(OrderPreSearchParentBean::class.java)
                .setOnResponse(object : IResponseView<OrderPreSearchParentBean>() {
                    override fun onSuccess(data: OrderPreSearchParentBean?) {
                        // A response without a data body ends the chain with a toast and no
                        // callback, so a caller waiting on redFlowerPayCallback gets no result in
                        // this case.
                        if (data?.data == null) {
                            ToastUtils.showShortFailed(mContext, "购买失败，请重试！")
                            return
                        }
                        // The balance is truncated to Int and compared with the price: balance 5
                        // against price 10 reports 0, while balance 12 goes on to order creation.
                        // A balance that is missing or exactly 0 skips the check and also goes on.
                        val userBalance = data?.data?.userBalance?.toInt() ?: 0
                        if (userBalance < redFlowerNum.toInt() && userBalance != 0) {
                            redFlowerPayCallback?.invoke(0)
                        } else {
                            // Uses the Float parameter, which shadows the redFlowerNum field,
                            // truncated to Int, so 9.8 becomes 9.
                            redFlowerCreateOrder(commodityId, redFlowerNum.toInt(), commodityType)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mContext, errorMsg)
                        redFlowerPayCallback?.invoke(2)
                    }


                }).request()
    }

    /**
     * Creates the flower order and passes its number to getRedFlowerPayPay with type 11. The
     * builder is held in a variable so the optional fields can be appended before request() is
     * called.
     */
    private fun redFlowerCreateOrder(productId: String, redFlowerNum: Int, commodityType: Int) {
        val setOnResponse = RequestParams().setUrl(GlobalUrl.API_CREATE_ORDER)
                .addParams("commodityId", productId)
                .addParams("commodityType", commodityType)
                .addParams("commodityNum", 1)
                .addParams("payType", 11)
                .addParams("clientType", 2)
                .addParams("amount", redFlowerNum)
                .addParams("type", 1)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(object : IResponseView<CreateOrderParentBean>() {

                    override fun onSuccess(data: CreateOrderParentBean?) {
                        // Overwrites the process-wide companion value on every successful
                        // response, before any order-number check.
                        commissionRate = data?.data?.commissionRate ?: ""
                        // Only type 15 treats a missing order number as a stop and reports 1;
                        // other types continue to the settle request with an empty order id.
                        if (commodityType == 15) {

                            if (data?.data?.orderNo.isNullOrEmpty()) {
                                redFlowerPayCallback?.invoke(1)
                            } else {
                                getRedFlowerPayPay(data?.data?.orderNo ?: "", 11)
                            }
                        } else {
                            getRedFlowerPayPay(data?.data?.orderNo ?: "", 11)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        redFlowerPayCallback?.invoke(2)
                        ToastUtils.showShortFailed(mContext, errorMsg)
                    }
                })

        // Runs after the callback is attached but before request(), so every field appended here
        // is part of the single POST.
        setOnResponse.run {
            if (commoditySubId.isNotEmpty()) addParams("commoditySubId", commoditySubId)
            if (orgId.isNotEmpty()) addParams("orgId", orgId)
            if (retailUserId.isNotEmpty()) {
                addParams("retailUserId", retailUserId)
                addParams("retailType", retailType)
                addParams("retailRoleType", retailRoleType)
                addParams("retailLogId", retailLogId)
            }
            request()
        }
    }

    /**
     * Variant of redFlowerPay for assessment purchases: the caller chooses payType, fromAssess=1
     * is added, and no amount is sent to the pre-search.
     */
    fun courseEvaFlowerPay(commodityId: String, redFlowerNum: Float, commodityType: Int, payType: Int) {
        this.redFlowerNum = redFlowerNum.toInt()
        this.commodityType = commodityType
        RequestParams().setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
                .setMethod(RequestMethod.GET)
                .addParams("commodityId", commodityId)
                .addParams("commodityType", commodityType)
                .addParams("commodityNum", 1)
                .addParams("clientType", 2)
                .addParams("payType", payType)
                .addParams("fromAssess", 1)
                .addParams("type", 1)
                .setOnResponseClass(OrderPreSearchParentBean::class.java)
                .setOnResponse(object : IResponseView<OrderPreSearchParentBean>() {
                    override fun onSuccess(data: OrderPreSearchParentBean?) {
                        if (data?.data == null) {
                            ToastUtils.showShortFailed(mContext, "购买失败，请重试！")
                            return
                        }

                        // The balance check applies only to type 16; every other type goes
                        // straight to order creation without comparing balance and price.
                        if (commodityType == 16) {
                            val userBalance = data?.data?.userBalance?.toInt() ?: 0
                            if (userBalance < redFlowerNum.toInt() && userBalance != 0) {
                                redFlowerPayCallback?.invoke(0)
                            } else {
                                courseEvaFlowerCreateOrder(commodityId, redFlowerNum.toInt(), commodityType, payType)
                            }

                        }else{
                            courseEvaFlowerCreateOrder(commodityId, redFlowerNum.toInt(), commodityType, payType)
                        }

                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mContext, errorMsg)
                        redFlowerPayCallback?.invoke(2)
                    }


                }).request()
    }

    /**
     * Creates the assessment order with fromAssess=1 and the caller's payType, then settles it
     * with type 6. Unlike redFlowerCreateOrder, it appends none of the sub-commodity, organisation
     * or retail fields and leaves commissionRate untouched.
     */
    private fun courseEvaFlowerCreateOrder(productId: String, redFlowerNum: Int, commodityType: Int, payType: Int) {
        RequestParams().setUrl(GlobalUrl.API_CREATE_ORDER)
                .addParams("commodityId", productId)
                .addParams("commodityType", commodityType)
                .addParams("commodityNum", 1)
                .addParams("payType", payType)
                .addParams("clientType", 2)
                .addParams("amount", redFlowerNum)
                .addParams("type", 1)
                .addParams("fromAssess", 1)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(object : IResponseView<CreateOrderParentBean>() {

                    override fun onSuccess(data: CreateOrderParentBean?) {
                        // Here the empty-order-number stop applies to commodity type 1 rather than
                        // 15.
                        if (commodityType == 1) {

                            if (data?.data?.orderNo.isNullOrEmpty()) {
                                redFlowerPayCallback?.invoke(1)
                            } else {
                                getRedFlowerPayPay(data?.data?.orderNo ?: "", 6)
                            }
                        } else {
                            getRedFlowerPayPay(data?.data?.orderNo ?: "", 6)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        redFlowerPayCallback?.invoke(2)
                        ToastUtils.showShortFailed(mContext, errorMsg)
                    }
                }).request()
    }

    /**
     * Final step of both flower chains, called with type 11 from the plain path and 6 from the
     * assessment path. The response body is ignored, and any success reports 1.
     */
    fun getRedFlowerPayPay(orderNum: String, type: Int) {
        RequestParams().setUrl(GlobalUrl.API_GET_WXPAY_PAY_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("orderId", orderNum)
                .addParams("type", type)
                .setOnResponseClass(WXPayInfoParentBean::class.java)
                .setOnResponse(object : IResponseView<WXPayInfoParentBean>() {
                    override fun onSuccess(data: WXPayInfoParentBean?) {
                        redFlowerPayCallback?.invoke(1)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        // Server code 100201 maps to the same result 0 as the client-side balance
                        // check and shows no toast; any other failure shows the message and
                        // reports 2.
                        if (code == 100201) {
                            redFlowerPayCallback?.invoke(0)
                        } else {
                            ToastUtils.showShortFailed(mContext, errorMsg)
                            redFlowerPayCallback?.invoke(2)
                        }

                    }
                }).request()
    }

    /****商品通过微信支付 start****/
    fun wxPayProduct(commodityId: String, redPacketValue: Float, commodityType: Int) {
        // Must be stored before the request, because createWxOrder reads this field instead of
        // taking the type as an argument.
        this.commodityType = commodityType
        RequestParams().setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
                .setMethod(RequestMethod.GET)
                .addParams("commodityId", commodityId)
                .addParams("commodityType", commodityType)
                .addParams("commodityNum", 1)
                .addParams("clientType", 2)
                .addParams("amount", redPacketValue.toInt())
                .addParams("payType", 1)
                .addParams("type", 1)
                .setOnResponseClass(OrderPreSearchParentBean::class.java)
                .setOnResponse(object : IResponseView<OrderPreSearchParentBean>() {
                    override fun onSuccess(data: OrderPreSearchParentBean?) {
                        // The order amount comes from the server's commodityAmount, not from
                        // redPacketValue; a missing value becomes an empty string, which
                        // createWxOrder rejects with a toast.
                        createWxOrder(commodityId, data?.data?.commodityAmount ?: "")
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mContext, "支付失败，请重试！")
                    }

                }).request()
    }

    /**
     * Creates an order for WeChat payment (payType 1) and continues to getWXPayAppPay with its
     * number; the pre-search failure toast and this one share the same text.
     */
    private fun createWxOrder(productId: String, amount: String) {
        if (amount.isEmpty()) {
            ToastUtils.showShortFailed(mContext, "支付失败，请重试！")
            return
        }
        // The amount is a decimal string scaled by 100 and rounded, so "19.9" is sent as 1990; a
        // string that is not a number makes toFloat throw NumberFormatException.
        val setOnResponse = RequestParams().setUrl(GlobalUrl.API_CREATE_ORDER)
                .addParams("commodityId", productId)
                .addParams("commodityType", commodityType)
                .addParams("commodityNum", 1)
                .addParams("payType", 1)
                .addParams("clientType", 2)
                .addParams("type", 1)
                .addParams("amount", Math.round(amount.toFloat() * 100))
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(object : IResponseView<CreateOrderParentBean>() {

                    override fun onSuccess(data: CreateOrderParentBean?) {
                        // commissionRate is updated only when an order number is present, whereas
                        // the flower path updates it before checking.
                        if (data?.data?.orderNo.isNullOrEmpty()) {
                            ToastUtils.showShortFailed(mContext, "支付失败，请重试！")
                        } else {
                            commissionRate = data?.data?.commissionRate ?: ""
                            getWXPayAppPay(data?.data?.orderNo!!)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mContext, errorMsg)
                    }
                })

        // Appends the same optional sub-commodity, organisation and retail fields as
        // redFlowerCreateOrder before sending.
        setOnResponse.run {
            if (commoditySubId.isNotEmpty()) addParams("commoditySubId", commoditySubId)
            if (orgId.isNotEmpty()) addParams("orgId", orgId)
            if (retailUserId.isNotEmpty()) {
                addParams("retailUserId", retailUserId)
                addParams("retailType", retailType)
                addParams("retailRoleType", retailRoleType)
                addParams("retailLogId", retailLogId)
            }
            request()
        }
    }

    /**
     * Fetches the signed WeChat payment parameters for an order number; it is public, so an
     * existing order can be paid without repeating the pre-search and create steps.
     */
    fun getWXPayAppPay(orderNum: String) {
        RequestParams().setUrl(GlobalUrl.API_GET_WXPAY_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("orderId", orderNum)
                .setOnResponseClass(WXPayInfoParentBean::class.java)
                .setOnResponse(object : IResponseView<WXPayInfoParentBean>() {
                    override fun onSuccess(data: WXPayInfoParentBean?) {
                        // A missing body and a non-zero code inside a successful response both
                        // count as failure, so doWxPay only receives data from a response with
                        // code 0.
                        if (data?.data == null || data?.code != 0) {
                            ToastUtils.showShortFailed(mContext, "支付失败，请重试！")
                            return
                        }

                        doWxPay(data.data!!)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mContext, errorMsg)
                    }
                })
                .request()
    }

    /**
     * Builds a PayReq from the server's prepay id, nonce, timestamp and signature plus the app and
     * partner ids from Constant, with constant package and sign-type values, and hands it to the
     * WeChat app.
     */
    private fun doWxPay(wxPayInfoBean: WXPayInfoBean) {
        val mContext = this.mContext
        // Without WeChat installed the request is never sent and only a toast is shown; nothing is
        // reported back to the caller.
        if (IsInstallWeChatOrAliPay.isWeixinAvilible(mContext)) {
            val iwxapi = WXAPIFactory.createWXAPI(mContext, null) // 初始化微信api
            iwxapi.registerApp(Constant.WX_APP_ID) // 注册appid// 注册微信
            val req = PayReq()//调用支付API
            req.appId = Constant.WX_APP_ID
            req.partnerId = Constant.PARTNER_ID
            req.prepayId = wxPayInfoBean.prepayid
            req.packageValue = "Sign=WXPay"
            req.nonceStr = wxPayInfoBean.noncestr
            req.timeStamp = wxPayInfoBean.timestamp
            req.sign = wxPayInfoBean.sign
            req.signType = "MD5"
            // sendReq only launches WeChat; nothing in this class receives the payment result.
            iwxapi.sendReq(req)//发起支付
        } else {
            Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_SHORT)
                    .show()
        }
    }
    /****商品通过微信支付 end****/

    fun wxPayFreeProduct(commodityId: String, redPacketValue: Float, commodityType: Int) {
        // Sends the same pre-search as wxPayProduct and also continues into createWxOrder, so this
        // order carries the organisation and retail fields too.
        this.commodityType = commodityType
        RequestParams().setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
                .setMethod(RequestMethod.GET)
                .addParams("commodityId", commodityId)
                .addParams("commodityType", commodityType)
                .addParams("commodityNum", 1)
                .addParams("clientType", 2)
                .addParams("amount", redPacketValue.toInt())
                .addParams("payType", 1)
                .addParams("type", 1)
                .setOnResponseClass(OrderPreSearchParentBean::class.java)
                .setOnResponse(object : IResponseView<OrderPreSearchParentBean>() {
                    override fun onSuccess(data: OrderPreSearchParentBean?) {
                        createWxOrder(commodityId, data?.data?.commodityAmount ?: "")
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mContext, "支付失败，请重试！")
                    }

                }).request()
    }

    /**
     * Differs from createWxOrder by appending only commoditySubId and by not updating
     * commissionRate; the amount uses the same scale-by-100 rounding.
     */
    private fun createFreeWxOrder(productId: String, amount: String) {
        if (amount.isEmpty()) {
            ToastUtils.showShortFailed(mContext, "支付失败，请重试！")
            return
        }
        val setOnResponse = RequestParams().setUrl(GlobalUrl.API_CREATE_ORDER)
                .addParams("commodityId", productId)
                .addParams("commodityType", commodityType)
                .addParams("commodityNum", 1)
                .addParams("payType", 1)
                .addParams("clientType", 2)
                .addParams("type", 1)
                .addParams("amount", Math.round(amount.toFloat() * 100))
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(object : IResponseView<CreateOrderParentBean>() {

                    override fun onSuccess(data: CreateOrderParentBean?) {
                        if (data?.data?.orderNo.isNullOrEmpty()) {
                            ToastUtils.showShortFailed(mContext, "支付失败，请重试！")
                        } else {
                            getWXPayAppPay(data?.data?.orderNo!!)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mContext, errorMsg)
                    }
                })

        setOnResponse.run {
            if (commoditySubId.isNotEmpty()) addParams("commoditySubId", commoditySubId)
            request()
        }
    }

    /***商品免费 start***/
    companion object {
        /**
         * Shared across all PayManager instances. The last create-order callback that sets it
         * wins, and a response without the field resets it to an empty string.
         */
        var commissionRate = ""

        /**
         * 购买免费课程/直播课程
         */
        fun buyFreeProduct(commodityId: String, commodityType: Int, callback: (Boolean) -> Unit) {
            // Free purchases send no amount, payType or clientType; the pre-search only gates the
            // next step, and its body is ignored.
            RequestParams().setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
                    .setMethod(RequestMethod.GET)
                    .addParams("commodityId", commodityId)
                    .addParams("commodityType", commodityType)
                    .addParams("commodityNum", 1)
                    .setOnResponseClass(OrderPreSearchParentBean::class.java)
                    .setOnResponse(object : IResponseView<OrderPreSearchParentBean>() {
                        override fun onSuccess(data: OrderPreSearchParentBean?) {
                            // The type is passed on directly and no instance field is involved, so
                            // this chain works without a PayManager.
                            buyFreeProductCreateOrder(commodityId, commodityType, callback)
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                           callback(false)
                        }

                    }).request()
        }

        /**
         * Any successful response reports true, even one without an order number, and records
         * commissionRate first.
         */
        internal fun buyFreeProductCreateOrder(commodityId: String, commodityType: Int, callback: (Boolean) -> Unit) {
            RequestParams().setUrl(GlobalUrl.API_CREATE_ORDER)
                    .addParams("commodityId", commodityId)
                    .addParams("commodityType", commodityType)
                    .addParams("commodityNum", 1)
                    .setMethod(RequestMethod.POST)
                    .setOnResponseClass(CreateOrderParentBean::class.java)
                    .setOnResponse(object : IResponseView<CreateOrderParentBean>() {
                        override fun onSuccess(data: CreateOrderParentBean?) {
                            commissionRate = data?.data?.commissionRate ?: ""
                            callback(true)
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            callback(false)
                        }
                    }).request()
        }
    }

    /***商品免费 end***/

    fun setRetailParam(retailUserId: String, retailType: String, retailRoleType: String, retailLogId: String) {
        // Retail values stay on the instance and are sent with every later order from
        // redFlowerCreateOrder and createWxOrder until replaced.
        this.retailUserId = retailUserId
        this.retailType = retailType
        this.retailRoleType = retailRoleType
        this.retailLogId = retailLogId

    }

    /**
     * Read by redFlowerCreateOrder and createWxOrder; an empty string suppresses the orgId field.
     */
    fun setOrganiseParam(orgId: String) {
        this.orgId = orgId
    }

    /**
     * Sent by redFlowerCreateOrder, createWxOrder and createFreeWxOrder only when it is non-empty.
     */
    fun setCommoditySubId(commoditySubId: String) {
        this.commoditySubId = commoditySubId
    }
}
