/*
 * Tip dialog asking the user to bind WeChat: the close icon and close text only dismiss it. The OK
 * button starts the WeChat auth flow through AuthUtils and then dismisses.
 */
package com.prirodex.xuetang.common.dialog

import android.os.Bundle
import android.view.View

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.alipay.AuthUtils

class DlgBindWXAuthenTip() : BaseDlgFrag() {

    /**
     * The margin goes into the arguments, so a tip the system recreates keeps its width.
     */
    constructor(marginLeft:Int) : this() {
        arguments = Bundle().apply { putInt("marginLeft", marginLeft) }
    }

    override fun setUpLayoutId() = R.layout.dialog_bind_wx_authen_tip

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        // Read here because convertView runs before onStart, where initParam turns margin into the
        // width. With no arguments the margin is 0 and the width is the full screen width.
        setMMargin(arguments?.getInt("marginLeft") ?: 0)

        holder.getView<View>(R.id.ivClose).setOnClickListener { dismiss()}
        holder.getView<View>(R.id.tvClose).setOnClickListener { dismiss()}

        holder.getView<View>(R.id.btnOk).setOnClickListener {
            // Uses the clicked view's context, then dismisses.
            AuthUtils.WechatAuth(it.context)
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
