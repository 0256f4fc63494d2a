/*
 * Renders one school row as its name plus a checkbox-style icon. selectState 0 draws the row
 * unselected (normal icon, grey regular text), and any other value draws it selected (pressed
 * icon, darker bold text).
 */
package com.prirodex.xuetang.flower.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.flower.bean.CandidateRewardFundSchool

class CandidateRewardFundSchoolAdapter : BaseQuickAdapter<CandidateRewardFundSchool, BaseViewHolder>(R.layout.adapter_candidate_reward_fund_school) {

    override fun convert(helper: BaseViewHolder, bean: CandidateRewardFundSchool?) {
        val tvTypeSelectTV: TextView = helper.getView(R.id.tvTypeSelect)
        val ivSelectTypeIV: ImageView = helper.getView(R.id.ivSelectType)

        tvTypeSelectTV.text = bean?.schoolName ?: ""

        // A null bean or null selectState makes this false, because null == 0 is false, so such a
        // row is drawn as selected.
        val isDefaultSelect: Boolean = bean?.selectState == 0

        if (isDefaultSelect) {
            ivSelectTypeIV.setImageResource(R.drawable.login_cb_normal)

            tvTypeSelectTV.setTextColor(mContext.resources.getColor(R.color.color_666666))
            tvTypeSelectTV.typeface = Typeface.DEFAULT
        } else {
            ivSelectTypeIV.setImageResource(R.drawable.login_cb_press)

            tvTypeSelectTV.setTextColor(mContext.resources.getColor(R.color.color_333333))
            tvTypeSelectTV.typeface = Typeface.DEFAULT_BOLD
        }

    }
}
