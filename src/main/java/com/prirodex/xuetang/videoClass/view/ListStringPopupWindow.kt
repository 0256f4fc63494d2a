/*
 * Shows a dropdown list of strings anchored under a view and reports the tapped row's index to a
 * callback from the caller. The layout is inflated once in the constructor, and the RecyclerView's
 * adapter reads the shared dataList directly. The setters return the window for chaining and
 * should run before showPop or showPopWithOff, because the margin is applied and the callback
 * stored only at show time. Tapping a row calls the callback, then dismisses the window.
 */
package com.prirodex.xuetang.videoClass.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import java.lang.ref.WeakReference
import java.util.Objects

/**
 * 弹窗
 */
class ListStringPopupWindow(context: Context) : PopupWindow() {
    /**
     * Backing list for the adapter; setDataList replaces its contents, and the list itself is
     * never reassigned.
     */
    private val dataList = ArrayList<String>()
    private var weakReference: WeakReference<Context>? = null
    private var mPopWindow: View? = null
    private var mRecyclerView: RecyclerView? = null
    private var tvTitle: TextView? = null
    /**
     * Stored by showPop or showPopWithOff; each show replaces the previous handler.
     */
    private var callbacks: ((Int) -> Unit)? = null
    private var llContent: LinearLayout? = null
    /**
     * Right margin in pixels for the content block. It starts at 7dp and is written into the
     * layout params on every show.
     */
    private var marginRight = 0
    /**
     * 0 means keep the row layout's own text color; any other value is an ARGB color applied when
     * a row holder is created.
     */
    private var itemTextColor = 0

    init {
        weakReference = WeakReference(context)
        mPopWindow = LayoutInflater.from(context).inflate(R.layout.popup_window_list, null)
        mRecyclerView = mPopWindow?.findViewById(R.id.rvType)
        tvTitle = mPopWindow?.findViewById(R.id.tvTitle)
        llContent = mPopWindow?.findViewById(R.id.btmContent)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = ListAdapter()
        marginRight = ScreenUtils.dip2px(context, 7F)
    }

    /**
     * Runs before each show. It needs btmContent's parent to give it FrameLayout.LayoutParams:
     * null params make requireNonNull throw with the message below, and any other params type
     * fails the cast.
     */
    private fun setPopWindow() {
        contentView = mPopWindow
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
        val layoutParams =
            Objects.requireNonNull(
                llContent?.layoutParams,
                "null cannot be cast to non-null type android.widget.FrameLayout.LayoutParams"
            ) as FrameLayout.LayoutParams
        layoutParams.marginEnd = marginRight
        llContent?.layoutParams = layoutParams
    }

    fun setMarginRight(marginRight: Int): ListStringPopupWindow {
        this.marginRight = marginRight
        return this
    }

    /**
     * Copies the items, so later changes to the caller's list do not reach the adapter, then
     * redraws every row.
     */
    fun setDataList(datas: ArrayList<String>): ListStringPopupWindow {
        dataList.clear()
        dataList.addAll(datas)
        mRecyclerView?.adapter?.notifyDataSetChanged()
        return this
    }

    fun showPop(anchor: View, callbacks: (Int) -> Unit) {
        this.callbacks = callbacks
        setPopWindow()
        showAsDropDown(anchor)
    }

    fun setItemTextColor(textColor: Int): ListStringPopupWindow {
        this.itemTextColor = textColor
        return this
    }

    fun showPopWithOff(anchor: View, xOff: Int, yOff: Int, callbacks: (Int) -> Unit) {
        this.callbacks = callbacks
        setPopWindow()
        showAsDropDown(anchor, xOff, yOff)
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.ListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_list, parent, false)
            return ListViewHolder(view)
        }

        /**
         * The last row hides its divider: with three items, positions 0 and 1 show it and 2 hides
         * it. Both branches set visibility because holders are recycled between positions.
         */
        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            holder.tvType?.text = dataList[position]
            if (position == dataList.size - 1) {
                holder.vDivider?.visibility = View.GONE
            } else {
                holder.vDivider?.visibility = View.VISIBLE
            }
            // Reports the position captured when this row was bound, then dismisses. With no
            // callback stored, the window stays open.
            holder.itemView.setOnClickListener {
                val item = position
                callbacks?.run {
                    invoke(item)
                    dismiss()
                }
            }
        }


        override fun getItemCount(): Int {
            return dataList.size
        }

        inner class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvType: TextView? = itemView.findViewById(R.id.tvType)
            var vDivider: View? = itemView.findViewById(R.id.vDivider)

            /**
             * The color is applied once per holder, so only holders created after setItemTextColor
             * use it.
             */
            init {
                if (itemTextColor != 0) {
                    tvType?.setTextColor(itemTextColor)
                }
            }
        }
    }
}
