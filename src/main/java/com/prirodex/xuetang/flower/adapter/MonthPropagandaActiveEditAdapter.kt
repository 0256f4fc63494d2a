/*
 * Binds one monthly publicity activity per row. The activity type picks a tag label and colour for
 * a title built from year, month and activity number. The update time is shown only up to its
 * first space.
 */
package com.prirodex.xuetang.flower.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.TagTextView
import com.prirodex.xuetang.flower.bean.MonthPropagandaFlowerBean

class MonthPropagandaActiveEditAdapter
    : BaseQuickAdapter<MonthPropagandaFlowerBean, BaseViewHolder>(R.layout.adapter_month_propaganda_active_num_edit) {

    override fun convert(helper: BaseViewHolder, item: MonthPropagandaFlowerBean?) {
        if (item == null) return
        val tvTagView = helper.getView<TagTextView>(R.id.tagTv)
        val tvTime = helper.getView<TextView>(R.id.flowerDataTv)
        val textColor = Color.parseColor("#ffffff")
        // Any type other than 1 or 2 keeps these defaults: the type-1 label with the type-2
        // background colour.
        var tagBgColor = Color.parseColor("#4A5CF7")
        var tagX = "线上"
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
        var updatedAt = item.updatedAt ?: ""
        // A value with a space, such as a day part followed by a time part, splits into at least
        // two pieces and only the first is shown. A value with no space is shown whole, and null
        // is shown as empty text.
        var strs = updatedAt.split(" ")
        if (strs.size > 1) {
            tvTime.text = strs[0]
        } else {
            tvTime.text = item.updatedAt ?: ""
        }
    }
}
