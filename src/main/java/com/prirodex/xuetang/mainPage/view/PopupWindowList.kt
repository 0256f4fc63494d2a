/*
 * Shows a drop-down list of strings under an anchor view, with an extra action row
 * (tvChgCompanyAccount) below the list. Callers chain the setters for data, margins and the two
 * look flags, then call one of the show methods. Each show method stores its callbacks, applies
 * every setting to the inflated layout in setPopWindow, and only then shows the popup. The inner
 * ListAdapter reads dataList and the stored callbacks straight from the outer instance. A tap on a
 * row or on the action row runs the matching callback and dismisses the popup.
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

class PopupWindowList(context: Context) : PopupWindow() {

    private var marginRight = 0
    private var marginLeft = 0

    private var dataList = arrayListOf<String>()
    private val weakReference = WeakReference<Context>(context)

    private var mPopWindow: View? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Set by the showPop overloads and called with the tapped row's index; txtCallback below is
     * set by showPopWindow and gets the row's text instead.
     */
    private var callbacks: ((pos: Int) -> Unit)? = null
    private var txtCallback: ((pos: String) -> Unit)? = null
    private var changeAccountcb: (() -> Unit)? = null

    private var cvContent: CardView? = null
    /**
     * Bottom margin for the last row only; itemMarginBottom2 is used for every other row (see
     * onBindViewHolder).
     */
    private var itemMarginBottom = 0
    private var itemMarginBottom2 = 0
    private var vDivider: View? = null
    private var vDivider1: View? = null
    /**
     * Both flags are read only in setPopWindow, so they must be set before a show call to have any
     * effect.
     */
    private var isOtherLook = false
    private var isSchoolShow = false

    private var tvChangeIdentityTip: TextView? = null
    private var tvChgCompanyAccount: TextView? = null
    fun setMarginRight(marginRight: Int): PopupWindowList {
        this.marginRight = marginRight
        return this
    }

    fun setMarginLeft(marginLeft: Int): PopupWindowList {
        this.marginLeft = marginLeft
        return this
    }

    init {
        val inflater = LayoutInflater.from(context)
        mPopWindow = inflater.inflate(R.layout.popup_window_list_layout, null)
        mRecyclerView = mPopWindow?.findViewById(R.id.recyclerView)
        cvContent = mPopWindow?.findViewById(R.id.cvContent)
        vDivider = mPopWindow?.findViewById(R.id.vDivider)
        vDivider1 = mPopWindow?.findViewById(R.id.vDivider1)
        // 设置布局管理器
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = ListAdapter()
        tvChgCompanyAccount = mPopWindow?.findViewById(R.id.tvChgCompanyAccount)
        tvChangeIdentityTip = mPopWindow?.findViewById(R.id.tvChangeIdentityTip)
        // Does nothing unless a show overload that takes changeAccountcb has stored one; without
        // it the tap neither calls back nor dismisses.
        tvChgCompanyAccount?.setOnClickListener {
            changeAccountcb?.let {
                it()
                dismiss()
            }
        }
        // Default right margin from 17f. init runs inside the constructor, so a later
        // setMarginRight call replaces this value; marginLeft stays 0 unless set.
        marginRight = ScreenUtils.dip2px(context!!, 17f)
        itemMarginBottom = ScreenUtils.dip2px(context, 7f)
        itemMarginBottom2 = ScreenUtils.dip2px(context, 10f)
    }

    /**
     * Called by every show method right before showAsDropDown, so all setter values take effect
     * only at show time. Color 0 gives a fully transparent background.
     */
    private fun setPopWindow() {
        contentView = mPopWindow
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = false
        // Views are only hidden or relabeled here and never restored, so once a flag has been
        // true, its effect stays on later shows of the same instance.
        if (isOtherLook) {
            vDivider?.visibility = View.GONE
            tvChgCompanyAccount?.visibility = View.GONE
        }

        if (isSchoolShow) {
            tvChangeIdentityTip?.visibility = View.GONE
            vDivider1?.visibility = View.GONE
            tvChgCompanyAccount?.text = "切换个人用户"
        }
        // The cast needs cvContent to exist and to carry FrameLayout.LayoutParams; otherwise it
        // throws.
        val layoutParams: FrameLayout.LayoutParams = cvContent?.layoutParams as FrameLayout.LayoutParams
        layoutParams.marginEnd = marginRight
        layoutParams.marginStart = marginLeft
        cvContent?.layoutParams = layoutParams
    }

    /** 自定义显示方法  **/
    fun showPop(anchor: View, callbacks: (pos: Int) -> Unit, changeAccountcb: () -> Unit): PopupWindowList {
        this.callbacks = callbacks
        this.changeAccountcb = changeAccountcb
        setPopWindow()
        showAsDropDown(anchor)
        return this
    }

    /** 自定义显示方法  **/
    fun showPopWindow(anchor: View, txtCallback: (pos: String) -> Unit, changeAccountcb: () -> Unit): PopupWindowList {
        this.txtCallback = txtCallback
        this.changeAccountcb = changeAccountcb
        setPopWindow()
        showAsDropDown(anchor)
        return this
    }

    /** 自定义显示方法  **/
    fun showPop(anchor: View, callbacks: (pos: Int) -> Unit): PopupWindowList {
        this.callbacks = callbacks
        setPopWindow()
        showAsDropDown(anchor)
        return this
    }
    /**
     * Copies the items, so later changes to datas do not reach the popup; no adapter notify call
     * is made here.
     */
    fun setDataList(datas: ArrayList<String>): PopupWindowList {
        dataList.clear()
        dataList.addAll(datas)
        return this
    }

    /** 适配器  **/
    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.ListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_popup_window_list, parent, false)
            return ListViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            holder.tvType.text = dataList[position]
            val layoutParams = holder.tvType.layoutParams as LinearLayout.LayoutParams
            // Example: with 3 items, positions 0 and 1 get itemMarginBottom2 (from 10f) and
            // position 2 gets itemMarginBottom (from 7f).
            if (dataList.size - 1 == position) {
                layoutParams.bottomMargin = itemMarginBottom
            } else {
                layoutParams.bottomMargin = itemMarginBottom2
            }


            // Uses the position bound to this holder. If earlier show calls stored both callbacks,
            // both run in turn, each followed by dismiss.
            holder.itemView.setOnClickListener {
                callbacks?.let {
                    it(position)
                    dismiss()
                }
                txtCallback?.let {
                    it(holder.tvType.text.toString())
                    dismiss()
                }
            }

        }

        inner class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvType: TextView = itemView.findViewById(R.id.tvType)
        }

    }

    fun setIsOtherLook(isOtherLook: Boolean): PopupWindowList {
        this.isOtherLook = isOtherLook
        return this
    }

    fun setIsSchoolShow(isSchoolShow: Boolean): PopupWindowList {
        this.isSchoolShow = isSchoolShow
        return this
    }
}
