package com.prirodex.xuetang.archives.view.expandable

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over groups, each of which can be expanded to show its children below it.
 * Subclasses describe groups and children; this class maps them onto flat adapter positions.
 */
abstract class ExpandableAdapter<VH : ExpandableAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val expandedGroups = mutableSetOf<Int>()
    private var onlyOneGroupExpand = false
    private var recyclerView: RecyclerView? = null

    abstract fun getGroupCount(): Int

    abstract fun getChildCount(groupPosition: Int): Int

    open fun getGroupItemViewType(groupPosition: Int): Int = 0

    open fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int = 0

    abstract fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): VH

    abstract fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): VH

    abstract fun onBindGroupViewHolder(
        holder: VH, groupPosition: Int, expand: Boolean, payloads: List<Any>
    )

    abstract fun onBindChildViewHolder(
        holder: VH, groupPosition: Int, childPosition: Int, payloads: List<Any>
    )

    /** Called on a shown group holder when its group expands or collapses. */
    open fun onGroupViewHolderExpandChange(
        holder: VH, groupPosition: Int, animDuration: Long, expand: Boolean
    ) {
    }

    fun isExpand(groupPosition: Int): Boolean = groupPosition in expandedGroups

    /** With true, expanding a group collapses the one expanded before. */
    fun setOnlyOneGroupExpand(onlyOne: Boolean) {
        onlyOneGroupExpand = onlyOne
    }

    fun expandGroup(groupPosition: Int, anim: Boolean) {
        if (isExpand(groupPosition)) return
        if (onlyOneGroupExpand) {
            expandedGroups.toList().forEach { collapseGroup(it, anim) }
        }
        expandedGroups.add(groupPosition)
        val flat = groupFlatPosition(groupPosition)
        notifyItemRangeInserted(flat + 1, getChildCount(groupPosition))
        notifyExpandChange(flat, groupPosition, anim, true)
    }

    fun collapseGroup(groupPosition: Int, anim: Boolean) {
        if (!expandedGroups.remove(groupPosition)) return
        val flat = groupFlatPosition(groupPosition)
        notifyItemRangeRemoved(flat + 1, getChildCount(groupPosition))
        notifyExpandChange(flat, groupPosition, anim, false)
    }

    private fun notifyExpandChange(flat: Int, groupPosition: Int, anim: Boolean, expand: Boolean) {
        val rv = recyclerView ?: return
        @Suppress("UNCHECKED_CAST")
        val holder = rv.findViewHolderForAdapterPosition(flat) as? VH ?: return
        val duration = if (anim) rv.itemAnimator?.addDuration ?: 0L else 0L
        onGroupViewHolderExpandChange(holder, groupPosition, duration, expand)
    }

    private fun shownChildCount(groupPosition: Int): Int =
        if (isExpand(groupPosition)) getChildCount(groupPosition) else 0

    private fun groupFlatPosition(groupPosition: Int): Int {
        var flat = 0
        for (g in 0 until groupPosition) flat += 1 + shownChildCount(g)
        return flat
    }

    /** The group and child at a flat position; the child is -1 for the group row itself. */
    private fun locate(position: Int): Pair<Int, Int> {
        var flat = position
        for (g in 0 until getGroupCount()) {
            if (flat == 0) return g to -1
            val children = shownChildCount(g)
            if (flat <= children) return g to flat - 1
            flat -= 1 + children
        }
        throw IndexOutOfBoundsException("position $position")
    }

    override fun getItemCount(): Int {
        var count = 0
        for (g in 0 until getGroupCount()) count += 1 + shownChildCount(g)
        return count
    }

    // Group types are kept even and child types odd, so onCreateViewHolder can tell them apart.
    override fun getItemViewType(position: Int): Int {
        val (group, child) = locate(position)
        return if (child < 0) getGroupItemViewType(group) * 2
        else getChildItemViewType(group, child) * 2 + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType and 1 == 0) onCreateGroupViewHolder(parent, viewType / 2)
        else onCreateChildViewHolder(parent, (viewType - 1) / 2)

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val (group, child) = locate(position)
        if (child < 0) onBindGroupViewHolder(holder, group, isExpand(group), payloads)
        else onBindChildViewHolder(holder, group, child, payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
