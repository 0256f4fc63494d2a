/*
 * Binds one month cell of a yearly publicity grid and styles it by nowMonth: 0 for a finished
 * month, 1 for the current month, 2 for one not yet started. Finished months show "+N" with the
 * first arrow. The current month is highlighted with the second arrow and a text chosen by
 * checkStatus. Unstarted months show grey text and no icons. YearPropagandaFlowerAdapter creates
 * one of these for each year row.
 */
package com.prirodex.xuetang.flower.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.flower.bean.MonthPropagandaFlowerBean

class MonthPropagandaFlowerItemAdapter
    : BaseQuickAdapter<MonthPropagandaFlowerBean, BaseViewHolder>(R.layout.adapter_month_propaganda_flower) {

    override fun convert(helper: BaseViewHolder, item: MonthPropagandaFlowerBean?) {
        val tvMonth = helper.getView<TextView>(R.id.tvMonth)
        val tvFlowerNum = helper.getView<TextView>(R.id.tvFlowerNum)
        val ivFlower = helper.getView<ImageView>(R.id.ivFlower)
        val ivArrow = helper.getView<ImageView>(R.id.ivArrow)
        val ivArrowTwo = helper.getView<ImageView>(R.id.ivHarvestArrow)
        // The views are looked up before the null check, but a null item still returns without
        // changing the recycled cell.
        if (item == null) return

        tvMonth.text = "${item.month}月"
        // A nowMonth outside 0 to 2 updates only the month label.
        when (item.nowMonth) {
            0 -> { // 已结束
                helper.itemView.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
                tvFlowerNum.text = "+${item.flowerNum}"
                tvFlowerNum.setTextColor(mContext.resources.getColor(R.color.color_666666))
                tvMonth.setTextColor(mContext.resources.getColor(R.color.color_333333))
                ivArrow.visibility = View.VISIBLE
                ivFlower.visibility = View.VISIBLE
                ivArrowTwo.visibility = View.GONE
            }
            1 -> { // 当前月
                helper.itemView.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
                // In the current month, checkStatus 1 shows the flower icon and "+N", e.g.
                // flowerNum 3 gives "+3". Status 0 shows the under-review text and any other value
                // shows the submit prompt; both hide the icon.
                when (item.checkStatus) {
                    0 -> { //审核中
                        ivFlower.visibility = View.GONE
                        tvFlowerNum.text = "审核中"
                    }
                    1 -> {
                        ivFlower.visibility = View.VISIBLE
                        tvFlowerNum.text = "+${item.flowerNum}"
                    }
                    else -> {
                        ivFlower.visibility = View.GONE
                        tvFlowerNum.text = "提交成果"
                    }
                }
                tvFlowerNum.setTextColor(mContext.resources.getColor(R.color.color_773085))
                tvMonth.setTextColor(mContext.resources.getColor(R.color.color_773085))
                ivArrow.visibility = View.GONE
                ivArrowTwo.visibility = View.VISIBLE
            }
            2 -> { // 未开始
                helper.itemView.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
                tvFlowerNum.text = "未开始"
                tvFlowerNum.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                tvMonth.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                ivArrow.visibility = View.GONE
                ivFlower.visibility = View.GONE
                ivArrowTwo.visibility = View.GONE
            }
        }
    }
}
