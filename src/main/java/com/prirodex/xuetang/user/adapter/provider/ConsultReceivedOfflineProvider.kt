/*
 * Adds the offline-meeting block to a received-consultation row after
 * ConsultReceivedBaseProvider.convert has bound the shared views. It hides the base detail text,
 * then by status shows either llOffline, holding time, place, a reminder and an action button, or
 * llOnline. A goodsType of 3 is handled as an appointment with a single meeting time; any other
 * type is handled as an activity with separate start and end times. tvCompleteNotice is registered
 * as a child click target, and the adapter's listener decides what a tap does. Its text and style
 * depend on status and expertReqEnd.
 */
package com.prirodex.xuetang.user.adapter.provider

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult

/**
 * The Context goes to the base class and is also kept here for loading the font.
 */
class ConsultReceivedOfflineProvider(private val mContext: Context) : ConsultReceivedBaseProvider(mContext) {

    /**
     * If bean is null, every bean?. check fails and when(null) reaches else, which shows only
     * llOnline.
     */
    override fun setData(helper: BaseViewHolder, bean: MineSendOrReceivedConsult?) {
        //线下咨询布局
        val llOffline = helper.getView<ConstraintLayout>(R.id.llOffline)
        //线上咨询布局
        val llOnline = helper.getView<ConstraintLayout>(R.id.llOnline)
        //面见时间
        val tvTime = helper.getView<TextView>(R.id.tvReservationTime)
        //活动/指定预约 开始时间
        val tvStartTime = helper.getView<TextView>(R.id.tvStartTime)
        //面见地点
        val tvPlace = helper.getView<TextView>(R.id.tvReservationPlace)
        //面见提醒
        val tvOfflineRemind = helper.getView<TextView>(R.id.tvOfflineRemind)
        //完成按钮
        val tvCompleteNotice = helper.getView<TextView>(R.id.tvCompleteNotice)
        //时间地点
        val llTimePlace = helper.getView<LinearLayout>(R.id.llTimePlace)
        //时间地点提醒的分割线
        val vOffline = helper.getView<View>(R.id.vOffline)
        // vOffline1 separates the reminder from the action button and is shown only together with
        // that button.
        val vOffline1 = helper.getView<View>(R.id.vOffline1)
        //隐藏具体内容
        helper.getView<TextView>(R.id.tvContent).visibility = View.GONE
        // The base class may have shown these views; setData runs after it, so hiding them here
        // wins.
        helper.getView<View>(R.id.vContent).visibility = View.GONE
        //完成通知家长
        helper.addOnClickListener(R.id.tvCompleteNotice)

        //时间显示文案
        val timeHead = if (bean?.goodsType == 3) "预约时间" else "活动结束时间"
        //地点显示文案
        val placeHead = if (bean?.goodsType == 3) "预约地点" else "活动地点"

        //dinTypeFace
        val dinTypeFace = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        tvTime.typeface = dinTypeFace
        // Both time lines use the same DIN font as the base time line.
        tvStartTime.typeface = dinTypeFace

        // Only statuses 0, 1 and 6 show llOffline. Other statuses touch just the two containers,
        // so views inside llOffline keep stale values while hidden.
        when (bean?.status) {
            0 -> {
                //待应答时间地点
                if (bean?.goodsType == 3) {
                    // For an appointment, tvTime carries meetStartTime and the start line is
                    // hidden. For an activity, tvTime carries meetEndTime and tvStartTime carries
                    // meetStartTime.
                    tvTime.text = "$timeHead: ${bean?.meetStartTime ?: ""}"
                    tvStartTime.visibility = View.GONE
                    tvOfflineRemind.text = "接受咨询后，请与咨询者约定具体见面时间和地点"
                } else {
                    tvTime.text = "$timeHead: ${bean?.meetEndTime ?: ""}"
                    tvStartTime.visibility = View.VISIBLE
                    tvStartTime.text = "活动开始时间: ${bean?.meetStartTime ?: ""}"
                    tvOfflineRemind.text = "接受咨询后，请与咨询者联系具体事宜"
                }

                tvPlace.text = "$placeHead: ${bean?.meetPlace ?: ""}"
                vOffline.visibility = View.VISIBLE
                tvTime.visibility = View.VISIBLE
                llTimePlace.visibility = View.VISIBLE
                tvPlace.visibility = View.VISIBLE
                tvOfflineRemind.visibility = View.VISIBLE
                // No action button while the request is still waiting for a reply.
                tvCompleteNotice.visibility = View.GONE
                vOffline1.visibility = View.GONE
                llOffline.visibility = View.VISIBLE
                llOnline.visibility = View.GONE
            }
            1 -> {
                //进行中时间地点
                if (bean?.goodsType == 3) {
                    tvTime.text = "见面时间: ${bean?.meetStartTime ?: ""}"
                    tvPlace.text = "见面地点: ${bean?.meetPlace ?: ""}"
                    vOffline.visibility = View.VISIBLE
                    tvTime.visibility = View.VISIBLE
                    tvPlace.visibility = View.VISIBLE
                    llTimePlace.visibility = View.VISIBLE
                } else {
                    llTimePlace.visibility = View.GONE
                    vOffline.visibility = View.GONE
                    tvTime.visibility = View.GONE
                    tvPlace.visibility = View.GONE
                }
                //进行中完成
                if (bean?.expertReqEnd == 0) {
                    tvCompleteNotice.text = "点击完成咨询并通知家长"
                    tvCompleteNotice.setTextColor(Color.parseColor("#773085"))
                    tvCompleteNotice.setBackgroundResource(R.drawable.shape_773085_c5_line_transparent)
                } else {
                    tvCompleteNotice.text = "已通知家长, 等待对方确认"
                    tvCompleteNotice.setTextColor(Color.parseColor("#aaaaaa"))
                    tvCompleteNotice.setBackgroundResource(R.drawable.shape_cccccc_c5_line_transparent)
                }
                tvOfflineRemind.text = "咨询结束后请点击完成按钮通知家长"
                tvCompleteNotice.visibility = View.VISIBLE
                vOffline1.visibility = View.VISIBLE
                tvStartTime.visibility = View.GONE
                tvOfflineRemind.visibility = View.VISIBLE
                llOffline.visibility = View.VISIBLE
                llOnline.visibility = View.GONE
            }
            6 -> {
                //待开始时间地点
                tvPlace.text = "$placeHead: ${bean?.meetPlace ?: ""}"
                if (bean?.goodsType == 3) {
                    tvTime.text = "$timeHead: ${bean?.meetStartTime ?: ""}"
                    tvOfflineRemind.text = "请抓紧时间与咨询者确定具体见面时间和地点"
                    // For an appointment waiting to start, the button offers to change the meeting
                    // time and place, using the same purple style as the active complete button.
                    tvCompleteNotice.text = "修改具体见面的时间和地点"
                    tvCompleteNotice.setTextColor(Color.parseColor("#773085"))
                    tvCompleteNotice.setBackgroundResource(R.drawable.shape_773085_c5_line_transparent)
                    tvStartTime.visibility = View.GONE
                    tvCompleteNotice.visibility = View.VISIBLE
                    vOffline1.visibility = View.VISIBLE
                } else {
                    // An activity waiting to start has no button and shows both its end and start
                    // times.
                    tvTime.text = "$timeHead: ${bean?.meetEndTime ?: ""}"
                    tvOfflineRemind.text = "请给咨询者发送咨询相关资料"
                    tvCompleteNotice.visibility = View.GONE
                    vOffline1.visibility = View.GONE
                    tvStartTime.visibility = View.VISIBLE
                    tvStartTime.text = "活动开始时间: ${bean?.meetStartTime ?: ""}"
                }
                llTimePlace.visibility = View.VISIBLE
                vOffline.visibility = View.VISIBLE
                tvTime.visibility = View.VISIBLE
                tvPlace.visibility = View.VISIBLE
                tvOfflineRemind.visibility = View.VISIBLE
                llOffline.visibility = View.VISIBLE
                llOnline.visibility = View.GONE
            }
            else -> {
                //其他状态隐藏
                llOffline.visibility = View.GONE
                // Every status outside 0, 1 and 6 shows the online layout instead.
                llOnline.visibility = View.VISIBLE
            }
        }
    }
}
