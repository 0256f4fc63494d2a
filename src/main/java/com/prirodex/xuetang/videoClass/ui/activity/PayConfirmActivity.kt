/*
 * Runs the order confirmation screen: initData reads a PayDeliverParam from the intent, fills the
 * product views and pre-searches the price with orderPreSelect(0). Once a price is known, the
 * confirm button calls createOrder directly; before that, it repeats the pre-search in mode 1,
 * which chains createOrder on success. createOrder writes the server's order number, trade number
 * and price back into payDeliverParam. A price whose helper string is "0" completes the purchase
 * at once; otherwise getWXPayInfo fetches signed pay data for doWxPay to hand to WeChat. All
 * callbacks share isOperating, which blocks the back and confirm buttons while a request is
 * pending.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.IsInstallWeChatOrAliPay
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.order.eventbus.WXPay2Event
import com.prirodex.xuetang.videoClass.bean.CreateOrderParentBean
import com.prirodex.xuetang.videoClass.bean.OrderPreSearchParentBean
import com.prirodex.xuetang.videoClass.bean.PayDeliverParam
import com.prirodex.xuetang.videoClass.bean.RefreshStudyPlanBean
import com.prirodex.xuetang.videoClass.bean.WXPayInfoBean
import com.prirodex.xuetang.videoClass.bean.WXPayInfoParentBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayConfirmActivity : BaseSimpleActivity() {

    /**
     * Becomes true only when a pre-search response carries non-null data, and is never set back to
     * false. It picks the confirm button's path: false repeats the pre-search in mode 1, true goes
     * straight to createOrder.
     */
    private var isConfirmBtnEnable: Boolean = false
    /**
     * Read from the intent in initData and used as the request source for every call.
     * createOrder's success callback writes orderNum, outTradeNo and price into it, and
     * getWXPayInfo then reads orderNum. If the extra is missing, it stays null and the requests
     * send null values.
     */
    private var payDeliverParam: PayDeliverParam? = null
    /**
     * Starts true because initData fires orderPreSelect(0) right away. Every response callback of
     * the pre-search and createOrder sets it false, and the click handler sets it true before
     * starting a new request.
     */
    private var isOperating = true

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.top_menu_title).text = "确认订单"
        // While a request is pending, the back icon only shows a toast, so the screen cannot close
        // mid-request through this icon.
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            if (isOperating) {
                Toast.makeText(this@PayConfirmActivity, "正在处理...", Toast.LENGTH_SHORT).show()
            } else {
                finish()
            }
        }
        // 获取订单所需参数
        payDeliverParam = intent.getParcelableExtra(PAY_DELIVER_PARAM)
        // With no extra, the product views keep their layout defaults.
        payDeliverParam?.let { payParam ->
            // 配置商品信息
            GlideUtils.loadImage(this, payParam.imageIcon, findViewById<RoundedImageView>(R.id.ivCourseIcon))
            findViewById<TextView>(R.id.tvCourseName).text = payParam.orderName
            findViewById<TextView>(R.id.tvCourseDesc).text = payParam.orderDesc
            findViewById<TextView>(R.id.vCourseDay).text = payParam.termOfValidity
        }
        // 预下单请求
        orderPreSelect(0)

        // 点击事件处理
        findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
            if (isOperating) {
                Toast.makeText(this@PayConfirmActivity, "正在处理...", Toast.LENGTH_SHORT).show()
                // Returning here keeps a second tap from starting a parallel pre-search or order
                // request.
                return@setOnClickListener
            }
            // Reached when the first pre-search failed or returned no data: mode 1 retries it and,
            // on success, creates the order in the same tap.
            if (!isConfirmBtnEnable) {
                isOperating = true
                orderPreSelect(1)
            } else {
                // Set before the request starts; createOrder's success and failure callbacks clear
                // it.
                isOperating = true
                // 下单请求
                createOrder()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_confirm
    }

    /**
     * 获取微信支付的信息
     */
    private fun getWXPayInfo() {
        // Must run only after createOrder succeeded, because orderId comes from the orderNum
        // stored there. A null body or null inner data ends the flow silently.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_WXPAY_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("orderId", payDeliverParam?.orderNum)
                .setOnResponseClass(WXPayInfoParentBean::class.java)
                .setOnResponse(object : IResponseView<WXPayInfoParentBean>() {
                    override fun onSuccess(data: WXPayInfoParentBean?) {
                        data?.let { wxPayInfoParentBean ->
                            wxPayInfoParentBean.data?.let { wxPayInfoBean ->
                                doWxPay(wxPayInfoBean)
                            }
                        }
                    }

                    // Only the base handling runs here: no toast is shown and isOperating is left
                    // unchanged.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                    }
                })
                .request()
    }

    /**
     * 调起微信支付
     * @param wxPayInfoBean
     */
    private fun doWxPay(wxPayInfoBean: WXPayInfoBean) {
        // Without WeChat installed, the user only sees a toast and no pay request is built.
        if (IsInstallWeChatOrAliPay.isWeixinAvilible(mContext)){
            // 注册到微信
            val iwxapi = WXAPIFactory.createWXAPI(this, null)
            iwxapi.registerApp(Constant.WX_APP_ID)

            // 拼接微信支付请求
            val req = PayReq()
            req.appId = Constant.WX_APP_ID
            req.partnerId = Constant.PARTNER_ID
            req.prepayId = wxPayInfoBean.prepayid
            req.packageValue = "Sign=WXPay"
            req.nonceStr = wxPayInfoBean.noncestr
            req.timeStamp = wxPayInfoBean.timestamp
            req.sign = wxPayInfoBean.sign
            req.signType = "MD5"

            // 请求微信支付
            iwxapi.sendReq(req)
        }else{
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * 支付成功后，刷新学习计划并跳转界面
     * @param wxPay2Event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        // Only a successful payment is handled; a failed event leaves the screen as it is, with
        // the buttons usable again.
        if (wxPay2Event.isSuc) {
            // The study-plan refresh is posted before navigating away so that its subscribers
            // update first.
            EventBus.getDefault().post(RefreshStudyPlanBean(1))
            // role_type_default at or below 14 opens LearnOrConsultActivity with "TYPE_LEARN". For
            // example, 14 goes there, while 15 switches NewMainActivity to tab 1. The zero-price
            // branches in createOrder use the same rule.
            if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                LearnOrConsultActivity.startAction(this,"TYPE_LEARN")
            }else{
                NewMainActivity.StartAndSwitchTab(this, 1)
            }
        }
    }

    /**
     * 创建订单
     */
    private fun createOrder() {
        // The two branches differ only in commoditySubId, which is sent only when scholarshipId is
        // neither null nor empty. Their callbacks are identical, so any change must be made in
        // both.
        if (payDeliverParam?.scholarshipId.isNullOrEmpty()) {
            RequestParams()
                    .setUrl(GlobalUrl.API_CREATE_ORDER)
                    .addParams("commodityId", payDeliverParam?.productId)
                    .addParams("commodityType", payDeliverParam?.productType)
                    .addParams("commodityNum", payDeliverParam?.productNum)
                    .setMethod(RequestMethod.POST)
                    .setOnResponseClass(CreateOrderParentBean::class.java)
                    .setOnResponse(object : IResponseView<CreateOrderParentBean>() {
                        override fun onSuccess(data: CreateOrderParentBean?) {
                            // Cleared before the data checks so that a response with a null body
                            // still unblocks the buttons.
                            isOperating = false
                            data?.let { createOrderParentBean ->
                                createOrderParentBean.data?.let { createOrderBean ->
                                    // 保存后台返回的订单号和外部交易号和金额
                                    payDeliverParam?.orderNum = createOrderBean.orderNo
                                    payDeliverParam?.outTradeNo = createOrderBean.outTradeNo
                                    payDeliverParam?.price = createOrderBean.price
                                    // 判断是否为0，跳转界面
                                    if (StringUtil.getOrdinaryIntPrice(createOrderBean.price) == "0") {
                                        Toast.makeText(this@PayConfirmActivity, "购买成功", Toast.LENGTH_SHORT).show()
                                        EventBus.getDefault().post(RefreshStudyPlanBean(1))
                                        if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                                            LearnOrConsultActivity.startAction(this@PayConfirmActivity,"TYPE_LEARN")
                                        }else{
                                            NewMainActivity.StartAndSwitchTab(this@PayConfirmActivity, 1)
                                        }
                                    } else {
                                        // 调起微信支付
                                        getWXPayInfo()
                                    }
                                }
                            }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            isOperating = false
                            super.onFailure(code, errorMsg)
                            // After a failure, isConfirmBtnEnable is still true, so the next tap
                            // on confirm retries createOrder directly.
                            Toast.makeText(this@PayConfirmActivity, "创建订单失败！", Toast.LENGTH_SHORT).show()
                        }
                    })
                    .request()
        } else {
            // Same request as above plus the scholarship id as commoditySubId.
            RequestParams()
                    .setUrl(GlobalUrl.API_CREATE_ORDER)
                    .addParams("commodityId", payDeliverParam?.productId)
                    .addParams("commodityType", payDeliverParam?.productType)
                    .addParams("commodityNum", payDeliverParam?.productNum)
                    .addParams("commoditySubId", payDeliverParam?.scholarshipId)
                    .setMethod(RequestMethod.POST)
                    .setOnResponseClass(CreateOrderParentBean::class.java)
                    .setOnResponse(object : IResponseView<CreateOrderParentBean>() {
                        override fun onSuccess(data: CreateOrderParentBean?) {
                            isOperating = false
                            data?.let { createOrderParentBean ->
                                createOrderParentBean.data?.let { createOrderBean ->
                                    // 保存后台返回的订单号和外部交易号和金额
                                    payDeliverParam?.orderNum = createOrderBean.orderNo
                                    payDeliverParam?.outTradeNo = createOrderBean.outTradeNo
                                    payDeliverParam?.price = createOrderBean.price
                                    // 判断是否为0，跳转界面
                                    if (StringUtil.getOrdinaryIntPrice(createOrderBean.price) == "0") {
                                        Toast.makeText(this@PayConfirmActivity, "购买成功", Toast.LENGTH_SHORT).show()
                                        EventBus.getDefault().post(RefreshStudyPlanBean(1))
                                        if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                                            LearnOrConsultActivity.startAction(this@PayConfirmActivity,"TYPE_LEARN")
                                        }else{
                                            NewMainActivity.StartAndSwitchTab(this@PayConfirmActivity, 1)
                                        }
                                    } else {
                                        // 调起微信支付
                                        getWXPayInfo()
                                    }
                                }
                            }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            isOperating = false
                            super.onFailure(code, errorMsg)
                            Toast.makeText(this@PayConfirmActivity, "创建订单失败！", Toast.LENGTH_SHORT).show()
                        }
                    })
                    .request()
        }
    }

    /**
     * 订单预查询请求
     * @param mode 0 预查询  1 预查询后创建订单
     */
    private fun orderPreSelect(mode: Int) {
        // A null productType or productNum falls back to 1 here, whereas createOrder sends those
        // fields as they are.
        RequestParams()
                .setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
                .setMethod(RequestMethod.GET)
                .addParams("commodityId", payDeliverParam?.productId)
                .addParams("commodityType", payDeliverParam?.productType?.toInt() ?: 1)
                .addParams("commodityNum", payDeliverParam?.productNum?.toInt() ?: 1)
                .setOnResponseClass(OrderPreSearchParentBean::class.java)
                .setOnResponse(object : IResponseView<OrderPreSearchParentBean>() {
                    override fun onSuccess(data: OrderPreSearchParentBean?) {
                        // Cleared for every response, including one with no data.
                        isOperating = false
                        data?.let { orderPreSearchParentBean ->
                            orderPreSearchParentBean.data?.let { orderPreSearchBean ->
                                findViewById<TextView>(R.id.tvPayMoney).text = "￥" + orderPreSearchBean.commodityAmount
                                findViewById<TextView>(R.id.tvTotalMoney).text = "合计金额: ￥" + orderPreSearchBean.commodityAmount
                                isConfirmBtnEnable = true
                                if (mode == 1) {
                                    // In mode 1, the order request follows at once, and
                                    // isOperating is set again so the buttons stay blocked until
                                    // createOrder answers.
                                    isOperating = true
                                    createOrder()
                                }
                            }
                        }
                        // The toast appears only if no pre-search has ever returned data. Once one
                        // has succeeded, a later response without data passes silently.
                        if (!isConfirmBtnEnable) {
                            Toast.makeText(this@PayConfirmActivity, "预查询订单失败！", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        isOperating = false
                        super.onFailure(code, errorMsg)
                        Toast.makeText(this@PayConfirmActivity, "预查询订单失败！", Toast.LENGTH_SHORT).show()
                    }
                })
                .request()
    }

    companion object {
        /**
         * Shared key between startAction's putExtra and initData's getParcelableExtra.
         */
        private const val PAY_DELIVER_PARAM = "PAY_DELIVER_PARAM"

        /**
         * 启动确认订单界面
         * @param context
         * @param payDeliverParam
         */
        fun startAction(context: Context, payDeliverParam: PayDeliverParam) {
            // startAction is the entry point that attaches the PayDeliverParam this screen needs.
            val intent = Intent(context, PayConfirmActivity::class.java)
            intent.putExtra(PAY_DELIVER_PARAM, payDeliverParam)
            context.startActivity(intent)
        }
    }
}
