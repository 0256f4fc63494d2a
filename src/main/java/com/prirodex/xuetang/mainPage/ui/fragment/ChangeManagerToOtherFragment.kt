/*
 * Shows a dialog that lists relatives and friends by name, lets the user tick one, and reports the
 * chosen index on Confirm. The list lives in the fragment arguments and is read again on every
 * access through relativeFriendBeanList, which the inner adapter uses for both the row count and
 * each row's name. selectPosition is shared between the adapter and the Confirm handler. A row
 * click moves it and rebinds the rows involved, and Confirm passes its current value to
 * clickCallback before dismissing.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.mainPage.bean.RelativeFriendBean

/**
 *
 *  所有亲友信息
 */
class ChangeManagerToOtherFragment() : BaseDlgFrag() {

    /**
     * The list goes into the arguments, so a dialog the system recreates shows it again.
     */
    constructor(mContext: Context, relativeFriendBeanList: ArrayList<RelativeFriendBean>) : this() {
        arguments = Bundle().apply { putParcelableArrayList("relativeFriendBeanList", relativeFriendBeanList) }
    }

    /**
     * Yields an empty list when the arguments or the key are missing, so the adapter then shows no
     * rows.
     */
    val relativeFriendBeanList: ArrayList<RelativeFriendBean>
        get() = arguments?.getParcelableArrayList("relativeFriendBeanList") ?: arrayListOf()


    private var rvContent: RecyclerView? = null
    //取消按钮
    private var tvCancel: TextView? = null

    //确认按钮
    private var tvConfirm: TextView? = null

    private var clickCallback: ((selectPosition: Int) -> Unit)? = null

    /**
     * -1 means no row is ticked, so pressing Confirm without clicking a row reports -1.
     */
    var selectPosition: Int = -1

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        tvCancel = holder.getView(R.id.tvCancel) as TextView
        tvConfirm = holder.getView(R.id.tvConfirm) as TextView
        tvCancel?.setOnClickListener {
            this.dismiss()
        }
        // The callback runs before dismiss, while selectPosition still holds the user's choice.
        tvConfirm?.setOnClickListener {
            clickCallback?.invoke(selectPosition)
            this.dismiss()
        }
        rvContent = holder.getView(R.id.rvContent) as RecyclerView
        rvContent?.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is an inner class, so it reads this fragment's list and selectPosition
        // directly.
        rvContent?.adapter = ChangeManagerAdapter()
    }

    /**
     * Returns this, so the callback can be set in the same chain that creates the dialog.
     */
    fun setClickCallback(clickCallback: ((change: Int) -> Unit)?): ChangeManagerToOtherFragment {
        this.clickCallback = clickCallback
        return this
    }

    /**
     * Sets the base-class bottom flag and returns this for chaining.
     */
    fun setShareDialogBottom(isBottom: Boolean): ChangeManagerToOtherFragment {
        showBottom = isBottom
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_change_manager_other
    }

    inner class ChangeManagerAdapter : RecyclerView.Adapter<ChangeManagerAdapter.ChangeManagerVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeManagerVH {
            return ChangeManagerVH(LayoutInflater.from(parent.context).inflate(R.layout.item_change_manager_layout, parent, false))
        }

        override fun getItemCount(): Int {
            return relativeFriendBeanList.size
        }

        override fun onBindViewHolder(holder: ChangeManagerVH, position: Int) {
            holder.tvChildName.text = relativeFriendBeanList[position].name ?: ""
            // Only the row at selectPosition gets the selected icon. Every other row is reset
            // explicitly, because recycled views may still show the icon from an earlier row.
            if (position == selectPosition) {
                holder.ivSelectedIcon.setImageResource(R.drawable.icon_regist_cb_selected)
            } else {
                holder.ivSelectedIcon.setImageResource(R.drawable.icon_regist_cb_unselected)
            }
            holder.itemView.setOnClickListener {
                // Clicking the row that is already ticked changes nothing. Otherwise the old and
                // new rows are rebound so their icons swap; the rebind happens later, after
                // selectPosition holds the new value. Example: moving from 2 to 5 redraws only
                // rows 2 and 5.
                if (selectPosition == position) return@setOnClickListener
                notifyItemChanged(selectPosition)
                notifyItemChanged(position)
                selectPosition = position
            }
        }

        inner class ChangeManagerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvChildName: TextView = itemView.findViewById(R.id.tvChildName)
            var ivSelectedIcon: ImageView = itemView.findViewById(R.id.ivSelectedIcon)
        }
    }
}
