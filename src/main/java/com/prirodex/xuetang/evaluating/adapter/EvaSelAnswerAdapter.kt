/*
 * Renders the answer options for an evaluation question and tracks one selected row by adapter
 * position. convert paints each row as selected or unselected by comparing its layout position
 * with selPosition. updateSelPositionView changes that position and redraws the list.
 */
package com.prirodex.xuetang.evaluating.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.evaluating.bean.ChildEvaUploadData

class EvaSelAnswerAdapter : BaseQuickAdapter<ChildEvaUploadData, BaseViewHolder>(R.layout.adapter_eva_sel_answer) {

    // 当前选择的答案
    private var selPosition = -1


    override fun convert(helper: BaseViewHolder, item: ChildEvaUploadData?) {
        item ?: return
        val tvAnswerSign = helper.getView<TextView>(R.id.tvAnswerSign)
        val llAnswer = helper.getView<LinearLayout>(R.id.llAnswer)
        val tvAnswer = helper.getView<TextView>(R.id.tvAnswer)
        val ivSel = helper.getView<ImageView>(R.id.ivSel)
        // A missing sign is shown as "A".
        tvAnswerSign.text = "${item.sign ?: "A"}. "
        tvAnswer.text = item.answer ?: ""
        // Both branches set every styled view, so a recycled holder never keeps an old selection
        // look.
        if (helper.layoutPosition == selPosition) {
            llAnswer.setBackgroundResource(R.drawable.shape_773085_c5)
            tvAnswerSign.setTextColor(Color.parseColor("#ffffff"))
            tvAnswer.setTextColor(Color.parseColor("#ffffff"))
            ivSel.setImageResource(R.mipmap.icon_eva_anser_sel)
        } else {
            llAnswer.setBackgroundResource(R.drawable.shape_f8f3f9_5)
            tvAnswerSign.setTextColor(Color.parseColor("#333333"))
            tvAnswer.setTextColor(Color.parseColor("#333333"))
            ivSel.setImageResource(R.mipmap.icon_eva_anser_unsel)
        }

    }

    /**
     * 选择答案
     */
    fun updateSelPositionView(position: Int): Boolean {
        // Selecting the current row again returns false without redrawing. A new position redraws
        // all rows, because the previously selected row also needs repainting.
        if (selPosition != position) {
            selPosition = position
            notifyDataSetChanged()
            return true
        }
        return false
    }
}
