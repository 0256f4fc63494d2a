/*
 * Bottom-anchored confirmation dialog with a confirm action and a cancel action. convertView runs
 * against the layout from setUpLayoutId: it sets the slide animation and bottom placement, finds
 * both text views and attaches their listeners. Confirming calls the listener registered through
 * setSureClicked and then dismisses, while cancelling only dismisses.
 */
package com.prirodex.xuetang.setting.ui.fragment

import android.os.Bundle
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

class ReplacePhoneDialogFragment : BaseDlgFrag() {

    private var tvReplacePhone: TextView? = null
    private var tvCacel: TextView? = null
    /**
     * Optional; if setSureClicked was never called, confirming just closes the dialog.
     */
    private var sureClickListener: SureClickListener? = null


    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)
        tvReplacePhone = holder.getView(R.id.tvReplacePhone) as TextView
        tvCacel = holder.getView(R.id.tvCacel) as TextView
        addListener()
    }

    private fun addListener() {
        tvReplacePhone?.setOnClickListener {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // attached.
            sureClickListener?.onClickListener()
            dismiss()
        }
        tvCacel?.setOnClickListener {
            dismiss()
        }
    }


    override fun setUpLayoutId(): Int = R.layout.fragment_replace_phone_dialog

    /**
     * Returns this so the call can be chained as getInstance().setSureClicked(...).
     */
    fun setSureClicked(click: SureClickListener): ReplacePhoneDialogFragment {
        sureClickListener = click
        return this
    }


    companion object {
        fun getInstance(): ReplacePhoneDialogFragment {
            return ReplacePhoneDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    interface SureClickListener {
        fun onClickListener()
    }
}
