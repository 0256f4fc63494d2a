/*
 * Binds each CandidateRewardFund row in a BaseQuickAdapter list. It derives a status tag label and
 * tag colour from checkStatus, shows the flower icon and count only for approved entries, and
 * writes the candidate and school names, the tag and the creation time into the row. A null bean
 * falls through to status 0, so the row renders as under review with empty texts.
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
import com.prirodex.xuetang.flower.bean.CandidateRewardFund

class CandidateRewardFundAdapter : BaseQuickAdapter<CandidateRewardFund, BaseViewHolder>(R.layout.adapter_month_propaganda_active_num) {

    override fun convert(helper: BaseViewHolder, bean: CandidateRewardFund?) {

        helper.itemView.setBackgroundResource(R.drawable.shape_f5f5f5_c5)

        val activeInfoTV: TagTextView = helper.getView(R.id.tvTaskName)
        val timeTV: TextView = helper.getView(R.id.tvTimes)

        val giveFlowerIV: ImageView = helper.getView(R.id.ivFlower)
        val giveFlowerNumTV: TextView = helper.getView(R.id.tvGiveFlowerNum)
        var dateTag = ""
        val textColor = "#ffffff"
        var tagBgColor = "#ffffff"

        // Status 0 and any unknown value both render as "审核中" with the flower views hidden. Only 1
        // shows them. Rows are recycled, so every branch sets visibility explicitly in both
        // directions.
        when (bean?.checkStatus ?: 0) {   //0：审核中 1：已通过  2：未通过
            0 -> {
                dateTag = "审核中"
                tagBgColor = "#4A5CF7"
                giveFlowerIV.visibility = View.GONE
                giveFlowerNumTV.visibility = View.GONE
            }
            1 -> {
                dateTag = "已通过"
                tagBgColor = "#4CBA97"

                giveFlowerIV.visibility = View.VISIBLE
                giveFlowerNumTV.visibility = View.VISIBLE
                // flowerNum 5 gives "+5朵", and a null flowerNum gives "+0朵".
                giveFlowerNumTV.text = "+" + (bean?.flowerNum ?: 0) + "朵"
            }
            2 -> {
                dateTag = "未通过"
                tagBgColor = "#EE5151"

                giveFlowerIV.visibility = View.GONE
                giveFlowerNumTV.visibility = View.GONE
            }
            else -> {
                dateTag = "审核中"
                tagBgColor = "#4A5CF7"
                giveFlowerIV.visibility = View.GONE
                giveFlowerNumTV.visibility = View.GONE
            }
        }


        // The comma is always inserted, so a null school name leaves the candidate name followed
        // by a trailing comma.
        activeInfoTV.setContentAndTag((bean?.candidateName ?: "") + "," + (bean?.schoolName
                ?: ""), dateTag, Color.parseColor(tagBgColor), Color.parseColor(textColor))
        timeTV.text = bean?.createdAt ?: ""

    }
}
