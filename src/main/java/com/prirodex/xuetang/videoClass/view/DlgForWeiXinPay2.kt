package com.prirodex.xuetang.videoClass.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.PayManager

/**
 * Bottom dialog that pays an order that already exists (by its number) with WeChat.
 */
class DlgForWeiXinPay2(private val mActivity: AppCompatActivity) : BaseDlgFrag() {

    private var orderNumber: String = ""
    private var payMoney: Float = 0f

    fun setMBottomShow(bottom: Boolean): DlgForWeiXinPay2 {
        setShowBottom(bottom)
        return this
    }

    fun setOrderNumber(number: String?): DlgForWeiXinPay2 {
        orderNumber = number ?: ""
        return this
    }

    /** The amount in yuan. */
    fun setPayMoney(money: Float): DlgForWeiXinPay2 {
        payMoney = money
        return this
    }

    /** number: the order; type: its order type (the order number alone identifies it). */
    fun setPayInfo(number: String?, money: Float, @Suppress("UNUSED_PARAMETER") type: Int): DlgForWeiXinPay2 {
        return setOrderNumber(number).setPayMoney(money)
    }

    override fun setUpLayoutId() = R.layout.dlg_for_weixin_pay

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        holder.getView<TextView>(R.id.tvPayName).text = "订单号：$orderNumber"
        holder.getView<TextView>(R.id.tvPayMoney).text = "￥${String.format("%.2f", payMoney)}"
        holder.getView<View>(R.id.tvCardPay).visibility = View.GONE
        holder.getView<View>(R.id.ivClose).setOnClickListener { dismiss() }
        holder.getView<TextView>(R.id.tvPay).setOnClickListener {
            if (orderNumber.isNotEmpty()) {
                PayManager(mActivity).getWXPayAppPay(orderNumber)
            }
            dismiss()
        }
    }
}
