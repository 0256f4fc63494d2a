/*
 * Shows a list of CycleTaskDetailItem rows in a RecyclerView, inflating one item_cycle_task_detail
 * view for each entry. The adapter holds the caller's list by reference, so any change to that
 * list must be followed by a notify call. Binding copies name and progress into the holder's text
 * views and uses isFinished to switch the finished icon and the progress color.
 */
package com.prirodex.xuetang.cycletask.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.cycletask.bean.CycleTaskDetailItem

class CycleTaskDetailAdapter(val cycleTaskDetailList: ArrayList<CycleTaskDetailItem>) : RecyclerView.Adapter<CycleTaskDetailAdapter.CycleTaskDetailVH>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CycleTaskDetailVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cycle_task_detail, parent, false)
        return CycleTaskDetailVH(view)
    }

    /**
     * Both branches set visibility and color because recycled holders keep whatever the previous
     * row set. Without the else branch, a finished icon or green text could show up on an
     * unfinished row.
     */
    override fun onBindViewHolder(holder: CycleTaskDetailVH, position: Int) {
        val cycleTaskDetailBean = cycleTaskDetailList[position]
        holder.tvTitle.text = cycleTaskDetailBean.name
        holder.tvContent.text = cycleTaskDetailBean.progress
        if (cycleTaskDetailBean.isFinished){
            holder.ivFinishedLogo.visibility = View.VISIBLE
            holder.tvContent.setTextColor(Color.parseColor("#4CBA97"))
        }else{
            holder.ivFinishedLogo.visibility = View.GONE
            holder.tvContent.setTextColor(Color.parseColor("#333333"))
        }

    }

    override fun getItemCount(): Int {
        return cycleTaskDetailList.size
    }

    /**
     * Looks up the three views once per holder, so binding a row needs no findViewById calls.
     */
    inner class CycleTaskDetailVH(itemView:View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
        val ivFinishedLogo = itemView.findViewById<ImageView>(R.id.ivFinishedLogo)
    }
}
