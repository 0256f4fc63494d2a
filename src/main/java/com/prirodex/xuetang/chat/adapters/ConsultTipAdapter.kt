/*
 * Lists hot tags as "#flagName" items and passes the tapped position to the callback set through
 * setConsultTipCallback. With no callback set, taps are ignored. The holder adds no fields and
 * uses its item view directly.
 */
package com.prirodex.xuetang.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.HotTagListBean

import java.util.ArrayList

class ConsultTipAdapter(private val childSubjectList: ArrayList<HotTagListBean>) :
    RecyclerView.Adapter<ConsultTipAdapter.ConsultTipVH>() {

    private var consultTipCallback: ((position: Int) -> Unit)? = null

    fun setConsultTipCallback(consultTipCallback: ((position: Int) -> Unit)?) {
        this.consultTipCallback = consultTipCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultTipVH =
        ConsultTipVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_consult_tips, parent, false)
        )

    /**
     * This cast requires item_consult_tips to have a TextView as its root, or binding throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: ConsultTipVH, position: Int) {
        (holder.itemView as TextView).text = "#" + childSubjectList[position].flagName
        // The listener captures the position from this bind and is replaced each time the holder
        // is rebound.
        holder.itemView.setOnClickListener {
            consultTipCallback?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return childSubjectList.size
    }

    inner class ConsultTipVH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
