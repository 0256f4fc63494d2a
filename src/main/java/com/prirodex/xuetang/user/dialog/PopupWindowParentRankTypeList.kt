/*
 * Shows a list of ParentRankType names in a popup placed just below an anchor view and reports the
 * tapped item. The constructor inflates the layout, attaches a vertical RecyclerView with the
 * inner adapter and sets the window options, so the popup can be shown straight away. The callback
 * may be set later with setCallBack because each click reads it only at click time. Every row tap
 * calls the callback if one is set and then closes the popup.
 */
package com.prirodex.xuetang.user.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.user.bean.ParentRankType
import java.lang.ref.WeakReference

/**
 * The adapter reads dataList on every bind and click, and its size gives the row count.
 */
class PopupWindowParentRankTypeList(context: Context, private val dataList: List<ParentRankType>) : PopupWindow() {
    private val weakReference: WeakReference<Context>
    private val mPopWindow: View
    /**
     * Nullable: if the layout has no view with this id, the safe calls below skip the list setup.
     */
    private val mRecyclerView: RecyclerView?
    private var callback: OnItemClickListener? = null

    init {
        weakReference = WeakReference(context)
        mPopWindow = LayoutInflater.from(context).inflate(R.layout.popup_ranklist, null)
        mRecyclerView = mPopWindow.findViewById<View>(R.id.popRankList) as RecyclerView?
        mRecyclerView?.setLayoutManager(LinearLayoutManager(context))
        mRecyclerView?.setAdapter(ListAdapter())
        setPopWindow()
    }

    private fun setPopWindow() {
        contentView = mPopWindow
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable lets the popup take input focus, and touches outside it are not treated as
        // outside touches.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = false
    }

    fun setCallBack(callback: OnItemClickListener): PopupWindowParentRankTypeList {
        this.callback = callback
        return this
    }

    /**
     * Places the popup's top-left at the anchor's left edge, just below it: an anchor at screen
     * (40, 300) with height 50 gives (40, 350).
     */
    fun showAtLocation(parent: View) {
        val location: IntArray = IntArray(2)
        parent.getLocationOnScreen(location)
        showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.height)
    }

    interface OnItemClickListener {
        fun onItemClick(item: ParentRankType)
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.ListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            return ListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_popup_window_ranktype_list, parent, false))
        }

        /**
         * Shows the item's name; the click listener looks up the item at the position given at
         * bind time.
         */
        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            holder.tvType.text = dataList[position].name
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                //点击事件
                override fun onClick(v: View?) {
                    // The callback is checked on each click, so one set after the rows were bound
                    // is still used.
                    if (callback != null) {
                        callback!!.onItemClick(dataList[position])
                    }
                    // Closes the popup after every tap, whether or not a callback is set.
                    dismiss()
                }
            })
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        inner class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvType: TextView

            init {
                tvType = itemView.findViewById<View>(R.id.tvType) as TextView
            }
        }
    }
}
