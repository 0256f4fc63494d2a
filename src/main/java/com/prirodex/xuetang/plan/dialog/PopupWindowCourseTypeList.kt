/*
 * Shows a full-width drop-down list of course types, each labelled with its name and a count in
 * parentheses, and reports the tapped row to a callback. The constructor inflates the layout,
 * binds a RecyclerView adapter over dataList and countMap, and sets up the window. showPop must
 * then be called to store the callback and display the window. updateSelType moves the highlighted
 * row and redraws the list, and every bind reads that selected position.
 */
package com.prirodex.xuetang.plan.dialog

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
import com.prirodex.xuetang.plan.task.CourseTypeEnum

import java.lang.ref.WeakReference
import java.util.HashMap

class PopupWindowCourseTypeList(context: Context, private val dataList: List<CourseTypeEnum>, private val countMap: HashMap<CourseTypeEnum, Int?>, selPosition: Int) :
    PopupWindow() {
    private val mPopWindow: View
    private var weakReference: WeakReference<Context> = WeakReference(context)
    private val mRecyclerView: RecyclerView?
    private var callbacks: ((Int, String) -> Unit)? = null
    private var imgSelectPosition: Int? = selPosition

    init {
        mPopWindow =
            LayoutInflater.from(context).inflate(R.layout.popup_window_role_type_layout, null)
        mRecyclerView = mPopWindow.findViewById(R.id.role_type_rv)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = ListAdapter()
        // Tapping the blank area closes the window, because touches outside the window are turned
        // off further down and cannot dismiss it.
        mPopWindow.findViewById<View>(R.id.view_blank)?.setOnClickListener {
            dismiss()
        }
        setPopWindow()
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.ListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_popup_window_role_type2, parent, false)
            return ListViewHolder(view)
        }

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            holder.roleTypeTv.text =
                "${dataList[position].name}(${countMap[dataList[position]] ?: ""})"
            // Only the row at imgSelectPosition gets the highlight colour and the check image.
            // Every other row is reset, because recycled holders keep their old styling.
            if (imgSelectPosition != null && position == imgSelectPosition) {
                holder.roleTypeTv.setTextColor(Color.parseColor("#773085"))
                holder.roleTypeImg.visibility = View.VISIBLE
            } else {
                holder.roleTypeTv.setTextColor(Color.parseColor("#666666"))
                holder.roleTypeImg.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                // With no callback set, a tap does nothing and the window stays open. The callback
                // gets the position and the full label, count included.
                callbacks?.let { callback ->
                    callback(position, holder.roleTypeTv.text.toString())
                    dismiss()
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

    private fun setPopWindow() {
        contentView = mPopWindow
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        //设置背景色
        setBackgroundDrawable(ColorDrawable(0x66000000))
        isOutsideTouchable = false
    }

    fun showPop(anchor: View, callbacks: (Int, String) -> Unit): PopupWindowCourseTypeList {
        this.callbacks = callbacks
        showAsDropDown(anchor)
        return this
    }

    fun updateSelType(selPosition: Int) {
        imgSelectPosition = selPosition
        // A full refresh is needed because both the old and the new selected rows must be rebound.
        mRecyclerView?.adapter?.notifyDataSetChanged()
    }
}
