/*
 * Shows a drop-down popup listing eight fixed role-type labels in a vertical RecyclerView, and
 * marks the selected row with the highlight text colour and a visible icon. The constructor
 * inflates the layout, attaches the adapter and sets up the popup. showPop stores the click
 * callback and anchors the popup under a view. Tapping a row passes its position and label to that
 * callback and closes the popup, while updateSelType moves the highlight.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import java.lang.ref.WeakReference

class PopupWindowRoleTypeList(context: Context, selPositon: Int) : PopupWindow() {

    private var weakReference: WeakReference<Context> = WeakReference(context)
    private var mPopWindow: View? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Position of the highlighted row, compared with each adapter position during binding; a value
     * outside 0..7 leaves every row unhighlighted.
     */
    private var imgSelectPositon: Int? = selPositon
    /**
     * Set by showPop; while it is null, tapping a row neither reports anything nor closes the
     * popup.
     */
    private var callbacks: ((Int, String) -> Unit)? = null

    /**
     * The index of each label is the position passed to the callback, so reordering this list
     * changes what callers receive.
     */
    private val dataList by lazy {
        listOf("全部类型", "教师教育专家", "家长", "学校", "企业单位", "社会组织和政府", "媒体", "社区")
    }

    init {
        mPopWindow = LayoutInflater.from(context)
            .inflate(R.layout.popup_window_role_type_layout, null)

        mRecyclerView = mPopWindow?.findViewById(R.id.role_type_rv)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = ListAdapter()

        // Runs after the layout is inflated, because setPopWindow installs mPopWindow as the
        // content view.
        setPopWindow()
    }

    private fun setPopWindow() {
        contentView = mPopWindow
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // Supplies a translucent dark backdrop behind the content view.
        setBackgroundDrawable(ColorDrawable(0x66000000))
        isOutsideTouchable = false
    }

    fun showPop(anchor: View, callbacks: ((Int, String) -> Unit)): PopupWindowRoleTypeList {
        this.callbacks = callbacks
        // Places the popup below anchor, aligned to its left edge; returning this lets callers
        // keep the instance for later updateSelType calls.
        showAsDropDown(anchor)
        return this
    }

    fun updateSelType(selPosition: Int) {
        this.imgSelectPositon = selPosition
        // Rebinds every row so the old highlight clears and the new one appears; for example,
        // updateSelType(3) highlights the fourth label.
        mRecyclerView?.adapter?.notifyDataSetChanged()
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.ListViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_popup_window_role_type, parent, false)
            return ListViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            holder.roleTypeTv.text = dataList[position]
            // Both branches set colour and visibility, because recycled holders would otherwise
            // keep the state of a previous row.
            if (imgSelectPositon == null || position != imgSelectPositon) {
                holder.roleTypeTv.setTextColor(Color.parseColor("#666666"))
                holder.roleTypeImg.visibility = View.GONE
            } else {
                holder.roleTypeTv.setTextColor(Color.parseColor("#773085"))
                holder.roleTypeImg.visibility = View.VISIBLE
            }
            holder.itemView.setOnClickListener {
                callbacks?.also {
                    // The label is read back from the TextView, which was filled from
                    // dataList[position] during binding; the callback runs before the popup is
                    // dismissed.
                    it(position,holder.roleTypeTv.text.toString())
                    this@PopupWindowRoleTypeList.dismiss()
                }
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        inner class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var roleTypeTv: TextView = itemView.findViewById(R.id.role_type_tv)
            var roleTypeImg: ImageView = itemView.findViewById(R.id.role_type_img)
        }
    }
}
