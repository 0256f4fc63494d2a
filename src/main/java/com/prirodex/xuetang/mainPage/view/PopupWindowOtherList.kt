/*
 * Shows a drop-down list of strings under an anchor view and reports the index of the tapped row.
 * Callers set the data and margins through the chained setters, then call showPop. showPop stores
 * the callback, applies the settings to the inflated layout in setPopWindow, and shows the popup.
 * The inner ListAdapter reads dataList and callbacks straight from the outer instance, and a
 * tapped row calls back with its position and then dismisses the popup.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import java.lang.ref.WeakReference

class PopupWindowOtherList(context: Context) : PopupWindow() {

    private var marginRight = 0
    private var marginLeft = 0

    private var dataList = arrayListOf<String>()
    private val weakReference = WeakReference<Context>(context)

    private var mPopWindow: View? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Set only by showPop; rows ignore taps while it is null.
     */
    private var callbacks: ((pos: Int) -> Unit)? = null

    private var cvContent: CardView? = null
    /**
     * Bottom margin for the last row; every other row uses itemMarginBottom2.
     */
    private var itemMarginBottom = 0
    private var itemMarginBottom2 = 0

    fun setMarginRight(marginRight: Int): PopupWindowOtherList {
        this.marginRight = marginRight
        return this
    }

    fun setMarginLeft(marginLeft: Int): PopupWindowOtherList {
        this.marginLeft = marginLeft
        return this
    }

    init {
        val inflater = LayoutInflater.from(context)
        mPopWindow = inflater.inflate(R.layout.popup_window_other_list_layout, null)
        mRecyclerView = mPopWindow?.findViewById(R.id.recyclerView)
        cvContent = mPopWindow?.findViewById(R.id.cvContent)

        // 设置布局管理器
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = ListAdapter()
        // Default right margin from 17f. It is set in the constructor, so a later setMarginRight
        // call overrides it; marginLeft stays 0 unless set.
        marginRight = ScreenUtils.dip2px(context!!, 17f)
        itemMarginBottom = ScreenUtils.dip2px(context, 7f)
        itemMarginBottom2 = ScreenUtils.dip2px(context, 5f)
    }

    /**
     * Runs on every showPop just before showAsDropDown, so margins given to the setters apply only
     * then. Color 0 makes the background fully transparent.
     */
    private fun setPopWindow() {
        contentView = mPopWindow
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = false

        // Throws unless cvContent exists and its layout params are FrameLayout.LayoutParams.
        val layoutParams: FrameLayout.LayoutParams = cvContent?.layoutParams as FrameLayout.LayoutParams
        layoutParams.marginEnd = marginRight
        layoutParams.marginStart = marginLeft
        cvContent?.layoutParams = layoutParams
    }


    /** 自定义显示方法  **/
    fun showPop(anchor: View, callbacks: (pos: Int) -> Unit): PopupWindowOtherList {
        this.callbacks = callbacks
        setPopWindow()
        showAsDropDown(anchor)
        return this
    }

    /**
     * Replaces the items with a copy of datas; no adapter notify call is made here.
     */
    fun setDataList(datas: ArrayList<String>): PopupWindowOtherList {
        dataList.clear()
        dataList.addAll(datas)
        return this
    }

    /** 适配器  **/
    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.ListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_popup_window_other_list, parent, false)
            return ListViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            holder.tvType.text = dataList[position]
            val layoutParams = holder.tvType.layoutParams as LinearLayout.LayoutParams
            // Example: with 2 items, position 0 gets itemMarginBottom2 (from 5f) and position 1,
            // the last, gets itemMarginBottom (from 7f).
            if (dataList.size - 1 == position) {
                layoutParams.bottomMargin = itemMarginBottom
            } else {
                layoutParams.bottomMargin = itemMarginBottom2
            }


            // Reports the position bound to this holder. The popup closes only after the callback
            // returns.
            holder.itemView.setOnClickListener {
                callbacks?.let {
                    it(position)
                    dismiss()
                }
            }

        }

        inner class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvType: TextView = itemView.findViewById(R.id.tvType)
        }

    }
}
