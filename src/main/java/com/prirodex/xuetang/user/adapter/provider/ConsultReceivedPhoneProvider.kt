/*
 * Fills the phone-call part of a received-consult list row. It shows the reservation time and the
 * consulter's phone number, hides the generic content text, and registers the call and complete
 * buttons as click targets. It then switches on the order status to choose which phone widgets
 * appear. Statuses 0, 1 and 6 show the phone block with different hints. Any other status, or null
 * data, hides the phone block and shows the alternative block instead.
 */
package com.prirodex.xuetang.user.adapter.provider

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult

/**
 * 接听电话  中间布局不同处理
 */
class ConsultReceivedPhoneProvider(private val mContext: Context) : ConsultReceivedBaseProvider(mContext) {
    override fun setData(helper: BaseViewHolder, data: MineSendOrReceivedConsult?) {
        val llPhone = helper.getView<ConstraintLayout>(R.id.llPhone)
        val clOther = helper.getView<ConstraintLayout>(R.id.clOther)
        val tvReservationTime = helper.getView<TextView>(R.id.tvReservationTime)
        // With null data the label still shows, followed by an empty value; the same holds for the
        // phone line below.
        tvReservationTime.text = "预约时间: ${data?.meetStartTime ?: ""}"
        val tvPhone = helper.getView<TextView>(R.id.tvPhone)
        tvPhone.text = "接听电话: ${data?.userPhone ?: ""}"
        val tvCallPhone = helper.getView<TextView>(R.id.tvCallPhone)
        val tvPhoneRemind = helper.getView<TextView>(R.id.tvPhoneRemind)
        val tvCompleteNotice = helper.getView<TextView>(R.id.tvCompleteNotice)
        val vPhone = helper.getView<View>(R.id.vPhone)

        // Registering these ids lets the adapter's item-child click listener receive taps on them;
        // which one was tapped tells the handler to call or to complete.
        helper.addOnClickListener(R.id.tvCallPhone, R.id.tvCompleteNotice)

        val tvContent = helper.getView<TextView>(R.id.tvContent)
        // Phone consults never show the content text or its divider, whatever the status.
        tvContent.visibility = View.GONE
        helper.getView<View>(R.id.vContent).visibility = View.GONE

        //设置新字体
        val typeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        helper.getView<TextView>(R.id.tvReservationTime).typeface = typeface

        // A null data or an unlisted status falls to the else branch. Each handled branch sets
        // every phone widget's visibility again, because a recycled row may still carry another
        // status's state.
        when (data?.status) {
            0 -> {//待应答
                tvPhoneRemind.text = "接受咨询后，请按照约定时间拨打咨询者的手机号码"
                tvCompleteNotice.visibility = View.GONE
                vPhone.visibility = View.GONE
                tvPhoneRemind.visibility = View.VISIBLE
                tvCallPhone.visibility = View.GONE
                llPhone.visibility = View.VISIBLE
                clOther.visibility = View.GONE
            }
            1 -> {//已接听
                // For example, a durationDescribe of "30分钟" yields "电话接通后30分钟内畅聊"; a null value
                // leaves the gap empty.
                val content = "电话接通后${data?.durationDescribe ?: ""}内畅聊"
                tvPhoneRemind.text = content
                // Only an expertReqEnd of exactly 0 gives the active-coloured completion prompt;
                // any other value gets the grey waiting text and outline.
                if (data?.expertReqEnd == 0) {
                    tvCompleteNotice.text = "点击完成咨询并通知家长"
                    tvCompleteNotice.setTextColor(Color.parseColor("#773085"))
                    tvCompleteNotice.setBackgroundResource(R.drawable.shape_773085_c5_line_transparent)
                } else {
                    tvCompleteNotice.text = "已通知家长, 等待对方确认"
                    tvCompleteNotice.setTextColor(Color.parseColor("#aaaaaa"))
                    tvCompleteNotice.setBackgroundResource(R.drawable.shape_cccccc_c5_line_transparent)
                }
                // The button is visible in both sub-states, and the click registered above fires
                // in either one, so only its text and styling tell them apart here.
                tvCompleteNotice.visibility = View.VISIBLE
                vPhone.visibility = View.VISIBLE
                tvPhoneRemind.visibility = View.VISIBLE
                tvCallPhone.visibility = View.VISIBLE
                llPhone.visibility = View.VISIBLE
                clOther.visibility = View.GONE
            }
            6 -> {//待开始
                tvPhoneRemind.text = "请按照约定时间拨打咨询者的手机号码"
                tvCompleteNotice.visibility = View.GONE
                vPhone.visibility = View.GONE
                tvPhoneRemind.visibility = View.VISIBLE
                tvCallPhone.visibility = View.VISIBLE
                llPhone.visibility = View.VISIBLE
                clOther.visibility = View.GONE
            }
            else -> {
                // Only these two visibilities change, so the phone child views keep whatever state
                // the recycled row last had.
                llPhone.visibility = View.GONE
                clOther.visibility = View.VISIBLE
            }
        }
    }
}
