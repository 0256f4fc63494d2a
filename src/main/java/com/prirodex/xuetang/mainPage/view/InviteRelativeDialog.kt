/*
 * Shows a dialog with a close icon and two options. Tapping the relative option sends 0 and the
 * teacher option sends 1 to the callback set through setCallback, then the dialog dismisses.
 */
package com.prirodex.xuetang.mainPage.view

import android.widget.ImageView
import android.widget.LinearLayout

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.ScreenUtils

class InviteRelativeDialog : BaseDlgFrag() {
    private var clickCallback: ((position: Int) -> Unit)? = null
    override fun setUpLayoutId(): Int = R.layout.dialog_invite_relative
    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        holder.getView<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        holder.getView<LinearLayout>(R.id.llInviteRelative).setOnClickListener {
            // The callback is optional; without one, either option just closes the dialog.
            clickCallback?.invoke(0)
            dismiss()
        }
        holder.getView<LinearLayout>(R.id.llInviteTeacher).setOnClickListener {
            clickCallback?.invoke(1)
            dismiss()
        }
        setShowBottom(false)
        // The margin is converted from 45dp to pixels with the dialog's context.
        setMMargin(ScreenUtils.dip2px(context, 45f))
    }

    fun setCallback(clickCallback: (position: Int) -> Unit): InviteRelativeDialog {
        this.clickCallback = clickCallback
        return this
    }
}
