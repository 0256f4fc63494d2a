/*
 * Shows a bottom-sheet dialog with one switch that controls whether teachers may view the child's
 * archive. The switch starts on only when seeChildDoc is 1. When the user flips it, the callback
 * set through setPermissionUpdateCallback receives 1 or 0 and the dialog closes. If no callback
 * was set, the switch still flips, but nothing is reported and the dialog stays open.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.view.View
import android.widget.Switch

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseNoTitleLayout
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

class SeeChildArchivesPermissionFragment(
        private var seeChildDoc: Int//是否允许老师查看孩子档案
) : BaseDlgFrag() {

    private var scrollCloseLayout: ScrollCloseNoTitleLayout? = null
    private var swFriendSee: Switch? = null

    private var permissionUpdateCallback: ((Int) -> Unit)? = null

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_see_child_archive_permission
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        scrollCloseLayout = holder.getView(R.id.scrollCloseLayout)
        swFriendSee = holder.getView(R.id.swFriendSee)
        holder.getView<View>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }
        //滑动关闭时关闭弹窗
        scrollCloseLayout?.closeDialogCallback {
            dismiss()
        }
        // The checked state is set before the listener is attached, so showing the initial value
        // does not report a change. Any value other than 1, such as 0 or 2, shows the switch off.
        swFriendSee?.isChecked = seeChildDoc == 1
        swFriendSee?.setOnCheckedChangeListener { _, isChecked ->
            permissionUpdateCallback?.also {
                it(if (isChecked) 1 else 0)
                dismiss()
            }
        }

        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)
    }

    /**
     * Returns this, so the call can be chained after the constructor, as in
     * SeeChildArchivesPermissionFragment(1).setPermissionUpdateCallback { ... }.
     */
    fun setPermissionUpdateCallback(permissionUpdateCallback: ((Int) -> Unit)?): SeeChildArchivesPermissionFragment {
        this.permissionUpdateCallback = permissionUpdateCallback
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
