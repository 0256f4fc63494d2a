package com.prirodex.xuetang.main.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutDivider that leaves out the divider after rows of the given item view types.
 */
class LinearLayoutVisibleDivider(
    context: Context, orientation: Int, size: Int, color: Int,
    private val hiddenViewTypes: List<Int>
) : LinearLayoutDivider(context, orientation, size, color) {

    override fun isLast(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view)
        return super.isLast(view, parent) || holder.itemViewType in hiddenViewTypes
    }
}
