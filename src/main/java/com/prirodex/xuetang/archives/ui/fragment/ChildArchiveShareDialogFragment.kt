/*
 * Shows a dialog that slides in from the bottom and offers two share targets, on-site and WeChat.
 * convertView looks up the four views in the layout given by setUpLayoutId, then wires their
 * clicks. A caller registers a ShareTypeClickListener through the chainable setter before showing
 * the dialog. Either share row reports to that listener and then dismisses, while the close icon
 * and the cancel button only dismiss.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

/**
 * Description: 分享档案到哪里
 */
class ChildArchiveShareDialogFragment : BaseDlgFrag() {

    /**
     * Optional; if no listener was set, the share rows still dismiss the dialog but report
     * nothing.
     */
    private var selectClickListener : ShareTypeClickListener ?= null

    private var llShareOnSite : LinearLayout?= null
    private var llShareWechat : LinearLayout?= null

    private var ivClose : ImageView?= null
    private var btnCancel : TextView?= null

    companion object{
        fun getInstance() = ChildArchiveShareDialogFragment()
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)

        llShareOnSite = holder.getView(R.id.llShareOnSite) as LinearLayout
        llShareWechat = holder.getView(R.id.llShareWechat) as LinearLayout
        ivClose = holder.getView(R.id.ivClose) as ImageView
        btnCancel = holder.getView(R.id.btnCancel) as TextView

        // Must run after all four views are assigned, because the safe calls in addListener skip
        // any view that is still null.
        addListener()
    }

    private fun addListener() {
        llShareOnSite?.setOnClickListener {
            selectClickListener?.onSiteShare()
            dismiss()
        }

        llShareWechat?.setOnClickListener {
            selectClickListener?.weChatShare()
            dismiss()
        }

        btnCancel?.setOnClickListener {
            dismiss()
        }

        ivClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained onto getInstance().
     */
    fun setShareTypeClickListener(click:ShareTypeClickListener) : ChildArchiveShareDialogFragment{
        this.selectClickListener = click
        return this
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_child_archive_share_dialog
    }

    interface ShareTypeClickListener{
        fun onSiteShare()
        fun weChatShare()
    }
}
