/*
 * Binds one study-promotion reward application per row, using the same layout as
 * MonthPropagandaActiveNumAdapter. checkStatus picks the tag label and colour and whether the
 * flower icon and "+N朵" count are shown. The title is built from the year alone and the date is
 * createdAt. A null item still binds, as under review with an empty date.
 */
package com.prirodex.xuetang.flower.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.TagTextView
import com.prirodex.xuetang.flower.bean.PromotingLearningReward

class PromotingLearningRewardAdapter
    : BaseQuickAdapter<PromotingLearningReward, BaseViewHolder>(R.layout.adapter_month_propaganda_active_num) {

    override fun convert(helper: BaseViewHolder, item: PromotingLearningReward?) {
        helper.itemView.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
        val tvTagView = helper.getView<TagTextView>(R.id.tagTv)
        val tvTime = helper.getView<TextView>(R.id.flowerDataTv)
        val ivFlower = helper.getView<ImageView>(R.id.ivFlower)
        val tvFlowerNum = helper.getView<TextView>(R.id.flowerNumTv)
        val textColor = Color.parseColor("#ffffff")
        val tagBgColor: Int
        val tagX: String

        // Null status or null item counts as 0. Status 1 shows the icon and count, e.g. flowerNum
        // 2 gives "+2朵". Status 2 is rejected, and any other value shows under review with the
        // icon and count hidden.
        when (item?.checkStatus ?: 0) {
            0 -> {
                tagBgColor = Color.parseColor("#4A5CF7")
                tagX = "审核中"
                ivFlower.visibility = View.GONE
                tvFlowerNum.visibility = View.GONE
            }
            1 -> {
                tagBgColor = Color.parseColor("#4CBA97")
                tagX = "已通过"
                ivFlower.visibility = View.VISIBLE
                tvFlowerNum.visibility = View.VISIBLE
                tvFlowerNum.text = "+${item?.flowerNum ?: 0}朵"
            }
            2 -> {
                tagBgColor = Color.parseColor("#EE5151")
                tagX = "未通过"
                ivFlower.visibility = View.GONE
                tvFlowerNum.visibility = View.GONE
            }
            else -> {
                tagBgColor = Color.parseColor("#4A5CF7")
                tagX = "审核中"
                ivFlower.visibility = View.GONE
                tvFlowerNum.visibility = View.GONE
            }
        }
        tvTagView.setContentAndTag(
            "${item?.year ?: 2022}年促学申请", tagX, tagBgColor, textColor
        )
        tvTime.text = item?.createdAt ?: ""
    }
}
