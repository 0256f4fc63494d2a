/*
 * Frozen-amount detail list adapter that provides its item layout and holder, plus the tip text
 * the base adapter shows when the list is null or empty.
 */
package com.prirodex.xuetang.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData

//奖学金冻结明细适配器
class FrozenCourseMoneyAdapter : BaseCashOutAndFrozenAdapter<ResultData>() {
    init {
        // The text is set in init so it is ready before the no-data row binds; no image is set, so
        // errorTipsImg keeps -1.
        errorTipsText = "暂无冻结明细"
    }

    override fun getViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_frozen_course_money, parent, false)
        return FrozenCourseMoneyVH(view)
    }

    override fun setViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    /**
     * Holds the row's text views, looked up once per holder.
     */
    inner class FrozenCourseMoneyVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCourseTitle = itemView.findViewById<TextView>(R.id.tvCourseTitle)
        val tvCycleDay = itemView.findViewById<TextView>(R.id.tvCycleDay)
        val tvBuyDay = itemView.findViewById<TextView>(R.id.tvBuyDay)
        val tvFrozenDay = itemView.findViewById<TextView>(R.id.tvFrozenDay)
        val tvTodayFrozen = itemView.findViewById<TextView>(R.id.tvTodayFrozen)
        val tvTotalFrozen = itemView.findViewById<TextView>(R.id.tvTotalFrozen)

    }

}
