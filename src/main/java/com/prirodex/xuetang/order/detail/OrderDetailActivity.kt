/*
 * Shows one order's details and lets the user act on it: pay a pending order, open the bought
 * course or consultation, or buy the same goods again. The order comes either as a JSON extra
 * parsed with Gson or, when that is missing, from the order-details API by order number. Either
 * way updateDateView fills the shared header and item views, and setChangeView applies everything
 * that depends on status, pay type and goods type. Pending orders (status 1) get a countdown kept
 * in hourTime, minuteTime and countDownTimer. A successful WXPay2Event or a success code from the
 * PayManager red-flower callback sets the cached itemContent's status to 2 and reruns
 * setChangeView.
 */
package com.prirodex.xuetang.order.detail

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.dialog.CustomerServiceDialog
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.evaluating.activity.ParentEvaEquityActivity
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailBean
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.order.bean.OrderInfo
import com.prirodex.xuetang.order.bean.OrderItem
import com.prirodex.xuetang.order.bean.OrderItemContent
import com.prirodex.xuetang.order.eventbus.WXPay2Event
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.setting.ui.activity.FeedBackActivity
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseDetailBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.DlgForWeiXinPay2
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明：订单详情界面
 */

class OrderDetailActivity : BaseKotlinActivity<IBasePresenter>() {
    /**
     * The order being displayed. It is set once in initData from the intent extra or the network,
     * then read by the click handlers and payment callbacks, which also change its
     * orderInfo.status to 2 in place after a successful payment.
     */
    var itemContent: OrderItemContent? = null
    /**
     * Used only for a scholarship card's par value (goodsType 14). The pattern drops trailing
     * zeros, so 100.0 prints "100" and 12.5 prints "12.5". Its rounding mode is set in initData,
     * so it must not be used before that runs.
     */
    private val mFormatTwoDecimal = DecimalFormat("##.##")

    companion object {
        const val ITEM_CONTENT = "itemContent"
        private const val ORDER_NO = "orderNo"

        // Opens the screen with a whole order serialized as JSON. initData parses it into
        // OrderItemContent and skips the network fetch.
        fun startDetailActivity(context: Context, orderItemContent: String) {
            val intent = Intent()
            intent.setClass(context, OrderDetailActivity::class.java)
            intent.putExtra(ITEM_CONTENT, orderItemContent)
            context.startActivity(intent)
        }

        // Opens the screen with only an order number. initData then finds no ITEM_CONTENT extra
        // and loads the order through getOrderInfo.
        fun startDetailByOrderNo(context: Context, orderNo: String) {
            val intent = Intent()
            intent.setClass(context, OrderDetailActivity::class.java)
            intent.putExtra(ORDER_NO, orderNo)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.order_detail_fragment
    }

    /**
     * Picks the order source in a fixed order: a non-empty JSON extra wins, and otherwise the
     * order number extra is posted to the details API. updateDateView runs only once itemContent
     * is set, so if both sources fail the views keep their layout defaults.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // HALF_DOWN sends exact ties at the second decimal toward zero instead of away from it.
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN
        val orderItemContentStr: String = intent?.getStringExtra(ITEM_CONTENT)?:""
        // Falls back to an empty order number. That value is still sent to the API when the JSON
        // extra is also missing.
        orderNo = intent?.getStringExtra(ORDER_NO)?:""
        if (!StringUtil.isEmpty(orderItemContentStr)) {
            val gson = Gson()
            itemContent = gson.fromJson(orderItemContentStr, OrderItemContent::class.java)
        }
        if (itemContent == null) {
            // A null body on success and a request failure both end in a failure toast. Only a
            // non-null OrderItemContent triggers rendering.
            getOrderInfo(orderNo, object : IResponseView<OrderItemContent>() {
                override fun onSuccess(data: OrderItemContent?) {
                    if (data != null) {
                        itemContent = data
                        updateDateView()
                    } else {
                        ToastUtils.showShortFailed(this@OrderDetailActivity, "订单详情请求失败")
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastUtils.showShortFailed(this@OrderDetailActivity, errorMsg
                            ?: "订单详情请求失败")
                }

            })
        } else {
            updateDateView()
        }
    }

    /**
     * Fills the views common to every order state, then hands the status-specific work to
     * setChangeView. It does nothing unless both orderInfo and a first order item exist. Only the
     * first entry of orderItems is ever shown, and a non-null list must hold at least one entry
     * because get(0) is called on it directly.
     */
    private fun updateDateView() {
        val orderInfo = itemContent?.orderInfo
        val orderItem: OrderItem? = itemContent?.orderItems?.get(0)
        if (orderItem != null && orderInfo != null) {
            // Picks the amount label. Outgoing orders (inOut "out") divide amount by 100 and add a
            // ￥ prefix, so 1990 becomes 19.9 before Utils.formatTwoDecimal. Other orders branch on
            // payType. Types 6 and 11 show payAmount as a raw flower count, so 30 gives "30朵小红花".
            // Type 7 divides by 100 with no formatting, so 1500 gives "15.0学豆".
            val totalMoneyStr: String = if (orderInfo.inOut == "out") {
                "￥" + Utils.formatTwoDecimal(orderInfo.amount / 100.00)
            } else {
                when (orderInfo.payType) {
                    6 -> orderInfo.payAmount.toString() + "朵小红花"
                    7 -> (orderInfo.payAmount.toDouble() / 100).toString() + "学豆"
                    11 -> orderInfo.payAmount.toString() + "朵小红花"
                    else ->
                        if (orderInfo.status == 1 && Constant.currentPayType != 1 &&
                                !arrayOf(301, 302, 303, 8).contains(orderInfo.formatGoodsType)) {
                            // Reached for all remaining pay types. An unpaid order (status 1)
                            // shows a flower count when Constant.currentPayType is not 1 and
                            // formatGoodsType is outside 301, 302, 303 and 8. Every other case
                            // shows payAmount / 100 with ￥. This is the same split
                            // courseDetailJump uses to choose between the WeChat dialog and the
                            // flower route.
                            orderInfo.payAmount.toString() + "朵小红花"
                        } else {
                            "￥" + Utils.formatTwoDecimal(orderInfo.payAmount / 100.00)
                        }
                }
            }
            findViewById<TextView>(R.id.top_menu_title).text = "订单详情"
            findViewById<TextView>(R.id.order_detail_pay_total_money_tv).text = totalMoneyStr
            // Consultation orders (goodsType 15, 17, 18, 19) replace the description with a payer
            // or payee phrase and show a duration line. This branch tests orderItem.goodsType,
            // while the bottom-button logic in setChangeView tests orderInfo.formatGoodsType for
            // the same codes.
            if (orderItem.goodsType == 15 || orderItem.goodsType == 17 || orderItem.goodsType == 18
                    || orderItem.goodsType == 19) {
                findViewById<TextView>(R.id.order_detail_time_tv).visibility = View.VISIBLE
                // Outgoing orders name the buyer (userInfo) before a consultation-fee phrase.
                // Other orders name the seller (sellerInfo). A missing nick_name leaves only the
                // fixed text.
                if (orderInfo.inOut == "out") {
                    findViewById<TextView>(R.id.order_detail_description_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.order_detail_description_tv).text = (orderInfo.userInfo?.nick_name
                            ?: "") + "支付咨询费"
                } else {
                    findViewById<TextView>(R.id.order_detail_description_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.order_detail_description_tv).text = "支付" + (orderInfo.sellerInfo?.nick_name
                            ?: "") + "咨询服务费"
                }

                // Chooses the duration text per consultation type. Types 15 and 18 hide the line
                // when consultInfo.durationDescribe is empty. Types 17 and 19 always show fixed
                // text.
                when (orderItem.goodsType) {
                    15 -> {
                        // A free consultation (payAmount 0) gets a public-welfare prefix before
                        // totalMoneyStr. setChangeView can still overwrite this text for a
                        // scholarship-card payment.
                        if (orderInfo.payAmount == 0L) {
                            findViewById<TextView>(R.id.order_detail_pay_total_money_tv).text = "（公益咨询）$totalMoneyStr"
                        }
                        if (!StringUtil.isEmpty(orderItem.consultInfo?.durationDescribe ?: null)) {
                            findViewById<TextView>(R.id.order_detail_time_tv).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.order_detail_time_tv).text = (orderItem.consultInfo?.durationDescribe
                                    ?: "1天") + "线上无限制沟通"
                        } else {
                            findViewById<TextView>(R.id.order_detail_time_tv).visibility = View.GONE
                        }
                    }
                    17 -> {
                        findViewById<TextView>(R.id.order_detail_time_tv).text = "20分钟电话沟通"
                    }
                    18 -> {
                        if (!StringUtil.isEmpty(orderItem.consultInfo?.durationDescribe ?: null)) {
                            findViewById<TextView>(R.id.order_detail_time_tv).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.order_detail_time_tv).text = (orderItem.consultInfo?.durationDescribe
                                    ?: "") + "线下面对面沟通"
                        } else {
                            findViewById<TextView>(R.id.order_detail_time_tv).visibility = View.GONE
                        }
                    }
                    19 -> {
                        findViewById<TextView>(R.id.order_detail_time_tv).text = "按照活动时间和地点参加活动"
                    }
                }
            } else {
                // Non-consultation orders show the goods description and no duration line.
                findViewById<TextView>(R.id.order_detail_time_tv).visibility = View.GONE
                findViewById<TextView>(R.id.order_detail_description_tv).text = orderItem.goodsDesc
            }
            // The gift text gets the goods name here, but setChangeView makes it visible only for
            // paid orders of formatGoodsType 16.
            findViewById<TextView>(R.id.order_pc_gift_tv).text = orderItem.goodsName
            findViewById<TextView>(R.id.order_detail_title_tv).text = orderItem.goodsName
            findViewById<TextView>(R.id.tvOrderCreateTime).text = orderItem.createdAt
            findViewById<TextView>(R.id.tvOrderNumber).text = orderItem.orderNo
            // Must run after the amount text is written above. For scholarship-card payments
            // (payType 12) it replaces that text with a card label.
            setChangeView(orderInfo, orderItem)

            findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { finish() }

            findViewById<FrameLayout>(R.id.order_detail_customer_service_ll)
                    .setOnClickListener { FeedBackActivity.startAction(this@OrderDetailActivity) }
            // The bottom button delegates to showCourseDetail, which uses status and
            // formatGoodsType to decide whether to pay, open content or buy again. setChangeView
            // sets the button's label to match.
            findViewById<TextView>(R.id.tv_show_detail).setOnClickListener { showCourseDetail(orderItem, orderInfo) }
        }
    }

    /**
     * Applies everything that depends on order state. It is called from updateDateView and again
     * after a successful payment. Status 2 and 4 fill the pay details. Any other status hides the
     * pay-type, content-type and pay-time rows and labels the amount as due.
     */
    fun setChangeView(orderInfo: OrderInfo, orderItem: OrderItem) {
        if (orderInfo.status == 2 || orderInfo.status == 4) {
            findViewById<TextView>(R.id.tvOderPayTime).text = orderInfo.payAt
            // Zero-amount paid orders show no pay-type icon. payType 12 shows the scholarship-card
            // label in red tones, and every other pay type shows the free label in green.
            if (orderInfo.payAmount == 0L) {
                if (orderInfo.payType == 12) {
                    findViewById<TextView>(R.id.tvPayType).text = "奖学金卡支付"
                    findViewById<TextView>(R.id.order_detail_pay_total_money_tv).text = "奖学金卡"
                    findViewById<ImageView>(R.id.ivPayType).visibility = View.GONE
                    findViewById<TextView>(R.id.tvPayType).setTextColor(ContextCompat.getColor(this, R.color.color_ee5151))
                    findViewById<LinearLayout>(R.id.llPayTypeState).setBackgroundResource(R.drawable.shape_1aff4000_c2_5)
                } else {
                    findViewById<TextView>(R.id.tvPayType).text = "免费"
                    findViewById<ImageView>(R.id.ivPayType).visibility = View.GONE
                    findViewById<TextView>(R.id.tvPayType).setTextColor(ContextCompat.getColor(this, R.color.color_4cba97))
                    findViewById<LinearLayout>(R.id.llPayTypeState).setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                }
            } else if (orderInfo.payType == 1) {
                findViewById<ImageView>(R.id.ivPayType).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivPayType).setImageResource(R.mipmap.order_detail_weixin_logo)
                findViewById<LinearLayout>(R.id.llPayTypeState).setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                findViewById<TextView>(R.id.tvPayType).setTextColor(ContextCompat.getColor(this, R.color.color_4cba97))
                findViewById<TextView>(R.id.tvPayType).text = "微信支付"
            } else if (orderInfo.payType == 6 || orderInfo.payType == 11) {
                findViewById<ImageView>(R.id.ivPayType).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivPayType).setImageResource(R.mipmap.reward_red_flower_logo)
                findViewById<LinearLayout>(R.id.llPayTypeState).setBackgroundResource(R.drawable.shape_1aff4000_c2_5)
                findViewById<TextView>(R.id.tvPayType).setTextColor(ContextCompat.getColor(this, R.color.color_ee5151))
                findViewById<TextView>(R.id.tvPayType).text = "小红花余额"
            } else if (orderInfo.payType == 7) {
                findViewById<ImageView>(R.id.ivPayType).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivPayType).setImageResource(R.mipmap.order_detail_learn_beans_logo)
                findViewById<LinearLayout>(R.id.llPayTypeState).setBackgroundResource(R.drawable.shape_1affa700_c2_5)
                findViewById<TextView>(R.id.tvPayType).setTextColor(ContextCompat.getColor(this, R.color.color_ffa700))
                findViewById<TextView>(R.id.tvPayType).text = "学豆余额"
            } else if (orderInfo.payType == 8) {
                findViewById<ImageView>(R.id.ivPayType).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivPayType).setImageResource(R.mipmap.order_detail_apple_pay_logo)
                findViewById<LinearLayout>(R.id.llPayTypeState).setBackgroundResource(R.drawable.shape_1a4a5cf7_c2_5)
                findViewById<TextView>(R.id.tvPayType).setTextColor(ContextCompat.getColor(this, R.color.color_4a5cf7))
                findViewById<TextView>(R.id.tvPayType).text = "苹果支付"
            } else if (orderInfo.payType == 12) {
                findViewById<ImageView>(R.id.ivPayType).visibility = View.GONE
                findViewById<TextView>(R.id.tvPayType).text = "奖学金卡支付"
                findViewById<TextView>(R.id.order_detail_pay_total_money_tv).text = "奖学金卡"
                findViewById<TextView>(R.id.tvPayType).setTextColor(ContextCompat.getColor(this, R.color.color_4cba97))
                findViewById<LinearLayout>(R.id.llPayTypeState).setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
            }
            // Fills the order-content row from formatGoodsType, refined by payType for video
            // courses (1) and cash exchange (13).
            setOrderContentType(orderInfo.payType, orderInfo.formatGoodsType)
            // The amount caption tells paid (2) from refunded (4).
            if (orderInfo.status == 2) {
                findViewById<TextView>(R.id.tvOrderPayMoney).text = "支付总金额"
            } else if (orderInfo.status == 4) {
                findViewById<TextView>(R.id.tvOrderPayMoney).text = "退款总金额"
            }
        } else {
            // This branch hides these three rows but the paid branch never re-shows them.
            // doPayOrderEvent therefore makes them visible before rerunning this method with
            // status 2.
            findViewById<LinearLayout>(R.id.llPayType).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llOrderContentType).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llOderPayTime).visibility = View.GONE
            findViewById<TextView>(R.id.tvOrderPayMoney).text = "需支付"
            // Only this branch sets the amount colour.
            findViewById<TextView>(R.id.order_detail_pay_total_money_tv).setTextColor(Color.parseColor("#ff4000"))
        }
        // The goods image is loaded on every call, including the rerun after payment.
        GlideUtils.loadImage(baseContext, orderItem.goodsImg, findViewById<RoundedImageView>(R.id.order_detail_iv))

        // Scholarship cards (goodsType 14) overlay the card name, blessing text and par value on
        // the image, coloured from the palette matched to the cover image. Other goods hide all
        // four views.
        if (orderItem.goodsType == 14) {
            findViewById<TextView>(R.id.tvCardName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCardContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCardMoney).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMoneyUnit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCardName).text = orderItem.cardName ?: ""
            findViewById<TextView>(R.id.tvCardContent).text = orderItem.bless ?: ""
            findViewById<TextView>(R.id.tvCardMoney).text = mFormatTwoDecimal.format(orderItem.parValue)

            val cardColor = CardColorByCoverImgUtils.getCardColorByCoverImg(orderItem.goodsImg ?: "")
            findViewById<TextView>(R.id.tvCardName).setTextColor(Color.parseColor(cardColor[1]))
            // Strips the leading '#' so the blessing text can get alpha B3 (179 of 255, about 70 %
            // opacity): "#336699" becomes "#B3336699". This expects cardColor[1] to be a six-digit
            // colour; an eight-digit value would give ten digits, which Color.parseColor rejects.
            val tempStr = cardColor[1].substring(1, cardColor[1].length)
            findViewById<TextView>(R.id.tvCardContent).setTextColor(Color.parseColor("#B3$tempStr"))
            findViewById<TextView>(R.id.tvCardMoney).setTextColor(Color.parseColor(cardColor[1]))
            findViewById<TextView>(R.id.tvMoneyUnit).setTextColor(Color.parseColor(cardColor[1]))
        } else {
            findViewById<TextView>(R.id.tvCardName).visibility = View.GONE
            findViewById<TextView>(R.id.tvCardContent).visibility = View.GONE
            findViewById<TextView>(R.id.tvCardMoney).visibility = View.GONE
            findViewById<TextView>(R.id.tvMoneyUnit).visibility = View.GONE
        }
        // Sets the status label and icon. Paid (2) and refunded (4) share the check icon, 7 shows
        // cancelled, and 1 shows pending plus the countdown; other statuses leave the label as it
        // is. setBounds is needed because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws nothing for a drawable without bounds.
        if (orderInfo.status == 2) {
            findViewById<TextView>(R.id.order_detail_pay_status_tv).text = getString(R.string.pay_success)
            val drawable = resources.getDrawable(R.drawable.ic_right_white_bg)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.order_detail_pay_status_tv).setCompoundDrawables(drawable, null, null, null)
        } else if (orderInfo.status == 4) {
            findViewById<TextView>(R.id.order_detail_pay_status_tv).text = getString(R.string.refund_success)
            val drawable = resources.getDrawable(R.drawable.ic_right_white_bg)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.order_detail_pay_status_tv).setCompoundDrawables(drawable, null, null, null)
        } else if (orderInfo.status == 7) {
            val drawable = resources.getDrawable(R.mipmap.order_detail_cancel_logo)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.order_detail_pay_status_tv).text = "已取消"
            findViewById<TextView>(R.id.order_detail_pay_status_tv).setCompoundDrawables(drawable, null, null, null)
        } else if (orderInfo.status == 1) {
            val drawable = resources.getDrawable(R.mipmap.order_detail_wait_pay_logo)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.order_detail_pay_status_tv).text = "待支付"
            findViewById<TextView>(R.id.tvSurplusTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.order_detail_pay_status_tv).setCompoundDrawables(drawable, null, null, null)
            //-设置订单剩余支付时间
            val time = TimeUtil.date2TimeStampLong(orderItem.createdAt, "yyyy-MM-dd HH:mm:ss")
            val calendar = Calendar.getInstance()
            val currentTime = calendar.timeInMillis
            // Remaining whole minutes until 24 hours after creation, treating the parsed createdAt
            // as epoch milliseconds. An order created 2 h 30 min ago gives (86 400 000 − 9 000
            // 000) / 60 000 = 1290, so hourTime is 21 and minuteTime is 30. Integer division drops
            // any partial minute.
            val minute = ((maxSurplusTime - currentTime + time) / (60 * 1000)).toInt()
            minuteTime = minute % 60
            hourTime = minute / 60
            // Shows the starting value at once, because the timer only updates the text on its
            // ticks.
            setCountDownTimerShow()
            // Reached only while status is 1. Both payment paths set status 2 before rerunning
            // setChangeView, so a rerun does not start a second timer.
            startTimeCountDownTimer()
        }

        // The course row is clickable only for course goods (1, 301, 302, 303, 4). Each call
        // replaces the listener, and the captured orderInfo is the same object the payment
        // handlers change, so a click after payment sees status 2.
        if (arrayOf(1, 301, 302, 303, 4).contains(orderInfo.formatGoodsType)) {
            findViewById<LinearLayout>(R.id.llJumpCourseDetail).setOnClickListener {
                // For pending or cancelled orders (1, 7) the course's current state is fetched
                // first, and a blocked course gets a refusal toast. Other statuses jump straight
                // to the live page or course detail.
                if (arrayOf(1, 7).contains(orderInfo.status)
                        && arrayOf(1, 301, 302, 303, 4).contains(orderInfo.formatGoodsType)) {
                    if (orderInfo.formatGoodsType == 4) {
                        getLiveCourseDetail(orderItem.goodsId, object : IResponseView<HomeLiveCourseDetailBean>() {
                            override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                                if (data != null && data.code == 0) {
                                    // A live course with onlineStatus "1" or "3", a non-zero code,
                                    // a null body or a failed request all end in the same refusal
                                    // toast. Only other states open the live course.
                                    if (data.data?.onlineStatus == "1" || data.data?.onlineStatus == "3") {
                                        ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                                    } else {
                                        Jump2LiveCourseUtil.jumpToLiveCourse(this@OrderDetailActivity, orderItem.goodsId)
                                    }
                                } else {
                                    ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                                }
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                            }
                        })
                    } else {
                        getVideoCourseDetail(orderItem.goodsId, object : IResponseView<HomeVideoCourseDetailBean>() {
                            override fun onSuccess(data: HomeVideoCourseDetailBean?) {
                                if (data != null && data.code == 0) {
                                    // The same gate for recorded courses, keyed on status "2" or
                                    // "3".
                                    if (data.data?.status == "2" || data.data?.status == "3") {
                                        ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                                    } else {
                                        JumpCourseDetailUtils.jump2CourseDetail(this@OrderDetailActivity, orderItem.goodsId)
                                    }
                                } else {
                                    ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                                }
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                            }
                        })
                    }
                } else {
                    if (orderInfo.formatGoodsType == 4) {
                        JumpCourseDetailUtils.jumpToLivePage(this, orderItem.goodsId)
                    } else {
                        JumpCourseDetailUtils.jump2CourseDetail(this, orderItem.goodsId)
                    }
                }
            }
        }

        // Sets the bottom button; the first match wins. Pending orders get pay now, paid course
        // goods get view course, and cancelled course or flower (8) goods get buy again. Paid
        // consultations get view consultation, and paid type 16 also reveals the gift text.
        // Refunded consultations show the refund panel instead. Nothing here hides layout_bottom
        // again, so a rerun after payment only relabels it.
        if (orderInfo.status == 1) {
            findViewById<TextView>(R.id.tv_show_detail).text = "立即支付"
            findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.VISIBLE
        } else if (orderInfo.status == 2 && arrayOf(1, 301, 302, 303, 4).contains(orderInfo.formatGoodsType)) {
            findViewById<TextView>(R.id.tv_show_detail).text = "查看课程"
            findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.VISIBLE
        } else if (orderInfo.status == 7 && arrayOf(1, 301, 302, 303, 4, 8).contains(orderInfo.formatGoodsType)) {
            findViewById<TextView>(R.id.tv_show_detail).text = "再次购买"
            findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.VISIBLE
        } else if (orderInfo.status == 2 && (orderInfo.formatGoodsType == 15 || orderInfo.formatGoodsType == 17
                        || orderInfo.formatGoodsType == 18 || orderInfo.formatGoodsType == 19)) {
            findViewById<TextView>(R.id.tv_show_detail).text = "查看咨询内容"
            findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.VISIBLE
        } else if (orderInfo.status == 2 && orderInfo.formatGoodsType == 16) {
            findViewById<TextView>(R.id.order_pc_gift_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_show_detail).text = "查看购买内容"
            findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.VISIBLE
        } else if (orderInfo.status == 4 && (orderInfo.formatGoodsType == 15 || orderInfo.formatGoodsType == 17
                        || orderInfo.formatGoodsType == 18 || orderInfo.formatGoodsType == 19)) {
            findViewById<FrameLayout>(R.id.order_detail_refund_fl).visibility = View.VISIBLE
            // Refund destination text: flower payments (6, 11) say the flowers went back to the
            // flower account. Every other pay type, including 1 and 7, says the money went back to
            // the original account.
            if (orderInfo.payType == 1 || orderInfo.payType == 7) {
                findViewById<TextView>(R.id.order_detail_refund_money_tv).text = "已原路退回到支付账户中"
            } else if (orderInfo.payType == 6 || orderInfo.payType == 11) {
                findViewById<TextView>(R.id.order_detail_refund_money_tv).text = "已退回小红花账户中"
            } else {
                findViewById<TextView>(R.id.order_detail_refund_money_tv).text = "已原路退回到支付账户中"
            }
            findViewById<TextView>(R.id.tvRefundTime).text = orderInfo.refundAt
            findViewById<TextView>(R.id.tvRefundReason).text = orderInfo.refundReason
            findViewById<LinearLayout>(R.id.llRefundTime).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llRefundReason).visibility = View.VISIBLE
        }
    }

    /**
     * Handles WXPay2Event on the main thread; failed results are ignored. On success it sets the
     * cached status to 2, stops the countdown and re-shows the rows that the pending branch of
     * setChangeView hid, then reruns setChangeView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        if (wxPay2Event.isSuc) {
            ToastUtils.showShortSuccess(this, "购买成功")
            val content = itemContent
            if (content != null) {
                content.orderInfo?.status = 2
                countDownTimer?.cancel()
                findViewById<TextView>(R.id.tvSurplusTime).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llPayType).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llOrderContentType).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llOderPayTime).visibility = View.VISIBLE
                // The !! and [0] expect the order to have an orderInfo and at least one item, the
                // same condition updateDateView required before rendering.
                setChangeView(content.orderInfo!!, content.orderItems!![0])
            }
        }
    }

    /**
     * Writes the content-type caption. A formatGoodsType not listed, or a payType not matched
     * inside types 1 and 13, leaves it empty. Types 18 and 19 share the offline-consultation
     * label.
     */
    private fun setOrderContentType(payType: Int, formatGoodsType: Int) {
        var contentTypeStr = ""
        when (formatGoodsType) {
            1 -> {
                when (payType) {
                    0 -> contentTypeStr = "购买免费视频课"
                    1 -> contentTypeStr = "人民币购买付费视频课"
                    6 -> contentTypeStr = "兑换视频课"
                    // Pay types 7 and 8 share the RMB video-course label with 1, and payType 0
                    // gets the free label.
                    7, 8 -> contentTypeStr = "人民币购买付费视频课"
                    11 -> contentTypeStr = "小红花购买付费视频课"
                }
            }
            4 -> {
                contentTypeStr = "购买直播课"
            }
            9 -> {
                contentTypeStr = "购买会员卡"
            }
            10 -> {
                contentTypeStr = "购买学豆"
            }
            8 -> {
                contentTypeStr = "购买小红花"
            }
            13 -> {
                // Type 13 gets its label only for payType 6.
                if (payType == 6) {
                    contentTypeStr = "兑换现金"
                }
            }
            14 -> {
                contentTypeStr = "购买奖学金卡"
            }
            15 -> {
                contentTypeStr = "图文咨询"
            }
            16 -> {
                contentTypeStr = "家庭教育测评"
            }
            17 -> {
                contentTypeStr = "电话咨询"
            }
            18 -> {
                contentTypeStr = "线下咨询"
            }
            19 -> {
                contentTypeStr = "线下咨询"
            }
            301 -> {
                contentTypeStr = "购买挑战型奖学金课"
            }
            302 -> {
                contentTypeStr = "购买稳拿型奖学金课"
            }
            303 -> {
                contentTypeStr = "购买无难度型奖学金课"
            }
            504 -> {
                contentTypeStr = "直播打赏"
            }
        }
        findViewById<TextView>(R.id.tvOrderContentType).text = contentTypeStr
    }

    /**
     * Posts the current user id and the order number as "id". The response is parsed into
     * OrderItemContent and passed to the given callback.
     */
    fun getOrderInfo(orderNo: String, iResponseView: IResponseView<OrderItemContent>) {
        RequestParams().setUrl(GlobalUrl.API_ORDER_DETAILS).setMethod(RequestMethod.POST)
                .addParams("user_id", Preferences.getUserId()).addParams("id", orderNo)
                .setOnResponseClass(OrderItemContent::class.java).setOnResponse(iResponseView).request()
    }

    private fun getPayTye(payType: Int): String {
        return when (payType) {
            1 -> "微信"
            2 -> "支付宝"
            3 -> "银联"
            4 -> "奖学金"
            5 -> "余额"
            6 -> "小红花"
            7 -> "学豆"
            8 -> "苹果"
            9 -> "vip卡抵扣"
            10 -> "vip额外返现"
            else -> "未知"
        }
    }


    private fun showCustomerServiceCode() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            CustomerServiceDialog(this).show()
        }
    }

    /**
     * Set in initData from the ORDER_NO extra. It is empty when the activity was opened with the
     * full JSON.
     */
    private var orderNo: String = ""

    /**
     * The single pending-order countdown. It is cancelled on payment, on expiry inside onTick and
     * in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The payment window in milliseconds, 24 × 60 × 60 × 1000 = 86 400 000. It is used both in the
     * remaining-time calculation and as the timer's total duration.
     */
    private var maxSurplusTime = (24 * 60 * 60 * 1000).toLong()
    /**
     * Remaining whole hours, with minuteTime below for the minutes. Both are seeded in
     * setChangeView and lowered once per tick in onTick, not derived from millisUntilFinished.
     */
    private var hourTime = 0
    private var minuteTime = 0

    /**
     * Zero-pads to two digits, so 5 hours and 7 minutes show as "05" and "07". Values of 10 or
     * more print as they are.
     */
    private fun setCountDownTimerShow() {
        var hourStr = if (hourTime > 9) hourTime.toString() else "0$hourTime"
        var minuteStr = if (minuteTime > 9) minuteTime.toString() else "0$minuteTime"
        findViewById<TextView>(R.id.tvSurplusTime).text = "剩 ${hourStr}小时${minuteStr}分 自动关闭"
    }

    private fun startTimeCountDownTimer() {
        // Runs for a full 24 hours with one tick per minute, however much time actually remains.
        // The shown value comes from hourTime and minuteTime, so the timer's duration only bounds
        // how long ticks keep arriving. onFinish does nothing.
        countDownTimer = object : CountDownTimer(maxSurplusTime, 60 * 1000L) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                // On expiry, at 0 h with 1 min or less, the label switches to cancelled on screen
                // and the timer stops; orderInfo.status stays 1. When a whole hour is reached, the
                // hour is borrowed, so 3:00 becomes 2:59 on the next tick.
                if (hourTime == 0 && minuteTime <= 1) {
                    minuteTime = 0
                    findViewById<TextView>(R.id.tvSurplusTime).visibility = View.GONE
                    val drawable = resources.getDrawable(R.mipmap.order_detail_cancel_logo)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    findViewById<TextView>(R.id.order_detail_pay_status_tv).text = "已取消"
                    findViewById<TextView>(R.id.order_detail_pay_status_tv).setCompoundDrawables(drawable, null, null, null)
                    countDownTimer?.cancel()
                } else if (hourTime > 0 && minuteTime == 0) {
                    hourTime -= 1
                    minuteTime = 59
                } else {
                    minuteTime -= 1
                }
                // Redraws after every tick, including the expiry tick, which writes "00小时00分" into
                // a view that is already hidden.
                setCountDownTimerShow()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Stops the timer so its ticks no longer reach views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Runs the bottom-button action. Pending or cancelled course orders first check the course's
     * availability, as the course row does, and only then call courseDetailJump. Paid
     * consultations open the consultation list. Paid type 16 opens its content only for
     * role_type_default 10 or 11, and otherwise explains how to switch identity. Everything else
     * goes straight to courseDetailJump.
     */
    private fun showCourseDetail(orderItem: OrderItem, orderInfo: OrderInfo) {
        if (arrayOf(1, 7).contains(orderInfo.status)
                && arrayOf(1, 301, 302, 303, 4).contains(orderInfo.formatGoodsType)) {
            if (orderInfo.formatGoodsType == 4) {
                getLiveCourseDetail(orderItem.goodsId, object : IResponseView<HomeLiveCourseDetailBean>() {
                    override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                        if (data != null && data.code == 0) {
                            if (data.data?.onlineStatus == "1" || data.data?.onlineStatus == "3") {
                                ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                            } else {
                                courseDetailJump(orderItem, orderInfo)
                            }
                        } else {
                            ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                    }
                })
            } else {
                getVideoCourseDetail(orderItem.goodsId, object : IResponseView<HomeVideoCourseDetailBean>() {
                    override fun onSuccess(data: HomeVideoCourseDetailBean?) {
                        if (data != null && data.code == 0) {
                            if (data.data?.status == "2" || data.data?.status == "3") {
                                ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                            } else {
                                courseDetailJump(orderItem, orderInfo)
                            }
                        } else {
                            ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(this@OrderDetailActivity, "暂不支持购买")
                    }
                })

            }
        } else if (orderInfo.status == 2 && (orderInfo.formatGoodsType == 15 || orderInfo.formatGoodsType == 17
                        || orderInfo.formatGoodsType == 18 || orderInfo.formatGoodsType == 19)) {
            MineConsultActivity.startAction(this)
        } else if (orderInfo.status == 2 && orderInfo.formatGoodsType == 16) {
            // Any role other than 10 or 11 gets an info dialog with an empty left button name, no
            // close icon and a right listener that does nothing further.
            if (UserInfoUtil.getUserInfo().role_type_default != 10 && UserInfoUtil.getUserInfo().role_type_default != 11) {
                PublicDialog(this)
                        .setTitle("该订单内容需在家长身份下查看")
                        .setContent("您可进行如下操作：进入【我的】页面，然后点击左上角的切换身份，切换到家长身份后再进行查看")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了")
                        .isShowClose(false)
                        .setRightListener {

                        }
                        .show()
            } else {
                // Passes both goodsId and the item's orderNo to ParentEvaEquityActivity.
                ParentEvaEquityActivity.startAction(this, orderItem.goodsId, orderItem.orderNo)
            }
        } else {
            courseDetailJump(orderItem, orderInfo)
        }
    }

    /**
     * Carries out the bottom-button action per status: 1 pays, 2 opens the bought course or live
     * page, and 7 starts a new purchase of the same goods. Other statuses do nothing.
     */
    private fun courseDetailJump(orderItem: OrderItem, orderInfo: OrderInfo) {
        if (orderInfo.status == 1) {/*待支付，去支付*/
            // Kotlin binds && tighter than ||, so the WeChat dialog opens when currentPayType is 1
            // and payType is not 6, or for goods types 301, 302, 303 and 8 whatever the pay type.
            if (Constant.currentPayType == 1 && orderInfo.payType != 6
                    ||arrayOf(301, 302, 303, 8).contains(orderInfo.formatGoodsType)) {/*微信或者可以使用微信支付的特殊商品*/
                //-弹出微信支付的弹框
                val moneyCount = orderInfo.payAmount
                // The dialog gets payNo, not orderNo, and the amount divided by 100 as a float, so
                // payAmount 1990 becomes 19.9f.
                val pay = DlgForWeiXinPay2(this as AppCompatActivity)
                        .setOrderNumber(orderInfo.payNo)
                        .setMBottomShow(true)
                        .setPayMoney(moneyCount.toFloat() / 100)
                pay.show(supportFragmentManager)
            } else {/*小红花*/
                // Flower payment fetches the live balance first. flowerAllCount is compared with
                // payAmount as a raw count, so 30 flowers cover payAmount 30 but not 31. A null
                // response counts as 0.
                getUserFlowerCount(object : IResponseView<FlowerMarketUserFlowerNumBean>() {
                    override fun onSuccess(data: FlowerMarketUserFlowerNumBean?) {
                        if ((data?.flowerAllCount ?: 0) >= orderInfo.payAmount) {
                            val manager = PayManager(this@OrderDetailActivity as AppCompatActivity)
                            // Result codes from PayManager: 0 shows the insufficient-balance
                            // dialog, 1 marks the order paid locally, and 2 shows a retry toast.
                            // Other codes are ignored.
                            manager.redFlowerPayCallback = { responseCode: Int ->
                                when (responseCode) {
                                    0 -> {/*余额不足*/
                                        val dlg = ConfirmDlg(this@OrderDetailActivity)
                                        dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
                                                .setTitle("小红花余额不足")
                                                .setDesc("可通过做任务或购买获取小红花哦~")
                                                .setTitleColor(resources.getColor(R.color.color_333333))
                                                .setCancelable(false)
                                                .setRightClick("去购买") {
                                                    FlowerBuyActivity.startAction(this@OrderDetailActivity)
                                                    dlg.dismiss()
                                                }
                                                .setLeftClick("取消") {
                                                    dlg.dismiss()
                                                }
                                                .build())
                                        dlg.show()
                                    }
                                    1 -> {
                                        ToastUtils.showShortSuccess(this@OrderDetailActivity, "购买成功")
                                        val content = itemContent
                                        if (content != null) {
                                            content.orderInfo?.status = 2
                                            // Reruns setChangeView with status 2 on the same
                                            // objects the click listeners hold, so later clicks
                                            // take the paid paths.
                                            setChangeView(content.orderInfo!!, content.orderItems!![0])
                                        }
                                    }
                                    2 -> {
                                        ToastUtils.showShortFailed(this@OrderDetailActivity, "购买失败，请重试！")
                                    }
                                }
                            }
                            // Passes 6 when the order's payType is 6 and 11 otherwise, so an
                            // unpaid order with any other pay type goes through the 11 route.
                            manager.getRedFlowerPayPay(orderInfo.payNo, if (orderInfo.payType == 6) 6 else 11)
                        } else {
                            // The same insufficient-balance dialog as result code 0, shown when
                            // the balance check fails before any pay request. "去购买" opens the
                            // flower shop, and both buttons dismiss the dialog.
                            val dlg = ConfirmDlg(this@OrderDetailActivity)
                            dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
                                    .setTitle("小红花余额不足")
                                    .setDesc("可通过做任务或购买获取小红花哦~")
                                    .setTitleColor(resources.getColor(R.color.color_333333))
                                    .setCancelable(false)
                                    .setRightClick("去购买") {
                                        FlowerBuyActivity.startAction(this@OrderDetailActivity)
                                        dlg.dismiss()
                                    }
                                    .setLeftClick("取消") {
                                        dlg.dismiss()
                                    }
                                    .build())
                            dlg.show()
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(this@OrderDetailActivity, "购买失败，请重试！")
                    }

                })
            }
        } else if (orderInfo.status == 2) { /*购买成功*/
            // Paid live courses (4) open the live page, and all other paid goods open the course
            // detail. This is the same split the course row uses.
            if (orderInfo.formatGoodsType == 4) {
                JumpCourseDetailUtils.jumpToLivePage(this, orderItem.goodsId)
            } else {
                JumpCourseDetailUtils.jump2CourseDetail(this, orderItem.goodsId)
            }
        } else if (orderInfo.status == 7) {/*重新下单，*/
            // Buying again: live courses reopen the live-course entry, flower orders (8) open the
            // flower shop, and everything else opens the course detail.
            when (orderInfo.formatGoodsType) {
                4 -> {
                    Jump2LiveCourseUtil.jumpToLiveCourse(this, orderItem.goodsId)
                }
                8 -> {
                    FlowerBuyActivity.startAction(this)
                }
                else -> {
                    JumpCourseDetailUtils.jump2CourseDetail(this, orderItem.goodsId)
                }
            }
        }
    }

    /**
     * Fetches a live course by numeric id with a GET. goodsId must be a decimal integer string,
     * because toInt throws NumberFormatException otherwise.
     */
    private fun getLiveCourseDetail(liveCourseId: String, iResponseView: IResponseView<HomeLiveCourseDetailBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_LIVE_COURSE_DETAIL)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(HomeLiveCourseDetailBean::class.java)
                .setOnResponse(iResponseView)
                .addParams("id", liveCourseId.toInt())
                .request()
    }

    /**
     * Fetches a recorded course's details by id, kept as a string, with a POST. The result feeds
     * the availability checks in the course row and in showCourseDetail.
     */
    private fun getVideoCourseDetail(courseId: String, iRenderView: IResponseView<HomeVideoCourseDetailBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_DETIAL_FOR_CLIENT)
                .setMethod(RequestMethod.POST)
                .addParams("id", courseId)
                .setOnResponse(iRenderView)
                .setOnResponseClass(HomeVideoCourseDetailBean::class.java)
                .request()
    }

    /**
     * Fetches the current user's flower balance with a parameterless GET. The result drives the
     * balance check in courseDetailJump.
     */
    fun getUserFlowerCount(response: IResponseView<FlowerMarketUserFlowerNumBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_MARKET_USER_FLOWER_NUM)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(FlowerMarketUserFlowerNumBean::class.java)
                .setOnResponse(response)
                .request()
    }
}
