/*
 * Fills one row for a sent phone consultation. The phone and time get the digit font, while the
 * hint, the buttons and the visible container follow the bean's status. Status 0 (booked) shows
 * the phone, the modify-time and modify-phone buttons and a hint. Status 6 (expert accepted) keeps
 * the phone and hint but hides both modify buttons. Status 1 hides the phone and modify buttons
 * and shows the two-button row with the refund button relabeled. Any other status, or a null bean,
 * shows only the empty layout.
 */
package com.prirodex.xuetang.user.adapter.provider

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult

class ConsultSendPhoneProvider(private val mContext: Context) : ConsultSendBaseProvider(mContext) {

    override fun setData(helper: BaseViewHolder, bean: MineSendOrReceivedConsult?) {
        val mPhoneView = helper.getView<ConstraintLayout>(R.id.llPhone)
        val mEmptyView = helper.getView<ConstraintLayout>(R.id.llEmpty)
        //五个点击事件
        helper.addOnClickListener(R.id.tvModifyTime, R.id.tvModifyPhone, R.id.tvApplyRefund,
                R.id.tvSurePhone, R.id.ivMore)
        val mPhoneReceive = helper.getView<TextView>(R.id.tvPhone)
        val mPhoneTime = helper.getView<TextView>(R.id.tvReservationTime)
        val mConfirmReceive = helper.getView<TextView>(R.id.tvSurePhone)
        val mModifyTime = helper.getView<TextView>(R.id.tvModifyTime)
        val mModifyPhone = helper.getView<TextView>(R.id.tvModifyPhone)
        //申请退款，未接电话
        val mRefundApply = helper.getView<TextView>(R.id.tvApplyRefund)
        val mPhoneRemind = helper.getView<TextView>(R.id.tvPhoneRemind)
        val mMore = helper.getView<ImageView>(R.id.ivMore)
        val mTwoBt = helper.getView<LinearLayout>(R.id.llTwoBt)

        helper.getView<TextView>(R.id.tvTitleLeftRight)?.visibility = View.GONE
        helper.getView<View>(R.id.vContent)?.visibility = View.GONE

        //时间和电话使用数字字体
        val type = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        mPhoneTime?.typeface = type
        mPhoneReceive?.typeface = type

        // The phone text is set before branching, so it is written for every status, even where
        // the phone view ends up hidden or the empty layout shows.
        val phone = "接听电话: ${bean?.userPhone ?: ""}"
        mPhoneReceive?.text = phone
        // A null durationDescribe falls back to "20分钟", so the status 0 hint then reads
        // "专家接受咨询订单后20分钟畅聊".
        val time = bean?.durationDescribe ?: "20分钟"
        // Only 0, 1 and 6 get layouts; a null bean or any other code reaches else.
        when (bean?.status) {
            0 -> {
                //已预约
                val str = "预约时间: ${bean?.meetStartTime ?: ""}"
                mPhoneTime?.text = str
                val phoneRemind = "专家接受咨询订单后$time"
                        .plus("畅聊")
                mPhoneRemind?.text = phoneRemind

                // The more icon appears only when isApplyRefund is exactly 1; any other value,
                // null included, hides it.
                if (bean?.isApplyRefund == 1) {
                    mMore?.visibility = View.VISIBLE
                } else {
                    mMore?.visibility = View.GONE
                }
                mTwoBt?.visibility = View.GONE
                mPhoneRemind?.visibility = View.VISIBLE
                mConfirmReceive?.visibility = View.GONE
                mRefundApply?.visibility = View.GONE

                mPhoneReceive?.visibility = View.VISIBLE
                mModifyTime?.visibility = View.VISIBLE
                mModifyPhone?.visibility = View.VISIBLE
                mPhoneView?.visibility = View.VISIBLE
                mEmptyView?.visibility = View.GONE
            }
            1 -> {
                // Status 1 labels the time as consultation time rather than booking time.
                val str = "咨询时间: ${bean?.meetStartTime ?: ""}"
                mPhoneTime?.text = str
                mRefundApply?.text = "我没接到电话"

                mTwoBt?.visibility = View.VISIBLE

                // Both outcomes hide the hint; only the confirm button depends on expertReqEnd
                // being exactly 1.
                if (bean?.expertReqEnd == 1) {
                    //服务完成
                    mConfirmReceive?.visibility = View.VISIBLE
                    mPhoneRemind?.visibility = View.GONE
                } else {
                    //服务中
                    mPhoneRemind?.visibility = View.GONE
                    mConfirmReceive?.visibility = View.GONE
                }
                mRefundApply?.visibility = View.VISIBLE
                mPhoneReceive?.visibility = View.GONE
                mModifyTime?.visibility = View.GONE
                mModifyPhone?.visibility = View.GONE
                mPhoneView?.visibility = View.VISIBLE
                mEmptyView?.visibility = View.GONE
            }
            // Uses the same time text as status 0 with a different hint, and here the modify
            // buttons are hidden.
            6 -> {//专家已接受
                val str = "预约时间: ${bean?.meetStartTime ?: ""}"
                mPhoneTime?.text = str
                val phoneRemind = "电话接通后$time"
                        .plus("内畅聊")
                mPhoneRemind?.text = phoneRemind

                if (bean?.isApplyRefund == 1) {
                    mMore?.visibility = View.VISIBLE
                } else {
                    mMore?.visibility = View.GONE
                }
                mTwoBt?.visibility = View.GONE
                mConfirmReceive?.visibility = View.GONE
                mRefundApply?.visibility = View.GONE

                mPhoneReceive?.visibility = View.VISIBLE
                mModifyTime?.visibility = View.GONE
                mModifyPhone?.visibility = View.GONE
                mPhoneRemind?.visibility = View.VISIBLE
                mPhoneView?.visibility = View.VISIBLE
                mEmptyView?.visibility = View.GONE
            }
            else -> {
                // Only the two containers are toggled; inner views keep earlier text and
                // visibility.
                mPhoneView?.visibility = View.GONE
                mEmptyView?.visibility = View.VISIBLE
            }
        }
    }


}
