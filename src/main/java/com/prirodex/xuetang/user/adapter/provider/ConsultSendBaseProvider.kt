/*
 * Binds one row of the sent-consult list. convert fills the views that every row shares: the
 * expert's avatar and name, the goods text, the status badge, the time line, the red dot, the
 * publish label and the content. It then settles the evaluation widgets, and last it hands the
 * same holder and data to the subclass's setData for the layout-specific part. Because setData
 * runs last, a subclass can override anything convert has already set. Null data returns before
 * any view is touched.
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
 * 发出的咨询列表的条目Provider基类
 */
abstract class ConsultSendBaseProvider(private val mContext: Context) {

    /**
     * Call once per bound row. Status 0, 1, 2 and 6 each get their own badge and time text.
     * Statuses 3 to 5 and any unknown value get the completed look.
     */
    fun convert(helper: BaseViewHolder, data: MineSendOrReceivedConsult?) {
        // Returning early leaves a recycled row showing the previous item's values, and the
        // subclass's setData is skipped too.
        if (data == null) return
        helper.apply {
            // These ids become targets for the adapter's item-child click listener: the whole
            // card, the evaluate button and the more icon.
            addOnClickListener(R.id.clItem, R.id.tvEvaluated, R.id.ivMore)

            val ivHead = getView<ImageView>(R.id.ivHead)
            //使用Glide加载头像，无头像时使用默认头像
            GlideUtils.loadDefaultImage(mContext, data.expertInfo?.headImg, ivHead, R.drawable.icon_school_default_avatar)
            val clItem = getView<ConstraintLayout>(R.id.clItem)
            val tvGoodsContent = getView<TextView>(R.id.tvGoodsContent)
            val goodsContent = data.goodsContent
            // A null goodsContent is turned into an empty string before the check, so null and
            // empty both hide the view.
            if (StringUtil.isEmpty(goodsContent ?: "")) {
                tvGoodsContent.visibility = View.GONE
            } else {
                tvGoodsContent.visibility = View.VISIBLE
                tvGoodsContent.text = goodsContent ?: ""
            }

            setText(R.id.tvTaNickName, data.expertInfo?.nickName ?: "")
            val tvStatus = getView<TextView>(R.id.tvStatus)
            val tvEvaluated = getView<TextView>(R.id.tvEvaluated)
            val llSatisfiedFlower = getView<LinearLayout>(R.id.llSatisfiedFlower)
            val tvTimeOrState = getView<TextView>(R.id.tvTimeOrState)
            //设置新字体
            val typeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
            tvTimeOrState.typeface = typeface
            // Each branch sets the badge, the evaluate and flower visibilities, the time text and
            // colour, and the card background again, because the row's views are recycled between
            // items.
            when (data.status) {
                0-> {//待应答
                    tvStatus.visibility = View.VISIBLE
                    tvEvaluated.visibility = View.GONE
                    llSatisfiedFlower.visibility = View.GONE
                    tvStatus.text = "待应答"
                    tvStatus.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_left_top5_left_bottom5)
                    // For example, a durationDescribe of "1小时" reads "专家接受咨询订单后，您可与专家沟通1小时".
                    tvTimeOrState.text = "专家接受咨询订单后，您可与专家沟通${data.durationDescribe ?: ""}"
                    tvTimeOrState.setTextColor(Color.parseColor("#333333"))
                    clItem.setBackgroundResource(R.drawable.shape_fff2f4_c5)
                }
                1 -> {//进行中
                    tvStatus.visibility = View.VISIBLE
                    tvEvaluated.visibility = View.GONE
                    llSatisfiedFlower.visibility = View.GONE
                    tvStatus.text = "进行中"
                    tvStatus.setBackgroundResource(R.drawable.shape_4cba97_left_top5_left_bottom5)
                    // The validity range joins the formatted start and end timestamps with a
                    // hyphen. The formatting itself belongs to DateUtil.
                    tvTimeOrState.text = "有效期：" + DateUtil.longToHasPointHourMinuteDate(data.meetStartTimeStamp) + "-" +
                            DateUtil.longToHasPointHourMinuteDate(data.meetEndTimeStamp)
                    tvTimeOrState.setTextColor(Color.parseColor("#333333"))
                    clItem.setBackgroundResource(R.drawable.shape_fff2f4_c5)
                }
                2 -> {//已取消
                    tvStatus.visibility = View.GONE
                    tvEvaluated.visibility = View.GONE
                    llSatisfiedFlower.visibility = View.GONE
                    // Cancelled orders show no badge; the red text and grey background alone mark
                    // them.
                    tvTimeOrState.text = "咨询已取消，已退单"
                    tvTimeOrState.setTextColor(Color.parseColor("#ee5151"))
                    clItem.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
                }
                6 -> {//待开始
                    tvStatus.visibility = View.VISIBLE
                    tvEvaluated.visibility = View.GONE
                    llSatisfiedFlower.visibility = View.GONE
                    tvStatus.text = "待开始"
                    tvStatus.setBackgroundResource(R.drawable.shape_f1902a_left_top5_left_bottom5)
                    tvTimeOrState.text = "有效期：" + DateUtil.longToHasPointHourMinuteDate(data.meetStartTimeStamp) + "-" +
                            DateUtil.longToHasPointHourMinuteDate(data.meetEndTimeStamp)
                    tvTimeOrState.setTextColor(Color.parseColor("#333333"))
                    clItem.setBackgroundResource(R.drawable.shape_fff2f4_c5)
                }
                // These three statuses share one completed look. The evaluation block below
                // revisits them and may change the evaluate and flower visibilities set here.
                3,4,5->{//已完成
                    tvStatus.visibility = View.GONE
                    tvEvaluated.visibility = View.VISIBLE
                    llSatisfiedFlower.visibility = View.VISIBLE
                    // The completion line uses endDateStamp, not the meeting range used by the
                    // active states.
                    tvTimeOrState.text = "已完成 " + DateUtil.longToHasPointHourMinuteDate(data.endDateStamp)
                    tvTimeOrState.setTextColor(Color.parseColor("#AAAAAA"))
                    clItem.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
                }
                else -> {
                    tvStatus.visibility = View.GONE
                    tvEvaluated.visibility = View.VISIBLE
                    llSatisfiedFlower.visibility = View.VISIBLE
                    tvTimeOrState.text = "已完成 " + DateUtil.longToHasPointHourMinuteDate(data.endDateStamp)
                    tvTimeOrState.setTextColor(Color.parseColor("#AAAAAA"))
                    clItem.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
                }
            }
            val tvSatisfied = getView<TextView>(R.id.tvSatisfied)
            val tvGiveFlower = getView<TextView>(R.id.tvGiveFlower)
            val vDot = getView<View>(R.id.vDot)
            // Only an askRedStatus of 0 hides the dot; any other value shows it.
            if (data.askRedStatus == 0){
                vDot.visibility = View.GONE
            }else{
                vDot.visibility = View.VISIBLE
            }
            // Only an isOpen of exactly 1 hides the publish-state label; every other value shows
            // it.
            if (data.isOpen == 1) {
                getView<TextView>(R.id.tvPublishState).visibility = View.GONE
            } else {
                getView<TextView>(R.id.tvPublishState).visibility = View.VISIBLE
            }

            val tvContent = getView<TextView>(R.id.tvContent)
            val vContent = getView<View>(R.id.vContent)
            // A null or empty content hides both the text and its divider, so no empty "具体内容："
            // line appears.
            if (StringUtil.isEmpty(data.content)) {
                tvContent.visibility = View.GONE
                vContent.visibility = View.GONE
            } else {
                tvContent.visibility = View.VISIBLE
                vContent.visibility = View.VISIBLE
                tvContent.text = "具体内容：${data.content ?: ""}"
            }
            val tvReplyContent = getView<TextView>(R.id.tvReplyContent)
            val ivMore = getView<ImageView>(R.id.ivMore)
            //已完成
            if (data.status == 3 || data.status == 4 || data.status == 5) {
                // A null ce counts as not yet evaluated. The evaluate button is shown and the
                // reply, the more icon and the flower row are hidden.
                if (data.ce == null) {
                    tvEvaluated.visibility = View.VISIBLE
                    llSatisfiedFlower.visibility = View.GONE
                    ivMore.visibility = View.GONE
                    tvReplyContent.visibility = View.GONE
                } else {
                    // A present evaluation with blank content still hides the reply line, but the
                    // satisfaction widgets below are still shown.
                    if (StringUtil.isEmpty(data.ce?.content)) {
                        tvReplyContent.visibility = View.GONE
                    } else {
                        tvReplyContent.visibility = View.VISIBLE
                        tvReplyContent.text = "评价：${data.ce?.content}"
                    }
                    tvEvaluated.visibility = View.GONE
                    data.isSatisfied
                    tvSatisfied.visibility = View.VISIBLE
                    // The tag decides the label, the icon, the colour and whether the more icon
                    // and the flower count appear.
                    when (data.isSatisfied) {
                        1 -> {// 0：默认 1：满意 2：不满意
                            ivMore.visibility = View.GONE
                            //送花数量
                            val flowerNum = data.flowerNum
                            // For example, a flowerNum of 3 shows "送花3朵"; zero or a negative count
                            // hides the view.
                            if (flowerNum > 0) {
                                tvGiveFlower.text = "送花${flowerNum}朵"
                                tvGiveFlower.visibility = View.VISIBLE
                            } else {
                                tvGiveFlower.visibility = View.GONE
                            }
                            tvSatisfied.text = "满意"
                            tvSatisfied.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_thumbs_up,
                                    0, 0, 0)
                            tvSatisfied.setTextColor(Color.parseColor("#ee5151"))
                        }
                        2 -> {
                            // Only the dissatisfied case shows the more icon, which is one of the
                            // click targets registered above.
                            ivMore.visibility = View.VISIBLE
                            tvGiveFlower.visibility = View.GONE
                            tvSatisfied.text = "不满意"
                            tvSatisfied.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_not_thumbs_up,
                                    0, 0, 0)
                            tvSatisfied.setTextColor(Color.parseColor("#666666"))
                        }
                        else -> {
                            // The default value 0, or any unlisted tag, hides all three
                            // satisfaction widgets.
                            tvGiveFlower.visibility = View.GONE
                            ivMore.visibility = View.GONE
                            tvSatisfied.visibility = View.GONE
                        }
                    }
                }
            } else {
                // Rows that are not completed hide every evaluation widget, so a recycled
                // completed row leaves none of them behind.
                tvEvaluated.visibility = View.GONE
                ivMore.visibility = View.GONE
                tvSatisfied.visibility = View.GONE
                tvGiveFlower.visibility = View.GONE
                tvReplyContent.visibility = View.GONE
            }
            //调用子类方法,供子类设置独有的流程
            setData(this, data)
        }
    }


    /**
     * 供子类设置其独有布局不同的数据
     *
     * @param data 当前的咨询记录数据
     */
    abstract fun setData(helper: BaseViewHolder, data: MineSendOrReceivedConsult?)

}
