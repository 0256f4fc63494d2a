/*
 * Cash-out progress list adapter that supplies its own item layout and holder, plus the no-data
 * tip text the base adapter shows when there are no entries.
 */
package com.prirodex.xuetang.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData

//提现进度适配器
class CashOutProgressAdapter : BaseCashOutAndFrozenAdapter<ResultData>() {
    init {
        // The text is set in init so it is in place before the base adapter binds the no-data row;
        // errorTipsImg stays -1, which keeps the layout's image.
        errorTipsText = "暂无提现状态明细"
    }

    override fun getViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cash_out_progress, parent, false)
        return CashOutProgressVH(view)
    }

    override fun setViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    /**
     * Looks up the row's views once, when the holder is created.
     */
    inner class CashOutProgressVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCashOutNum = itemView.findViewById<TextView>(R.id.tvCashOutNum)
        val tvCashOutMoney = itemView.findViewById<TextView>(R.id.tvCashOutMoney)
        val tvCashOutDate = itemView.findViewById<TextView>(R.id.tvCashOutDate)
        val tvCashOutFinished = itemView.findViewById<TextView>(R.id.tvCashOutFinished)
        val tvCashOutState = itemView.findViewById<TextView>(R.id.tvCashOutState)
        val llCashOutFinished = itemView.findViewById<LinearLayout>(R.id.llCashOutFinished)

    }

}
