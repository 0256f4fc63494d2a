/*
 * Shows a drop-down list of time-limit options under an anchor view, marks one row as chosen, and
 * reports a tapped row's position and label to a callback. The constructor inflates the layout,
 * wires a RecyclerView to the inner adapter and configures the window, while showPop stores the
 * callback and shows the window, so the callback is null until showPop runs. The adapter reads
 * dataList and imgSelectPositon straight from the outer instance. updateSelType moves the
 * highlight by changing that position and rebinding every row, and tapping the blank area
 * dismisses the window.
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
import com.prirodex.xuetang.plan.task.TimeLimitEnum

import java.lang.ref.WeakReference

/**
 * 描述：作业时限类型弹窗
 */
class PopupWindowTimeLimitList(
    context: Context,
    list: List<TimeLimitEnum>, selPositon: Int
) : PopupWindow() {

    /**
     * Set only by showPop; while it is null, row taps do nothing and the window stays open.
     */
    private var callbacks: ((Int, String) -> Unit)? = null
    /**
     * Adapter positions index straight into this list, so row order is list order.
     */
    private val dataList: List<TimeLimitEnum> = list
    private var weakReference: WeakReference<Context>? = null
    private var mPopWindow: View? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Position of the highlighted row; null, or a value outside the list, leaves every row
     * unhighlighted.
     */
    private var imgSelectPositon: Int? = null

    init {
        weakReference = WeakReference<Context>(context)
        imgSelectPositon = selPositon
        // Inflated without a parent, so the root's own layout params are not used; the window's
        // size comes from setPopWindow instead.
        mPopWindow = LayoutInflater.from(context).inflate(
            R.layout.popup_window_role_type_layout,
            null
        )
        mRecyclerView = mPopWindow?.findViewById(R.id.role_type_rv)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = ListAdapter()

        //点击空隙消失
        mPopWindow?.findViewById<View>(R.id.view_blank)?.setOnClickListener {
            dismiss()
        }

        // Must run after mPopWindow is inflated, because it hands that view to the window as its
        // contentView.
        setPopWindow()
    }

    private fun setPopWindow() {
        contentView = mPopWindow
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // ColorDrawable takes an ARGB int, so 0x66 is a partial alpha over black, giving a
        // translucent backdrop behind the rows.
        setBackgroundDrawable(
            ColorDrawable(
                0x66000000
            )
        )

        isOutsideTouchable = false
    }


    /**
     * Returns this so the caller can keep the instance for later updateSelType or dismiss calls.
     */
    fun showPop(
        anchor: View,
        callbacks: (Int, String) -> Unit
    ): PopupWindowTimeLimitList {
        this.callbacks = callbacks
        showAsDropDown(anchor)
        return this
    }

    /**
     * Does not fire the callback; the full rebind clears the old highlight and sets the new one,
     * e.g. 0 to 2 turns row 0 gray with its image gone and row 2 highlighted with its image shown.
     */
    fun updateSelType(selPosition: Int) {
        imgSelectPositon = selPosition
        mRecyclerView?.adapter?.notifyDataSetChanged()

    }


    inner class ListAdapter :
        RecyclerView.Adapter<ListAdapter.ListViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ListViewHolder {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.adapter_popup_window_role_type2,
                    parent,
                    false
                )
            return ListViewHolder(itemView)
        }

        /**
         * Both branches set the text colour and the image visibility because holders are recycled;
         * setting only the highlighted case would let a reused row keep an earlier highlight.
         */
        override fun onBindViewHolder(
            holder: ListViewHolder,
            position: Int
        ) {
            holder.roleTypeTv.text = dataList[position].name
            if (imgSelectPositon!= null && position== imgSelectPositon) {
                holder.roleTypeTv.setTextColor(
                    Color.parseColor(
                        "#773085"
                    )
                )
                holder.roleTypeImg.visibility = View.VISIBLE
            } else {

                holder.roleTypeTv.setTextColor(
                    Color.parseColor(
                        "#666666"
                    )
                )
                holder.roleTypeImg.visibility = View.GONE
            }

            // The listener keeps the position it was bound with and sends the label now shown in
            // the row; dismiss runs only after the callback returns.
            holder.itemView.setOnClickListener(View.OnClickListener {
                if (callbacks != null) {
                    callbacks?.invoke(
                        position,
                        holder.roleTypeTv.text.toString()
                    )
                    dismiss()
                    return@OnClickListener
                }
            })


        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * Views are looked up once per holder, so binding never repeats findViewById.
         */
        inner class ListViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var roleTypeTv: TextView
            var roleTypeImg: ImageView

            init {
                roleTypeTv =
                    itemView.findViewById(R.id.role_type_tv)
                roleTypeImg = itemView.findViewById(R.id.role_type_img)
            }
        }


    }


}
