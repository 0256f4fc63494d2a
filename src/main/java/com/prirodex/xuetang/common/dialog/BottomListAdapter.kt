/*
 * Base list adapter for the bottom list dialog: subclasses create the row holder, and every bound
 * row reports its position to a single click callback.
 */
package com.prirodex.xuetang.common.dialog

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class BottomListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looked up when a row is clicked, so a callback set after binding still gets the click.
     */
    private var itemClickCB : ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getViewHolder(parent)
    }

    abstract fun getViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener keeps the position from this bind, so a row whose position changes needs
        // rebinding to report the new one.
        holder.itemView.setOnClickListener {
            itemClickCB?.invoke(position)
        }
    }

    fun setItemClickCallback(itemClickCB : ((Int) -> Unit)?){
        this.itemClickCB = itemClickCB
    }

}
