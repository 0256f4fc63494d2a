/*
 * Binds one publicity activity per row in the same way as MonthPropagandaActiveEditAdapter: a
 * type-based tag on a title built from year, month and activity number, plus the update time cut
 * at its first space. It also resets the background of the flowerStateTv view on every bind.
 */
package com.prirodex.xuetang.flower.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.TagTextView
import com.prirodex.xuetang.flower.bean.PropagandaActive

class MonthPropagandaActiveNumAdapter
    : BaseQuickAdapter<PropagandaActive, BaseViewHolder>(R.layout.adapter_month_propaganda_active_num) {

    override fun convert(helper: BaseViewHolder, item: PropagandaActive?) {
        if (item == null) return
        val tvTagView = helper.getView<TagTextView>(R.id.tagTv)
        val tvTime = helper.getView<TextView>(R.id.flowerDataTv)
        val tvFlowerNum = helper.getView<TextView>(R.id.flowerStateTv)
        // The background is set on every bind, so a recycled row always gets this drawable
        // whatever it had before.
        tvFlowerNum.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
        val textColor = Color.parseColor("#ffffff")
        var tagBgColor = Color.parseColor("#4A5CF7")
        var tagX = "线上"
        // Types other than 1 and 2 keep the defaults above: the type-1 label with the type-2
        // colour.
        when (item.type) {
            1 -> { //线上
                tagBgColor = Color.parseColor("#4CBA97")
                tagX = "线上"
            }
            2 -> { //线下
                tagBgColor = Color.parseColor("#4A5CF7")
                tagX = "线下"
            }
        }
        tvTagView.setContentAndTag(
                "${item.year}年${item.month}月第${item.activityNum}次宣传活动", tagX, tagBgColor, textColor
        )
        // A null updatedAt becomes empty text. With a space, only the text before the first space
        // is shown; without one, the whole value is shown.
        var strs = (item.updatedAt ?: "").split(" ")
        if (strs.size > 1) {
            tvTime.text = strs[0]
        } else {
            tvTime.text = item.updatedAt ?: ""
        }
    }
}
