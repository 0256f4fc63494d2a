/*
 * Adapter for a bottom list that offers four fixed type labels, one per row.
 */
package com.prirodex.xuetang.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BottomListAdapter

class ChoiceTypeListAdapter : BottomListAdapter() {
    private val dataList: Array<String> =
        arrayOf("奖学金", "小红花兑换", "课程售卖", "提现")

    override fun getViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_choice_type_list, parent, false)
        return ChoiceTypeListVH(view)
    }

    /**
     * The cast expects every holder to be a ChoiceTypeListVH, as getViewHolder creates; any other
     * holder type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ChoiceTypeListVH).tvContent.text = dataList[position]
    }

    /**
     * This count must equal dataList.size; a larger count makes dataList[position] go out of
     * bounds.
     */
    override fun getItemCount(): Int = 4

    inner class ChoiceTypeListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
    }
}
