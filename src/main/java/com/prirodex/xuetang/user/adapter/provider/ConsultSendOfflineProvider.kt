/*
 * Fills one row for a sent offline consultation or offline event, picking texts and visible views
 * from the bean's status, goodsType, expertReqEnd and isApplyRefund. Status 0 (booked) and 6
 * (expert accepted) show the time and place block with different hint texts. Status 1 hides that
 * block and shows the two-button row. Any other status, including a null bean, shows only the
 * empty layout. goodsType 3 is treated as a consultation with one time, and every other goodsType
 * as an event with start and end times. Visibility is set again in each branch, since a holder can
 * carry state from an earlier item.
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

/**
 * Keeps the context so each bind can load the digit font from assets.
 */
class ConsultSendOfflineProvider(private val mContext: Context) : ConsultSendBaseProvider(mContext) {

    /**
     * A null bean makes status null, so the when falls to the else branch and the numbered
     * branches never run with a null bean.
     */
    override fun setData(helper: BaseViewHolder, bean: MineSendOrReceivedConsult?) {
        val mOfflineView = helper.getView<ConstraintLayout>(R.id.llOffline)
        val mEmptyView = helper.getView<ConstraintLayout>(R.id.llEmpty)
        val mReservationTime = helper.getView<TextView>(R.id.tvReservationTime)
        val mBookingAddress = helper.getView<TextView>(R.id.tvPlace)
        val mLine = helper.getView<View>(R.id.vOffline)
        val mStartTime = helper.getView<TextView>(R.id.tvStartTime)
        //线下咨询提示
        val mOfflineRemind = helper.getView<TextView>(R.id.tvOfflineRemind)
        // Wraps the hint text. It is shown for status 0 and 6 and while service runs, and hidden
        // once expertReqEnd is 1.
        val mOfflineCost = helper.getView<LinearLayout>(R.id.llfflineRemind)
        val mTimePlaceArea = helper.getView<LinearLayout>(R.id.llTimePlace)
        val mTopLine = helper.getView<View>(R.id.vOfflineState)
        val mApplyRefund = helper.getView<TextView>(R.id.tvApplyRefund)
        val mSureOffline = helper.getView<TextView>(R.id.tvSureOffline)
        val mTimeRemind = helper.getView<TextView>(R.id.tvTimeRemind)
        val mMore = helper.getView<ImageView>(R.id.ivMore)
        val mTwoBt = helper.getView<LinearLayout>(R.id.llTwoBt)

        //确定离线  申请退款  iv更多
        helper.addOnClickListener(R.id.tvSureOffline, R.id.tvApplyRefund, R.id.ivMore)

        // The title and content views are hidden for every status, the empty case included.
        helper.getView<TextView>(R.id.tvTitleLeftRight)?.visibility = View.GONE
        helper.getView<View>(R.id.vContent)?.visibility = View.GONE

        // Labels default to the event wording, and goodsType 3 switches them to booking wording.
        // For example, goodsType 3 with a null meetStartTime shows "预约时间: " with nothing after it.
        var timeType = "活动结束时间"
        var placeType = "活动地点"
        if (bean?.goodsType == 3) {
            timeType = "预约时间"
            placeType = "预约地点"
        }
        //时间和地点使用数字字体
        val type = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        mReservationTime?.typeface = type
        mStartTime?.typeface = type
        mBookingAddress?.typeface = type

        // Only 0, 1 and 6 have layouts; any other code, or null, reaches else.
        when (bean?.status) {
            0 -> {
                //已预约
                //咨询地址
                val meetPlace = "$placeType: ${bean?.meetPlace
                        ?: ""}"
                mBookingAddress?.text = meetPlace
                // A consultation hides the start row and puts meetStartTime in the reservation
                // row. An event shows both rows, with meetStartTime in the start row and
                // meetEndTime in the reservation row.
                if (bean?.goodsType == 3) {
                    //线下咨询
                    mStartTime?.visibility = View.GONE
                    val time = "$timeType: ${bean?.meetStartTime
                            ?: ""}"
                    mReservationTime.text = time
                    mOfflineRemind?.text = "请通过图文咨询与专家沟通具体时间地点，并确认"
                } else {
                    //线下活动
                    mStartTime?.visibility = View.VISIBLE
                    val time = "活动开始时间: ${bean?.meetStartTime
                            ?: ""}"
                    mStartTime.text = time
                    val endTime = "$timeType: ${bean?.meetEndTime
                            ?: ""}"
                    mReservationTime.text = endTime
                    mOfflineRemind?.text = "待教育专家确认"
                }

                // The more icon appears only when isApplyRefund is exactly 1; 0, null or any other
                // value hides it.
                if (bean?.isApplyRefund == 1) {
                    mMore?.visibility = View.VISIBLE
                } else {
                    mMore?.visibility = View.GONE
                }
                // This visibility set matches the status 6 branch line for line; the two branches
                // differ only in the hint and time texts.
                mTwoBt?.visibility = View.GONE
                mTopLine?.visibility = View.GONE
                mApplyRefund?.visibility = View.GONE

                mOfflineCost?.visibility = View.VISIBLE
                mReservationTime?.visibility = View.VISIBLE
                mBookingAddress?.visibility = View.VISIBLE
                mLine?.visibility = View.VISIBLE
                mTimePlaceArea?.visibility = View.VISIBLE
                mSureOffline?.visibility = View.GONE
                mOfflineView?.visibility = View.VISIBLE
                mEmptyView?.visibility = View.GONE
            }
            // While in service, time, place and divider are hidden, and the two-button row shows
            // with the refund button relabeled.
            1 -> {
                mTimeRemind?.visibility = View.GONE
                mApplyRefund?.text = "未见到专家"
                //提示内容
                if (bean?.expertReqEnd == 1) {
                    //服务完成
                    mTopLine?.visibility = View.GONE
                    // With expertReqEnd 1, the hint container is hidden and the confirm button
                    // shown. Any other value shows the top line and hint and hides confirm.
                    mOfflineCost?.visibility = View.GONE
                    mSureOffline?.visibility = View.VISIBLE
                } else {
                    //服务中
                    if (bean?.goodsType == 3) {
                        //线下咨询
                        mOfflineRemind?.text = "按照双方约定时间和地点见面后${bean?.durationDescribe
                                ?: ""}内畅聊"
                    } else {
                        //线下活动
                        mOfflineRemind?.text = "按照活动时间到达活动地点参加活动"
                    }
                    // The hint above leaves a blank where the duration goes when durationDescribe
                    // is null.
                    mTopLine?.visibility = View.VISIBLE
                    mOfflineCost?.visibility = View.VISIBLE
                    mSureOffline?.visibility = View.GONE
                }
                mTwoBt?.visibility = View.VISIBLE
                mLine?.visibility = View.GONE
                mTimePlaceArea?.visibility = View.GONE
                mReservationTime?.visibility = View.GONE
                mStartTime?.visibility = View.GONE
                mBookingAddress?.visibility = View.GONE
                mApplyRefund?.visibility = View.VISIBLE
                mOfflineView?.visibility = View.VISIBLE
                mEmptyView?.visibility = View.GONE
            }

            // Accepted uses the status 0 layout, with different hint texts.
            6 -> {//专家已接受
                //咨询地址
                val meetPlace = "$placeType: ${bean?.meetPlace
                        ?: ""}"
                mBookingAddress?.text = meetPlace
                if (bean?.goodsType == 3) {
                    //专家接受了线下咨询
                    mStartTime?.visibility = View.GONE
                    val time = "$timeType: ${bean?.meetStartTime
                            ?: ""}"
                    mReservationTime.text = time
                    mOfflineRemind?.text = "专家已接受您的咨询，请尽快通过平台自动打开的图文咨询，与专家约定具体的见面时间和地点"
                } else {
                    //咨询的是线下活动
                    mStartTime?.visibility = View.VISIBLE
                    val time = "活动开始时间: ${bean?.meetStartTime
                            ?: ""}"
                    mStartTime.text = time
                    val endTime = "$timeType: ${bean?.meetEndTime
                            ?: ""}"
                    mReservationTime.text = endTime
                    mOfflineRemind?.text = "请耐心等待专家与您联系，提前告知您需要准备的资料等信息"
                }

                if (bean?.isApplyRefund == 1) {
                    mMore?.visibility = View.VISIBLE
                } else {
                    mMore?.visibility = View.GONE
                }
                mTwoBt?.visibility = View.GONE
                mTopLine?.visibility = View.GONE
                mApplyRefund?.visibility = View.GONE

                mOfflineCost?.visibility = View.VISIBLE
                mReservationTime?.visibility = View.VISIBLE
                mBookingAddress?.visibility = View.VISIBLE
                mLine?.visibility = View.VISIBLE
                mTimePlaceArea?.visibility = View.VISIBLE
                mSureOffline?.visibility = View.GONE
                mOfflineView?.visibility = View.VISIBLE
                mEmptyView?.visibility = View.GONE
            }
            else -> {
                //空布局
                mOfflineView?.visibility = View.GONE
                // Only the two containers are toggled here; inner views keep whatever text and
                // visibility an earlier bind gave them.
                mEmptyView?.visibility = View.VISIBLE
            }
        }
    }

}
