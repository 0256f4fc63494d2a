/*
 * Shows a refund request screen for one consultation order: it loads the order through the
 * presenter, lets the user pick a reason from a dialog and type a description, then submits both.
 * Results come back on two presenter LiveData streams observed in addDataObserve. The order stream
 * fills the product and amount views. The submit stream ends the pending state and, on code 0,
 * sends a chat-finished message built from the consult JSON passed at launch, opens the order
 * detail and closes this screen. The applyRefunding flag, the loader and the button background tie
 * each submit click to its response.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.manager.ConsultSendMessageManager
import com.prirodex.xuetang.chat.presenter.ConsultApplyRefundPresenter
import com.prirodex.xuetang.chat.ui.fragment.RefundReasonDialogFragment
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.order.bean.OrderItemContent
import com.prirodex.xuetang.order.detail.OrderDetailActivity
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class ConsultApplyRefundActivity : BaseKotlinActivity<ConsultApplyRefundPresenter>() {
    companion object {
        /**
         * Stores the three launch values as extras under the keys initData reads back. When an
         * extra is absent there, payType falls back to 0 and the strings to empty.
         */
        fun startAction(context: Context, orderNo: String?, payType: Int?, noticeConsult: String?) {
            val intent = Intent(context, ConsultApplyRefundActivity::class.java)
            intent.run {
                putExtra("orderNo", orderNo)
                putExtra("payType", payType)
                putExtra("noticeConsult", noticeConsult)
                context.startActivity(intent)
            }

        }
    }

    private var orderNo: String? = ""
    private var payType = 0
    private var noticeConsult = ""
    /**
     * Set by a submit click and cleared when postRefundReasonLD emits, so repeated taps send only
     * one request until the previous one answers.
     */
    private var applyRefunding = false
    /**
     * Stays empty until a reason is picked in the dialog, and submit refuses to send while it is
     * empty.
     */
    var refundReason: String? = ""
    override fun initData(savedInstanceState: Bundle?) {
        orderNo = intent?.getStringExtra("orderNo") ?: ""
        payType = intent?.getIntExtra("payType", 0) ?: 0
        noticeConsult = intent?.getStringExtra("noticeConsult") ?: ""
        findViewById<TextView>(R.id.top_menu_title).text = "申请退款"
        // The loader shown here is hidden once orderInfoLD emits in addDataObserve.
        showLoading()
        mPresenter?.getOrderInfo(orderNo ?: "")
        addDataObserve()

    }

    override fun createPresenter(): ConsultApplyRefundPresenter = ConsultApplyRefundPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_consult_apply_refund

    override fun initListener() {
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvReason).setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener

            // The picked reason is stored in refundReason and echoed in tvReason. Submit reads the
            // field, not the label.
            RefundReasonDialogFragment.getInstance().setSureClickListener {
                refundReason = it

                findViewById<TextView>(R.id.tvReason).text = refundReason ?: ""
            }.show(supportFragmentManager)
        }
        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            if (StringUtil.isEmpty(refundReason)) {
                ToastUtils.showShortFailed(this, "请选择退款原因")
                return@setOnClickListener
            }
            if (!applyRefunding) {
                applyRefunding = true
                // The pending background set here is restored in the postRefundReasonLD observer.
                findViewById<TextView>(R.id.tvSave).setBackgroundResource(R.drawable.shape_773085_c25_alpha10)
                showLoading()
                // The reason goes out with a fixed prefix, so a picked reason R is submitted as
                // 用户申请退款-R, together with the free text from etDesc.
                mPresenter?.postRefundReason(
                    orderNo ?: "",
                    "用户申请退款-${refundReason ?: ""}",
                    findViewById<EditText>(R.id.etDesc).text.toString()
                )
            }
        }
        findViewById<EditText>(R.id.etDesc).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Shows the current length against 200; for example, 15 characters show 15/200.
                // Only the counter changes here.
                findViewById<TextView>(R.id.tvInputNum).text = "${s.length}/200"
            }

        })
    }

    /**
     * Null order data leaves the views unchanged. Only the first order item supplies the image and
     * the name.
     */
    private fun updateViewByData(orderItemContent: OrderItemContent?) {
        if (orderItemContent != null) {
            val orderItems = orderItemContent.orderItems[0]
            GlideUtils.loadDefaultImage(
                mContext,
                orderItems.goodsImg,
                findViewById<ImageView>(R.id.ivConsultType),
                R.mipmap.default_article_big_icon
            )
            findViewById<TextView>(R.id.tvConsultContent).text = orderItems.goodsName ?: ""
            // payType from the launch extras picks the unit. For 1, 7 and any unlisted value,
            // payAmount is divided by 100.0 before formatting, so 1990 becomes 19.9. For 11,
            // payAmount is shown as is. The paid and the refunded views always get the same text.
            when (payType) {
                1 -> {
                    findViewById<TextView>(R.id.tvAmountPay).text =
                        "￥" + Utils.formatOneDecimal(orderItemContent.orderInfo.payAmount / 100.0)
                    findViewById<TextView>(R.id.tvAmountRefund).text =
                        "￥" + Utils.formatOneDecimal(orderItemContent.orderInfo.payAmount / 100.0)
                }
                7 -> {
                    findViewById<TextView>(R.id.tvAmountPay).text =
                        Utils.formatOneDecimal(orderItemContent.orderInfo.payAmount / 100.0) + "学豆"
                    findViewById<TextView>(R.id.tvAmountRefund).text =
                        Utils.formatOneDecimal(orderItemContent.orderInfo.payAmount / 100.0) + "学豆"
                }
                11 -> {
                    findViewById<TextView>(R.id.tvAmountPay).text =
                        orderItemContent.orderInfo.payAmount.toString() + "朵"
                    findViewById<TextView>(R.id.tvAmountRefund).text =
                        orderItemContent.orderInfo.payAmount.toString() + "朵"
                }
                else -> {
                    findViewById<TextView>(R.id.tvAmountPay).text =
                        "￥" + Utils.formatOneDecimal(orderItemContent.orderInfo.payAmount / 100.0)
                    findViewById<TextView>(R.id.tvAmountRefund).text =
                        "￥" + Utils.formatOneDecimal(orderItemContent.orderInfo.payAmount / 100.0)
                }
            }
        }

    }

    private fun addDataObserve() {
        mPresenter?.orderInfoLD?.observe(this) {
            hideLoading()
            updateViewByData(it)
        }
        // Runs for every response, null included, so the flag, the loader and the button are reset
        // before the result is checked.
        mPresenter?.postRefundReasonLD?.observe(this) {
            applyRefunding = false
            hideLoading()
            findViewById<TextView>(R.id.tvSave).setBackgroundResource(R.drawable.shape_773085_c25)
            if (it != null) {
                if (it.code == 0) {
                    ToastUtils.showShortSuccess(mContext, "提交成功")
                    // The launch consult JSON is parsed only on success. It feeds
                    // sendChatFinishedMessage together with the expert userNumber prefixed with qh
                    // and the argument 6.
                    val consult = Gson().fromJson(noticeConsult, MineSendOrReceivedConsult::class.java)
                    ConsultSendMessageManager.sendChatFinishedMessage(
                        consult,
                        "qh" + consult.expertInfo?.userNumber.orEmpty(),
                        "6"
                    );
                    // The order detail opens first, and onBackPressed then closes this form, so
                    // going back from the detail skips the refund screen.
                    OrderDetailActivity.startDetailByOrderNo(this, orderNo ?: "")
                    onBackPressed()
                } else {
                    ToastUtils.showShortFailed(mContext, it.message)
                }
            }
        }
    }
}
