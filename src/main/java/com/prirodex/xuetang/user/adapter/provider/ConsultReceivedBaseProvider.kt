/*
 * Binds the shared part of one received-consultation list row from a MineSendOrReceivedConsult.
 * convert fills the asker's avatar and nickname, the goods and detail text, a status badge with
 * its time line and card background, the evaluation block for finished consultations, the unread
 * dot and the publish label. It then passes the same holder and bean to the abstract setData, so a
 * subclass can bind its own views. Because setData runs last, anything it sets overrides what
 * convert set. Holders are recycled, so most views get their visibility set explicitly in each
 * branch rather than relying on layout defaults.
 */
package com.prirodex.xuetang.user.adapter.provider

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult

/**
 * Subclasses supply only setData. The Context is used for image loading and for reading the font
 * asset.
 */
abstract class ConsultReceivedBaseProvider(private val mContext: Context) {

    fun convert(helper: BaseViewHolder, bean: MineSendOrReceivedConsult?) {
        // A null bean leaves the recycled row exactly as the previous item left it, and setData is
        // not called.
        if (bean == null) return

        // Registers clItem as a child click target, so taps anywhere on the card reach the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.clItem)
        //咨询人头像
        val imgAvatar = helper.getView<ImageView>(R.id.imgAvatar)
        // headImg is null when askerInfo is missing; icon_school_default_avatar is the default
        // image passed to GlideUtils.
        GlideUtils.loadDefaultImage(mContext, bean.askerInfo?.headImg, imgAvatar, R.drawable.icon_school_default_avatar)
        //商品内容
        val tvGoodsContent = helper.getView<TextView>(R.id.tvGoodsContent)
        // A null goodsContent is turned into "" so the empty check hides the view instead of
        // showing a blank line.
        if (StringUtil.isEmpty(bean.goodsContent ?: "")) {
            tvGoodsContent.visibility = View.GONE
        } else {
            tvGoodsContent.visibility = View.VISIBLE
            tvGoodsContent.text = bean.goodsContent ?: ""
        }
        val clItem = helper.getView<ConstraintLayout>(R.id.clItem)

        //咨询人昵称
        helper.setText(R.id.tvTaNickName, bean.askerInfo?.nickName ?: "")

        //具体内容
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val vContent = helper.getView<View>(R.id.vContent)
        // The detail text and its divider vContent are hidden or shown together.
        if (StringUtil.isEmpty(bean.content)) {
            tvContent.visibility = View.GONE
            vContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            vContent.visibility = View.VISIBLE
            tvContent.text = "具体内容：" + (bean.content ?: "")
        }

        //咨询状态
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        //满意送花
        val llSatisfiedFlower = helper.getView<LinearLayout>(R.id.llSatisfiedFlower)
        //时间或状态
        val tvTimeOrState = helper.getView<TextView>(R.id.tvTimeOrState)
        //dinTypeFace
        val dinTypeFace = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        // The font is loaded from assets on every bind, and createFromAsset throws if "DIN
        // Alternate Bold.ttf" is missing from assets.
        tvTimeOrState.typeface = dinTypeFace

        // Status 0 and 1 and 6 get a coloured badge and a pink card; 2, 3 to 5 and every other
        // value hide the badge and use a grey card. An unknown value such as 7 falls into else,
        // which renders exactly like 3 to 5.
        when (bean.status) {
            0 -> {
                tvStatus.visibility = View.VISIBLE
                llSatisfiedFlower.visibility = View.GONE
                tvStatus.text = "待应答"
                tvStatus.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_left_top5_left_bottom5)
                // With a null durationDescribe the text becomes "接受咨询后后结束", with the two words
                // simply joined.
                tvTimeOrState.text = "接受咨询后${bean.durationDescribe ?: ""}后结束"
                tvTimeOrState.setTextColor(Color.parseColor("#333333"))
                clItem.setBackgroundResource(R.drawable.shape_fff2f4_c5)
            }
            1 -> {
                tvStatus.visibility = View.VISIBLE
                llSatisfiedFlower.visibility = View.GONE
                tvStatus.text = "进行中"
                tvStatus.setBackgroundResource(R.drawable.shape_4cba97_left_top5_left_bottom5)
                // The validity window is meetStartTimeStamp and meetEndTimeStamp, each formatted
                // by DateUtil and joined with "-".
                tvTimeOrState.text = "有效期：" + DateUtil.longToHasPointHourMinuteDate(bean.meetStartTimeStamp) + "-" + DateUtil.longToHasPointHourMinuteDate(bean.meetEndTimeStamp)
                tvTimeOrState.setTextColor(Color.parseColor("#333333"))
                clItem.setBackgroundResource(R.drawable.shape_fff2f4_c5)
            }
            2 -> {
                tvStatus.visibility = View.GONE
                llSatisfiedFlower.visibility = View.GONE
                tvTimeOrState.text = "咨询已取消，已退单"
                // Cancelled rows use red text and show neither the badge nor the flower layout.
                tvTimeOrState.setTextColor(Color.parseColor("#ee5151"))
                clItem.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
            }
            3,
            4,
            5 -> {
                tvStatus.visibility = View.GONE
                llSatisfiedFlower.visibility = View.VISIBLE
                // Finished rows show endDateStamp in light grey next to the satisfied/flower
                // layout.
                tvTimeOrState.text = "已完成 ${DateUtil.longToHasPointHourMinuteDate(bean.endDateStamp)}"
                tvTimeOrState.setTextColor(Color.parseColor("#AAAAAA"))
                clItem.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
            }
            6 -> {
                tvStatus.visibility = View.VISIBLE
                llSatisfiedFlower.visibility = View.GONE
                tvStatus.text = "待开始"
                tvStatus.setBackgroundResource(R.drawable.shape_f1902a_left_top5_left_bottom5)
                tvTimeOrState.text = "有效期：" + DateUtil.longToHasPointHourMinuteDate(bean.meetStartTimeStamp) + "-" + DateUtil.longToHasPointHourMinuteDate(bean.meetEndTimeStamp)
                tvTimeOrState.setTextColor(Color.parseColor("#333333"))
                clItem.setBackgroundResource(R.drawable.shape_fff2f4_c5)
            }
            else -> {
                tvStatus.visibility = View.GONE
                llSatisfiedFlower.visibility = View.VISIBLE
                tvTimeOrState.text = "已完成 ${DateUtil.longToHasPointHourMinuteDate(bean.endDateStamp)}"
                tvTimeOrState.setTextColor(Color.parseColor("#AAAAAA"))
                clItem.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
            }
        }

        //是否满意
        val tvSatisfied = helper.getView<TextView>(R.id.tvSatisfied)
        //送了几朵花
        val tvGiveFlower = helper.getView<TextView>(R.id.tvGiveFlower)
        //回复内容
        val tvReplyContent = helper.getView<TextView>(R.id.tvReplyContent)
        val vDot = helper.getView<View>(R.id.vDot)
        // Any expertRedStatus other than 0 shows the dot.
        if (bean.expertRedStatus == 0) {
            vDot.visibility = View.GONE
        } else {
            vDot.visibility = View.VISIBLE
        }
        // Reset first, so only a finished row with a non-empty evaluation shows the reply text.
        tvReplyContent.visibility = View.GONE
        // Only 3, 4 and 5 get the evaluation block. An else-branch status such as 7 looks finished
        // above but has its evaluation views hidden here.
        if (bean.status == 4 || bean.status == 3 || bean.status == 5) {
            // Without an evaluation object, all three evaluation views stay hidden, whatever
            // isSatisfied holds.
            if (bean.ce == null) {
                tvReplyContent.visibility = View.GONE
                tvSatisfied.visibility = View.GONE
                tvGiveFlower.visibility = View.GONE
            } else {
                //评价内容
                if (StringUtil.isEmpty(bean.ce?.content)) {
                    tvReplyContent.visibility = View.GONE
                } else {
                    tvReplyContent.visibility = View.VISIBLE
                    tvReplyContent.text = "咨询评价：" + bean.ce?.content
                }
                tvSatisfied.visibility = View.VISIBLE
                //是否满意送花
                if (bean.isSatisfied == 1)/*1满意 2不满意*/ {
                    val flowerNum = bean.flowerNum
                    if (flowerNum > 0) {
                        tvGiveFlower.text = "送花${flowerNum}朵"
                        tvGiveFlower.visibility = View.VISIBLE
                    } else {
                        tvGiveFlower.visibility = View.GONE
                    }
                    tvSatisfied.text = "满意"
                    tvSatisfied.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_thumbs_up, 0, 0, 0)
                    tvSatisfied.setTextColor(Color.parseColor("#ee5151"))
                } else if (bean.isSatisfied == 2) {
                    tvGiveFlower.visibility = View.GONE
                    tvSatisfied.text = "不满意"
                    tvSatisfied.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_not_thumbs_up, 0, 0, 0)
                    tvSatisfied.setTextColor(Color.parseColor("#666666"))
                } else {
                    tvGiveFlower.visibility = View.GONE
                    tvSatisfied.visibility = View.GONE
                }
            }
        } else {
            tvSatisfied.visibility = View.GONE
            tvGiveFlower.visibility = View.GONE
            tvReplyContent.visibility = View.GONE
        }

        //发布状态
        if (bean.isOpen == 1) {
            helper.getView<TextView>(R.id.tvPublishState).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tvPublishState).visibility = View.VISIBLE
        }

        // Must stay last so the subclass can override the base binding, as the offline provider
        // does with tvContent.
        setData(helper, bean)
    }

    /**
     * convert calls this only with a non-null bean, after its own binding.
     */
    abstract fun setData(helper: BaseViewHolder, data: MineSendOrReceivedConsult?)
}
