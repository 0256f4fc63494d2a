/*
 * Base adapter for a WheelRecyclerView. It pads the data with blank entries, reads the row height
 * from the wheel when attached, and gives every inflated row that height. Layout choice and holder
 * creation are left to subclasses.
 */
package com.prirodex.xuetang.releaseDynamics.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class WheelBaseAdapter<D, VH : RecyclerView.ViewHolder> constructor(val datas: java.util.ArrayList<String>) : RecyclerView.Adapter<VH>() {
    lateinit var wheelRecyclerView: WheelRecyclerView
    var itemViewHeight: Int = 0

    init {
        // Mutates the caller's list: ["a", "b"] becomes ["", "a", "b", ""], so getItemCount
        // returns 4. An empty list becomes two blanks.
        datas.apply {
            add("")
            add(0, "")
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast throws if the adapter is attached to any other RecyclerView. onCreateViewHolder
        // relies on the height read here.
        wheelRecyclerView = recyclerView as WheelRecyclerView
        itemViewHeight = wheelRecyclerView.getItemHeight()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(getLayout(), parent, false)
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.height = itemViewHeight
        view.layoutParams = layoutParams
        return getViewHolder(view)
    }

    abstract fun getLayout(): Int

    abstract fun getViewHolder(itemView: View): VH

    override fun getItemCount(): Int {
        return datas.size
    }
}
