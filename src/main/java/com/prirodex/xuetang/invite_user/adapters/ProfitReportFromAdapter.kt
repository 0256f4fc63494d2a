/*
 * Adapter showing one item_profit_report_form row per report bean, each with a title plus flower,
 * order and invited-friend counts. Views are looked up once per holder, and each bind replaces all
 * four texts, so a recycled row shows only the current bean.
 */
package com.prirodex.xuetang.invite_user.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.invite_user.bean.ProfitFormBean

/**
 * @Package com.prirodex.xuetang.invite_user.adapters
 */
class ProfitReportFromAdapter(val profitFormList: ArrayList<ProfitFormBean>) : RecyclerView.Adapter<ProfitReportFromAdapter.ProfitReportFormVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfitReportFormVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profit_report_form, parent, false)
        return ProfitReportFormVH(view)
    }

    override fun onBindViewHolder(holder: ProfitReportFormVH, position: Int) {
        holder.bindData2View(profitFormList[position])
    }

    override fun getItemCount(): Int {
        return profitFormList.size
    }

    inner class ProfitReportFormVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDayOfWeek: TextView = itemView.findViewById(R.id.tvDayOfWeek)
        val tvRedFlowerNum: TextView = itemView.findViewById(R.id.tvRedFlowerNum)
        val tvRedOrderNum: TextView = itemView.findViewById(R.id.tvRedOrderNum)
        val tvInviteNum: TextView = itemView.findViewById(R.id.tvInviteNum)

        /**
         * All four fields are assigned straight from the bean as text, with no number formatting
         * or null substitution in this method.
         */
        fun bindData2View(profitFormBean: ProfitFormBean) {
            tvDayOfWeek.text = profitFormBean.title
            tvRedFlowerNum.text = profitFormBean.getFlowerNum
            tvRedOrderNum.text = profitFormBean.allOrderNum
            tvInviteNum.text = profitFormBean.inviteFriendNum
        }
    }
}
