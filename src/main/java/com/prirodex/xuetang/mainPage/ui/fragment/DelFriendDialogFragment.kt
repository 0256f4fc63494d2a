/*
 * Bottom-anchored confirm dialog with one action button and one cancel button. The action button's
 * label comes from the "moveName" argument passed to getInstance. Tapping it runs the listener
 * registered through setSelectClickListener and then dismisses the dialog, while cancel only
 * dismisses.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

class DelFriendDialogFragment : BaseDlgFrag() {


    companion object {
        /**
         * Puts moveName into the arguments bundle, and convertView reads it back to label the
         * action button.
         */
        fun getInstance(moveName: String): DelFriendDialogFragment {
            val dialog = DelFriendDialogFragment()
            val bundle = Bundle()
            bundle.putString("moveName", moveName)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * When this is null, tapping the action button only closes the dialog.
     */
    private var selectClickListener: (() -> Unit)? = null

    private var tvDel: TextView? = null
    private var tvCacel: TextView? = null

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        tvDel = holder.getView(R.id.tvDel)
        tvCacel = holder.getView(R.id.tvCacel)

        mAnimStyle = R.style.bottom_in_bottom_out
        showBottom = true
        val args = arguments
        if (args != null) {
            // A missing key gives an empty button label.
            tvDel?.text = args.getString("moveName") ?: ""
        }
        addListener()
    }

    private fun addListener() {
        tvDel?.setOnClickListener {
            // The listener runs before dismiss, so it is called while the dialog is still
            // attached.
            selectClickListener?.invoke()
            this@DelFriendDialogFragment.dismiss()
        }
        tvCacel?.setOnClickListener { this@DelFriendDialogFragment.dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_del_friend_dialog
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    fun setSelectClickListener(selectClickListener: () -> Unit): DelFriendDialogFragment {
        this.selectClickListener = selectClickListener
        return this
    }
}
