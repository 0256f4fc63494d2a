/*
 * Shows a drop-down list of children, each row with an avatar and familyName. Tapping a row passes
 * its index to the callback and closes the popup. Data, offsets and callback are set through
 * chained setters that return this. They must be called before showPop, which applies the window
 * settings and positions the popup. The inner adapter reads childBeanList and callbacks from the
 * outer instance when it binds each row.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.mainPage.bean.ChildBean
import java.util.ArrayList

class PopupWindowChildList(context: Context) : PopupWindow() {
    private var callbacks: ((Int) -> Unit)? = null
    private lateinit var popupView: View
    /**
     * Stays null until setDataList is called; the adapter treats null as an empty list.
     */
    private var childBeanList: ArrayList<ChildBean>? = null
    private var anchorViewWidth = 0
    private var marginRightValue = 0
    private var triangleWidth = 0
    private lateinit var popChildListAdapter: PopChildListAdapter

    private var triangleView: TriangleView? = null

    init {
        // Inflated with no parent, so the root's own layout_ attributes are not applied; the
        // window size comes from initPopParam instead.
        popupView = LayoutInflater.from(context).inflate(R.layout.popupwidow_child_list, null)
        triangleView = popupView.findViewById(R.id.triangleView)
        val rvPopList = popupView.findViewById<RecyclerView>(R.id.rvPopList)
        rvPopList.layoutManager = LinearLayoutManager(context)
        popChildListAdapter = PopChildListAdapter()
        rvPopList.adapter = popChildListAdapter
        triangleWidth = ScreenUtils.dip2px(context, 30f)
    }

    /**
     * Runs on every showPop. Focusable with outside touches disabled, and a transparent background
     * so only the inflated layout is visible.
     */
    private fun initPopParam() {
        this.contentView = popupView
        this.width = LinearLayout.LayoutParams.WRAP_CONTENT
        this.height = LinearLayout.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(0))
        this.isOutsideTouchable = false
    }

    inner class PopChildListAdapter : RecyclerView.Adapter<PopChildListAdapter.PopChildListVH>() {
        inner class PopChildListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var rivChildHeader: RoundedImageView = itemView.findViewById(R.id.rivChildHeader)
            var tvChildName = itemView.findViewById<TextView>(R.id.tvChildName)
            var vDivider = itemView.findViewById<View>(R.id.vDivider)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopChildListVH {
            return PopChildListVH(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_pop_child_list, parent, false)
            )
        }

        override fun getItemCount(): Int {
            // Zero rows when no list has been set, so binding never runs on a null list.
            return if (childBeanList != null) childBeanList!!.size else 0
        }

        override fun onBindViewHolder(holder: PopChildListVH, position: Int) {
            val childBean = childBeanList!![position]
            GlideUtils.loadImage(holder.itemView.context, childBean.childHeadImg, holder.rivChildHeader, R.drawable.default_avatar, R.drawable.default_avatar, 0)
            holder.tvChildName.text = childBean.familyName
            // The last row hides its divider. INVISIBLE keeps its space, so every row keeps the
            // same height.
            if (childBeanList!!.size - 1 == position) {
                holder.vDivider.visibility = View.INVISIBLE
            } else {
                holder.vDivider.visibility = View.VISIBLE
            }
            // The listener captures the position at bind time and reports that index into
            // childBeanList.
            holder.itemView.setOnClickListener {
                // With no callback set, a tap does nothing and the popup stays open.
                if (callbacks != null) {
                    this@PopupWindowChildList.callbacks?.invoke(position)
                    dismiss()
                }
            }
        }

    }

    /**
     * Stores the caller's list by reference; the adapter reads it when rows are bound.
     */
    fun setDataList(childBeanList: ArrayList<ChildBean>): PopupWindowChildList {
        this.childBeanList = childBeanList
        return this
    }

    fun setMarginRight(marginRightValue: Int): PopupWindowChildList {
        this.marginRightValue = marginRightValue
        return this
    }

    fun setAnchorViewWidth(anchorViewWidth: Int): PopupWindowChildList {
        this.anchorViewWidth = anchorViewWidth
        return this
    }

    fun showPop(anchor: View): PopupWindowChildList {
        initPopParam()
        // showAsDropDown places the popup under the anchor's bottom-left corner. The negative x
        // shifts it left; with margin 20 and anchor width 100, its left edge ends up 120 px left
        // of the anchor's left edge.
        this.showAsDropDown(anchor, -(marginRightValue + anchorViewWidth), 0)
        return this
    }

    fun setCallBackClick(callbacks: ((Int) -> Unit)?): PopupWindowChildList {
        this.callbacks = callbacks
        return this
    }
}
