/*
 * A confirmation dialog that shows a tip text, a close icon and one confirm button. The chained
 * setters only store values in fields, and convertView copies them into the views when the layout
 * is bound. So titles and the callback must be set before the dialog's view is built, because
 * later calls do not change views that are already shown.
 */
package com.prirodex.xuetang.common.dialog

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.prirodex.xuetang.R

/**
 * introduction: 提示下一步操作dialog
 */
class DlgTipNextOperate : BaseDlgFrag() {

    private var callback: (() -> Unit)? = null
    private var tvTips: TextView? = null
    private var tvClose: ImageView? = null
    private var btnPurchase: AppCompatButton? = null
    private var titleStr = "试听已结束，请购买"
    private var btnConfirmStr = "去购买"

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        tvClose = holder.getView(R.id.tvClose) as ImageView?
        tvClose?.setOnClickListener { dismiss() }

        tvTips = holder.getView(R.id.tvTips) as TextView?
        tvTips?.text = titleStr

        btnPurchase = holder.getView(R.id.btnPurchase) as AppCompatButton?
        btnPurchase?.text = btnConfirmStr
        btnPurchase?.setOnClickListener {
            // The confirm button acts only when a callback has been set. Without one, a tap does
            // nothing and the dialog stays open. With one, the dialog is dismissed first and the
            // callback runs after that.
            callback?.apply {
                dismiss()
                this()
            }
        }
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dlg_tip_next_operate
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setCallback(callback: (() -> Unit)): DlgTipNextOperate {
        this.callback = callback
        return this
    }

    /**
     * This replaces the default tip text. It takes effect only if called before convertView runs.
     */
    fun setTitle(title: String): DlgTipNextOperate {
        titleStr = title
        return this
    }

    fun setConfirmTitle(confirmTitle: String): DlgTipNextOperate {
        btnConfirmStr = confirmTitle
        return this
    }

    fun setMarginLeftRight(margin: Int): DlgTipNextOperate {
        setMMargin(margin)
        return this
    }
}
