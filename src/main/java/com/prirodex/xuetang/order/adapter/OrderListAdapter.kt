/*
 * Renders a RecyclerView list of orders, where each row is either a sale ("out") or a purchase,
 * with a status badge, a timestamp, the product image, optional card details and a formatted
 * price. onBindViewHolder fills every view from mOrderList and wires the buttons either to the
 * registered OrderItemListener or to the three position callbacks. For unpaid purchases it caches
 * the remaining payment time as hours and minutes on the first order item. It also starts a single
 * CountDownTimer that ticks once a minute, counts those fields down for every unpaid order, marks
 * expired orders with status 3 and redraws the visible rows in place. The timer finds those rows
 * through the RecyclerView captured when the adapter is attached, and the lifecycle callback
 * cancels the timer.
 */
package com.prirodex.xuetang.order.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.setting.util.Jump2Homepage

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Adapter for order rows that also observes a lifecycle so it can cancel its countdown timer.
 * getItemCount returns 0 while mOrderList is null, so the list stays empty until it is set.
 */
class OrderListAdapter : RecyclerView.Adapter<OrderListAdapter.ItemHolder>() , LifecycleEventObserver{

    /**
     * A single 13sp size span, created by the first onCreateViewHolder and reused for the currency
     * symbol or unit suffix in every price text.
     */
    private var textSizeSpan: AbsoluteSizeSpan ?= null
    /**
     * Receives the detail and delete clicks. It is set through registerListener, and while it is
     * null those clicks do nothing.
     */
    private var mListener: OrderItemListener ?= null
    /**
     * Formats card face values with at most two decimals and no trailing zeros. Bind sets
     * HALF_DOWN, so 3.10 prints "3.1" and the exact tie 0.125 prints "0.12".
     */
    private val mFormatTwoDecimal = DecimalFormat("##.##")

    /**
     * Backing data. Every row reads the first entry of orderItems, so each order needs at least
     * one item or binding throws.
     */
    var mOrderList: ArrayList<com.prirodex.xuetang.order.bean.OrderItemContent>?= null
    /**
     * Invoked with the row position when a cancelled purchase of one of the listed goods types
     * asks to buy again, or when a row redrawn by the timer after expiry does.
     */
    var goToGoodsDetailCallback: ((position: Int) -> Unit) ? = null
    /**
     * Invoked from the pay button of a status-1 purchase.
     */
    var goToPayCallback: ((position: Int) -> Unit) ? = null
    /**
     * Invoked from the cancel button of a status-1 purchase.
     */
    var cancelOrderCallback: ((position: Int) -> Unit) ? = null
    /**
     * Needed by the timer to find bound rows; while it is null, ticks update only the data.
     */
    private var mRecyclerView: RecyclerView ?= null
    private var countDownTimer: CountDownTimer? =null

    /**
     * The 24-hour payment window in milliseconds (86,400,000). It is both the base for remaining
     * time and the timer's total duration.
     */
    private var maxSurplusTime: Long = 24 * 1000 * 60 * 60L
    /**
     * Set on the first bind of an unpaid purchase and never cleared in this class, so at most one
     * timer is started per adapter.
     */
    private var isStartCountDownTimer: Boolean = false
    /**
     * Positions of the unpaid orders changed by the current tick, rebuilt on every tick.
     */
    private var needRefreshPosition = arrayListOf<Int>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so the timer can read the scroll state and layout manager and look up bound
        // holders.
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // Built lazily because converting sp to pixels needs a context.
        if (textSizeSpan == null) {
            val sp2px = ScreenUtils.sp2px(parent.context, 13f)
            textSizeSpan = AbsoluteSizeSpan(sp2px)
        }
        return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.order_item_list_view, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Reset on every bind; it only affects the card face-value text.
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN
        mOrderList?.let {
            it[position]?.let {
                val orderInfo = it.orderInfo
                // Only the first order item is displayed, and its fields also hold the countdown
                // state.
                val item = it.orderItems[0]
                // Sale rows use userInfo, while purchase rows use sellerInfo and the per-status
                // button logic.
                if(orderInfo.inOut == "out"){//我的出售
                    orderInfo.userInfo?.let {
                        it.head_img?.let { headImg ->
                            GlideUtils.loadCircleImg(holder.titleIv.context,headImg,holder.titleIv)
                        }
                    }
                    holder.titleNameTv.text = orderInfo.userInfo?.nick_name
                    // Sale rows hide the avatar and name, so the image load and name click above
                    // have no visible effect while these stay GONE.
                    holder.titleIv.visibility = View.GONE
                    holder.titleNameTv.visibility = View.GONE
                    holder.titleNameTv.setOnClickListener {
                        Jump2Homepage.toHomepage(it.context,orderInfo.userInfo?.id?:"",orderInfo.userInfo?.role_type?:"",orderInfo.userInfo?.role_type_default?:"")
                    }
                    // Shows the payment time when payAt is present and the creation time
                    // otherwise. The else status branch below overwrites this with the creation
                    // time.
                    if(StringUtil.isEmpty(orderInfo.payAt)){
                        holder.orderTimeTv.text = "下单时间："+TimeUtil.getStringFormat(item.createdAt, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatYMDHMofChinese)
                    }else{
                        holder.orderTimeTv.text = "支付时间："+TimeUtil.getStringFormat(orderInfo.payAt, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatYMDHMofChinese)

                    }
                    // Status 2 and 4 get their own badges; any other value is shown as cancelled.
                    when(orderInfo.status){
                        2 ->{
                            holder.dealStateTv.text =  holder.dealStateTv.context.getText(R.string.deal_success)
                            holder.dealStateTv.setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                            holder.dealStateTv.setTextColor(ContextCompat.getColor(holder.dealStateTv.context, R.color.color_4cba97))
                                                    }
                        4 ->{
                            holder.dealStateTv.text = "已退款"
                            holder.dealStateTv.setBackgroundResource(R.drawable.shape_fff6e5_c2_5)
                            holder.dealStateTv.setTextColor(ContextCompat.getColor(holder.dealStateTv.context, R.color.color_ffa700))

                        }
                        else -> {
                            holder.dealStateTv.text = "已取消"
                            holder.dealStateTv.setBackgroundResource(R.drawable.shape_f5f5f5_c2_5)
                            holder.dealStateTv.setTextColor(ContextCompat.getColor(holder.dealStateTv.context, R.color.color_aaaaaa))
                            holder.orderTimeTv.text = "下单时间："+TimeUtil.getStringFormat(item.createdAt, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatYMDHMofChinese)
                        }
                    }
                    holder.tvOrderConsultnName.visibility = View.GONE
                    // The position is captured when the row is bound and passed as-is when a
                    // button is tapped.
                    holder.detailTv.setOnClickListener {
                        mListener?.viewDetail(mOrderList?.get(position))
                    }
                    holder.deleteTv.setOnClickListener {
                        mListener?.deleteOrder(position)
                    }
                }else{//我的购买
                    holder.tvOrderConsultnName.visibility = View.GONE
                    GlideUtils.loadCircleImg(holder.titleIv.context,orderInfo.sellerInfo?.head_img,holder.titleIv)
                    holder.titleNameTv.text = orderInfo.sellerInfo?.nick_name
                    holder.titleIv.visibility = View.VISIBLE
                    holder.titleNameTv.visibility = View.VISIBLE
                    // Statuses are 1 (awaiting payment, with countdown), 2 (paid), 4 (refunded),
                    // and anything else (cancelled). Each branch sets the button texts, listeners
                    // and countdown visibility, because holders are reused across rows.
                    when(orderInfo.status){
                        1 ->{ // wait payment
                            holder.dealStateTv.text = "待支付"
                            holder.dealStateTv.setBackgroundResource(R.drawable.shape_1aff4000_c2_5)
                            holder.dealStateTv.setTextColor(ContextCompat.getColor(holder.dealStateTv.context, R.color.color_ff4000))
                            holder.deleteTv.text = "取消订单"
                            holder.detailTv.text = "立即付款"
                            holder.tvSurplusTitle.visibility = View.VISIBLE

                            // Zero hours and minutes means no remaining time is cached yet, or it
                            // has run out. The value is then derived from createdAt and stored on
                            // the item, so later binds and the timer share it.
                            if(item.hourTime == 0 && item.minuteTime == 0){
                                val startTime = TimeUtil.date2TimeStampLong(item.createdAt,"yyyy-MM-dd HH:mm:ss")
                                val currentTime = Calendar.getInstance().timeInMillis
                                // Remaining time is 24h minus (now minus created). Example:
                                // created at 10:00, now 12:30, gives 86,400,000 − 9,000,000 =
                                // 77,400,000 ms.
                                var surplusMin = maxSurplusTime - currentTime + startTime
                                // Once the window has passed, the label is hidden and hour and
                                // minute stay 0, so each bind recomputes them.
                                if(surplusMin <= 0){
                                    holder.tvSurplusTitle.visibility = View.GONE
                                }else{
                                    // Continuing the example, 77,400,000 / 60,000 = 1290 minutes,
                                    // which is 21 hours and 30 minutes. Leftover seconds are
                                    // dropped.
                                    val theMinuteTime = (surplusMin / (1000 * 60)).toInt()
                                    item.minuteTime = theMinuteTime % 60
                                    item.hourTime =  theMinuteTime / 60
                                }
                            }
                             setSurplusTextViewShow(holder.tvSurplusTitle,item.hourTime,item.minuteTime)

                            // The first unpaid row to bind starts the timer, which then drives all
                            // unpaid rows.
                            if(!isStartCountDownTimer){
                                isStartCountDownTimer = true
                                startTimeCountDownTimer()
                            }

                            holder.deleteTv.setOnClickListener {
                                cancelOrderCallback?.invoke(position)
                            }

                            holder.detailTv.setOnClickListener {
                                goToPayCallback?.invoke(position)
                            }
                            // Unpaid orders always show the creation time.
                            holder.orderTimeTv.text = "下单时间："+TimeUtil.getStringFormat(item.createdAt, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatYMDHMofChinese)

                        }
                        2 ->{
                            holder.dealStateTv.text = "支付成功"
                            holder.dealStateTv.setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                            holder.dealStateTv.setTextColor(ContextCompat.getColor(holder.dealStateTv.context, R.color.color_4cba97))
                            holder.deleteTv.text = "删除记录"
                            holder.detailTv.text = "查看详情"
                            holder.tvSurplusTitle.visibility = View.GONE

                            holder.deleteTv.setOnClickListener {
                                mListener?.deleteOrder(position)
                            }
                            holder.detailTv.setOnClickListener {
                                mListener?.viewDetail(mOrderList?.get(position))
                            }
                            // Paid rows show the payment time when it exists, and fall back to the
                            // creation time otherwise.
                            if(StringUtil.isEmpty(orderInfo.payAt)){
                                holder.orderTimeTv.text = "下单时间："+TimeUtil.getStringFormat(item.createdAt, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatYMDHMofChinese)
                            }else{
                                holder.orderTimeTv.text = "支付时间："+TimeUtil.getStringFormat(orderInfo.payAt, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatYMDHMofChinese)

                            }
                        }
                        4 ->{
                            holder.dealStateTv.text = "退款成功"
                            holder.dealStateTv.setBackgroundResource(R.drawable.shape_fff6e5_c2_5)
                            holder.dealStateTv.setTextColor(ContextCompat.getColor(holder.dealStateTv.context, R.color.color_ffa700))
                            holder.deleteTv.text = "删除记录"
                            holder.detailTv.text = "查看详情"
                            holder.tvSurplusTitle.visibility = View.GONE

                            holder.deleteTv.setOnClickListener {
                                mListener?.deleteOrder(position)
                            }
                            holder.detailTv.setOnClickListener {
                                mListener?.viewDetail(mOrderList?.get(position))
                            }
                            if(StringUtil.isEmpty(orderInfo.payAt)){
                                holder.orderTimeTv.text = "下单时间："+TimeUtil.getStringFormat(item.createdAt, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatYMDHMofChinese)
                            }else{
                                holder.orderTimeTv.text = "支付时间："+TimeUtil.getStringFormat(orderInfo.payAt, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatYMDHMofChinese)

                            }

                        }
                        else -> {
                            holder.dealStateTv.text = "已取消"
                            holder.dealStateTv.setBackgroundResource(R.drawable.shape_f5f5f5_c2_5)
                            holder.dealStateTv.setTextColor(ContextCompat.getColor(holder.dealStateTv.context, R.color.color_aaaaaa))
                            holder.deleteTv.text = "删除记录"
                            // Only these formatGoodsType values offer buy again. The click handler
                            // below repeats the same test, so the label and the action agree.
                            if(arrayOf(1, 301,302,303,4).contains(orderInfo.formatGoodsType)){
                                holder.detailTv.text = "再次购买"
                            }else {
                                holder.detailTv.text = "查看详情"
                            }
                            holder.tvSurplusTitle.visibility = View.GONE

                            holder.deleteTv.setOnClickListener {
                                mListener?.deleteOrder(position)
                            }

                            holder.detailTv.setOnClickListener {
                                if(arrayOf(1, 301,302,303,4).contains(orderInfo.formatGoodsType)){
                                    goToGoodsDetailCallback?.invoke(position)
                                }else {
                                    mListener?.viewDetail(mOrderList?.get(position))
                                }
                            }
                            holder.orderTimeTv.text = "下单时间："+TimeUtil.getStringFormat(item.createdAt, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatYMDHMofChinese)
                        }
                    }
                    // Tapping the name of a purchase row opens the seller's homepage, except for
                    // the one fixed seller id. Missing seller fields are passed as empty strings.
                    holder.titleNameTv.setOnClickListener {
                        if(orderInfo.sellerInfo?.id != "181477034324955136"){
                            Jump2Homepage.toHomepage(it.context,orderInfo.sellerInfo?.id?:"",orderInfo.sellerInfo?.role_type?:"",orderInfo.sellerInfo?.role_type_default?:"")
                        }
                    }
                }

                GlideUtils.loadImage(holder.productIv.context,item.goodsImg,holder.productIv)


                // Goods type 14 shows the card overlay with name, blessing text and face value;
                // all other types hide it, which resets reused holders.
                if(item.goodsType == 14){
                    holder.tvCardName.visibility = View.VISIBLE
                    holder.tvCardContent.visibility = View.VISIBLE
                    holder.tvCardMoney.visibility = View.VISIBLE
                    holder.tvMoneyUnit.visibility = View.VISIBLE

                    holder.tvCardName.text = item.cardName?:""
                    holder.tvCardContent.text = item.bless?:""
                    holder.tvCardMoney.text = mFormatTwoDecimal.format(item.parValue)

                    //卡片字体颜色，取色原色加透明度
                    var cardColor = CardColorByCoverImgUtils.getCardColorByCoverImg(item.goodsImg?:"")
                    // Index 1 of the returned colour array is used for the card name, the money
                    // and the unit.
                    holder.tvCardName.setTextColor(Color.parseColor(cardColor[1]))

                    // Replaces the leading '#' with "#B3", so "#336699" becomes "#B3336699". That
                    // is the same colour at alpha 0xB3 = 179/255, about 70% opacity, used for the
                    // blessing text.
                    val transparencyStr = "#B3" + cardColor[1].substring(1,cardColor[1].length)
                    holder.tvCardContent.setTextColor(Color.parseColor(transparencyStr))

                    holder.tvCardMoney.setTextColor(Color.parseColor(cardColor[1]))
                    holder.tvMoneyUnit.setTextColor(Color.parseColor(cardColor[1]))
                }else{
                    holder.tvCardName.visibility = View.GONE
                    holder.tvCardContent.visibility = View.GONE
                    holder.tvCardMoney.visibility = View.GONE
                    holder.tvMoneyUnit.visibility = View.GONE
                }


                // This tap area opens the order detail for both sale and purchase rows.
                holder.vClickDetail.setOnClickListener {
                    mListener?.viewDetail(mOrderList?.get(position))
                }
                holder.detailDescriptionTv.text = item.goodsName
                // The free-price label shows only for goods type 15 with a payAmount of 0. It is
                // hidden for every other row because views are recycled.
                if(item.goodsType == 15){
                    if(orderInfo.payAmount == 0L){
                        holder.orderFreePriceTv.visibility = View.VISIBLE
                    }else{
                        holder.orderFreePriceTv.visibility = View.GONE
                    }
                }else{
                    holder.orderFreePriceTv.visibility = View.GONE
                }

                // Sales read amount and purchases read payAmount. Both are treated as cents
                // wherever getTwoPointNumber is used.
                if(orderInfo.inOut == "out"){
                    if(orderInfo.payType == 12){
                        holder.payMoney.text = "奖学金卡兑换"
                    }else{
                        // Example: amount 1999 gives "￥19.99", and only the ￥ gets the 13sp span.
                        val info = "￥"+getTwoPointNumber(orderInfo.amount.toInt())
                        val spannable = SpannableString(info)
                        spannable.setSpan(textSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        holder.payMoney.text = spannable
                    }
                }else{
                    when(orderInfo.payType){
                        // Pay types 6 and 11 show payAmount as-is, not divided by 100, followed by
                        // a four-character unit. The span covers just the unit, so 30 becomes "30"
                        // plus the unit.
                        6 , 11 ->{
                            val payInfo = orderInfo.payAmount.toString()+ "朵小红花"
                            val spannable = SpannableString(payInfo)
                            spannable.setSpan(textSizeSpan,  payInfo.length - 4,  payInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            holder.payMoney.text = spannable
                        }
                        7 -> { // 学豆支付
                            // Pay type 7 divides by 100 like money, so 250 gives "2.50" followed
                            // by the two-character unit, and the span covers the unit.
                            val payInfo = getTwoPointNumber(orderInfo.payAmount.toInt())+"学豆"
                            val spannable = SpannableString(payInfo)
                            spannable.setSpan(textSizeSpan,  payInfo.length - 2,  payInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            holder.payMoney.text = spannable
                        }
                        12 -> {
                            holder.payMoney.text = "奖学金卡兑换"
                        }
                        else -> {
                            val info = "￥"+getTwoPointNumber(orderInfo.payAmount.toInt())
                            val spannable = SpannableString(info)
                            spannable.setSpan(textSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            holder.payMoney.text = spannable
                        }
                    }
                }
            }
        }
    }

    // int --> 0.00
    private fun getTwoPointNumber(numberInt: Int): String {
        // Converts cents to text through a Float and pads it to two decimals. Examples: 1234 gives
        // "12.34" unchanged, 150 gives "1.5" and then "1.50", and 100 gives "1.0" and then "1.00".
        var number = (numberInt / 100f).toString()
        if(number.contains('.')) {
            var index = number.indexOf('.')
            number = if(index + 3 == number.length) {
                //(index+3)位为小数点后最后一位小数
                number
            }else if(index + 2 == number.length) {
                //小数点后只有一位
                number+"0"
            }else{
                //小数点后没有小数
                number+"00"
            }
        }else{
            // Used when the float text has no decimal point at all.
            number += ".00"
        }
        return number
    }

    // 启动 待支付剩余时间倒计时
    private fun startTimeCountDownTimer() {
        // A single timer for 24 hours with one tick per minute. Each tick steps the cached time of
        // every order still at status 1, whenever that order was created.
        countDownTimer = object : CountDownTimer(maxSurplusTime, 1000 * 60L) {

            override fun onFinish() {

            }

            override fun onTick(millisUntilFinished: Long) {
                needRefreshPosition.clear()
                mOrderList?.let {
                    it.forEachIndexed { index, orderItemContent ->
                        if(orderItemContent.orderInfo.status == 1){
                            val item = orderItemContent.orderItems[0]
                            // Step rule: at 0h 1m or 0h 0m the order becomes 0m and status 3; at
                            // 2h 0m it becomes 1h 59m; otherwise one minute is taken off. Status 3
                            // makes later binds use the cancelled branch and makes later ticks
                            // skip the order.
                            if(item.hourTime == 0 && item.minuteTime <= 1){ // 倒计时结束，订单状态改为已取消
                                item.minuteTime = 0
                                orderItemContent.orderInfo.status = 3
                            }else if(item.hourTime > 0 && item.minuteTime == 0){
                                item.hourTime -= 1
                                item.minuteTime = 59
                            }else{
                                item.minuteTime -= 1
                            }
                            // Each order still at status 1 when this tick began is recorded,
                            // including ones that just expired.
                            needRefreshPosition.add(index)
                        }
                    }
                }

                // Views are touched only when the layout manager is a LinearLayoutManager and the
                // list is idle. Otherwise only the data changes, and rows pick up the new values
                // when they are next bound.
                if(mRecyclerView?.layoutManager is LinearLayoutManager
                    && mRecyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE){ // 列表滚动时不刷新
                    val layoutManager = mRecyclerView?.layoutManager as LinearLayoutManager
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition() //当前第一个可见
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition() //当前最后一个可见

                    // 更新可见view的倒计时
                    needRefreshPosition.forEach { refreshPosition ->
                        if(refreshPosition in firstVisibleItem..lastVisibleItem){
                            // Only positions in the visible range are looked up. A null view is
                            // skipped by let.
                            val childAt = layoutManager.findViewByPosition(refreshPosition)
                            childAt?.let { childView ->
                                mRecyclerView?.getChildViewHolder(childView)?.let { holder ->
                                    val item = mOrderList?.get(refreshPosition)?.orderItems?.get(0)
                                    // 0:0 after the tick means the order just expired. The row is
                                    // redrawn like bind's cancelled branch, but always with buy
                                    // again whatever the goods type, and orderTimeTv is left
                                    // unchanged.
                                    if(item?.hourTime == 0 && item.minuteTime == 0){
                                        (holder as ItemHolder).apply {
                                            dealStateTv.text = "已取消"
                                            dealStateTv.setBackgroundResource(R.drawable.shape_f5f5f5_c2_5)
                                            dealStateTv.setTextColor(ContextCompat.getColor(dealStateTv.context, R.color.color_aaaaaa))
                                            deleteTv.text = "删除记录"
                                            detailTv.text = "再次购买"
                                            tvSurplusTitle.visibility = View.GONE
                                            deleteTv.setOnClickListener {
                                                mListener?.deleteOrder(refreshPosition)
                                            }
                                            detailTv.setOnClickListener {
                                                goToGoodsDetailCallback?.invoke(refreshPosition)
                                            }
                                        }

                                    } else {
                                        // For orders that have not expired, only the
                                        // remaining-time label is rewritten.
                                        setSurplusTextViewShow((holder as ItemHolder).tvSurplusTitle,item?.hourTime ?: 0, item?.minuteTime ?: 0)
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        countDownTimer?.start()
    }

    /**
     * Builds the label followed by zero-padded HH:MM; for example, 3 and 5 give "03:05", and 12
     * and 40 give "12:40". Index 5 skips the four-character prefix and the space, so only the time
     * is red (#ff4000) and bold.
     */
    private fun setSurplusTextViewShow(tvSurplusTitle: TextView, hourTime: Int, minuteTime: Int) {
        val time = "剩余时间 "+(if(hourTime > 9) hourTime.toString() else "0$hourTime")+":"+ (if(minuteTime > 9) minuteTime.toString() else "0$minuteTime")
        val spannable = SpannableString(time)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#ff4000"))
        val styleSpan = StyleSpan(Typeface.BOLD)
        spannable.setSpan(colorSpan, 5, time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(styleSpan, 5, time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvSurplusTitle.text = spannable
    }

    /**
     * Zero rows while mOrderList is null.
     */
    override fun getItemCount() = mOrderList?.size ?: 0

    /**
     * Looks up all row views once. Both bind and the timer's in-place redraw write through these
     * fields.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleIv = itemView.findViewById<ImageView>(R.id.order_list_item_title_iv)
        val titleNameTv = itemView.findViewById<TextView>(R.id.order_list_item_title_tv)
        val dealStateTv = itemView.findViewById<TextView>(R.id.order_list_item_deal_status_tv)
        val orderTimeTv = itemView.findViewById<TextView>(R.id.order_list_item_time_tv)
        val productIv = itemView.findViewById<ImageView>(R.id.order_list_item_product_iv)
        val detailDescriptionTv = itemView.findViewById<TextView>(R.id.order_list_item_describe_tv)
        val payMoney = itemView.findViewById<TextView>(R.id.order_list_item_pay_tv)
        val orderFreePriceTv = itemView.findViewById<TextView>(R.id.order_free_price_tv)
        val detailTv = itemView.findViewById<TextView>(R.id.order_list_item_detail_tv)
        val deleteTv = itemView.findViewById<TextView>(R.id.order_list_item_delete_tv)
        val tvSurplusTitle = itemView.findViewById<TextView>(R.id.tvSurplusTitle)
        val vClickDetail = itemView.findViewById<View>(R.id.vClickDetail)

        val tvCardName = itemView.findViewById<TextView>(R.id.tvCardName)
        val tvCardContent = itemView.findViewById<TextView>(R.id.tvCardContent)
        val tvCardMoney = itemView.findViewById<TextView>(R.id.tvCardMoney)
        val tvMoneyUnit = itemView.findViewById<TextView>(R.id.tvMoneyUnit)
        val tvOrderConsultnName = itemView.findViewById<TextView>(R.id.tv_order_consult_name)
    }

    /**
     * Row actions handled by the host. viewDetail gets the order at the bound position, or null if
     * the list is null, and deleteOrder gets the position.
     */
    interface OrderItemListener {
        fun viewDetail(itemContent :com.prirodex.xuetang.order.bean.OrderItemContent?)
        fun deleteOrder(position: Int)
        fun schoolView(schoolId: String)
    }

    /**
     * Replaces any listener set before.
     */
    fun registerListener(listener: OrderItemListener) {
        this.mListener = listener
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // In Lifecycle.Event order, only ON_DESTROY and ON_ANY come after ON_STOP, so these are
        // the only events that cancel the timer. isStartCountDownTimer stays true, so later binds
        // do not start a new timer.
        if(event> Lifecycle.Event.ON_STOP)
            countDownTimer?.cancel()
    }

}
