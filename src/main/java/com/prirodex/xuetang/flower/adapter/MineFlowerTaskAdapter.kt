/*
 * Binds one flower-task record per list row, picking one of three looks from the record's id,
 * taskCode and checkStatus. Records with id "0" or taskCode 603 show a plain title and an unsigned
 * flower count. taskCode 720 does the same with the state view shown. Every other record gets a
 * review-status tag on its title, and its count shows only once approved. The date text is set
 * last for every non-null record.
 */
package com.prirodex.xuetang.flower.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.TagTextView
import com.prirodex.xuetang.flower.bean.MineFlowerTask

/**
 * 我的采花记录
 */
class MineFlowerTaskAdapter :
    BaseQuickAdapter<MineFlowerTask, BaseViewHolder>(R.layout.adapter_mine_flower_task) {

    override fun convert(helper: BaseViewHolder, bean: MineFlowerTask?) {
        // A null bean returns at once, so the recycled row keeps whatever it showed when last
        // bound.
        bean ?: return
        val tagTv = helper.getView<TagTextView>(R.id.tagTv)
        val timeTv = helper.getView<TextView>(R.id.flowerDataTv)
        val flowerNumTv = helper.getView<TextView>(R.id.flowerNumTv)
        val flowerStateTv = helper.getView<TextView>(R.id.flowerStateTv)

        // Rows are recycled, so each branch sets the visibility of both the state view and the
        // count view rather than relying on layout defaults.
        if (bean.id == "0" || bean.taskCode == 603) {
            flowerStateTv.visibility = View.GONE
            // Net effect: the state view is visible for taskCode 603 and hidden for id "0" records
            // with any other code.
            if (bean.taskCode == 603) {
                flowerStateTv.visibility = View.VISIBLE
            }
            // A zero count hides the view. For example, flowersNum 5 shows "5" with no plus sign,
            // unlike the approved case below.
            if (bean.flowersNum != 0) {
                flowerNumTv.visibility = View.VISIBLE
                flowerNumTv.text = "${bean.flowersNum}"
            } else {
                flowerNumTv.visibility = View.GONE
                flowerNumTv.text = ""
            }
            tagTv.text = bean.taskName ?: ""
        } else {
            if (bean.taskCode == 720) {
                flowerStateTv.visibility = View.VISIBLE
                if (bean.flowersNum != 0) {
                    flowerNumTv.visibility = View.VISIBLE
                    flowerNumTv.text = "${bean.flowersNum}"
                } else {
                    flowerNumTv.visibility = View.GONE
                    flowerNumTv.text = ""
                }
                tagTv.text = bean.taskName ?: ""
            } else {
                flowerStateTv.visibility = View.VISIBLE
                val textColor = Color.parseColor("#ffffff")
                //隐藏采花
                flowerNumTv.visibility = View.GONE
                flowerNumTv.text = ""

                val tagBgColor: Int
                val tagX: String
                // Only checkStatus 1 shows the count again, as "+N": flowersNum 5 gives "+5".
                // Statuses 0 and 2 and any other value keep it hidden and pick their own label and
                // tag colour. Unknown values fall back to the not-started label.
                when (bean.checkStatus) {
                    0 -> {
                        tagBgColor = Color.parseColor("#4A5CF7")
                        tagX = "审核中"
                    }
                    1 -> {
                        flowerNumTv.visibility = View.VISIBLE
                        flowerNumTv.text = "+${bean.flowersNum}"
                        tagBgColor = Color.parseColor("#4CBA97")
                        tagX = "已通过"
                    }
                    2 -> {
                        tagBgColor = Color.parseColor("#EE5151")
                        tagX = "未通过"
                    }
                    else -> {
                        tagBgColor = Color.parseColor("#4A5CF7")
                        tagX = "未开始"
                    }
                }
                var taskName = bean.taskName
                // For taskCode 604 the title is rebuilt from year and month instead of using
                // taskName.
                if (bean.taskCode == 604) {
                    taskName = "${bean.year}年${bean.month}月宣传活动"
                }
                tagTv.setContentAndTag(taskName, tagX, tagBgColor, textColor)
            }
        }
        timeTv.text = bean.showDate ?: ""
    }
}
