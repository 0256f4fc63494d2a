/*
 * Tip dialog for a cash-out limit: the tip text and confirm label have defaults and can be
 * replaced through chainable setters before the view is built. The close icon dismisses. The
 * confirm button dismisses and then runs the caller's callback, but only when one was set. The
 * width follows the base rule of screen width minus twice the margin.
 */
package com.prirodex.xuetang.common.dialog

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.prirodex.xuetang.R

class DlgCashOutTip : BaseDlgFrag() {

    private var tvTips : TextView? = null
    private var tvClose : ImageView? = null
    private var btnPurchase :AppCompatButton? = null
    private var callback : (() -> Unit)? = null
    /**
     * Default tip text, used unless setTitle runs before convertView reads it.
     */
    private var titleStr = "您今天已经完成了一次提现，请您明天再进行提现操作。"
    private var btnConfirmStr = "确认"


    override fun setUpLayoutId() = R.layout.dlg_cash_out_tip

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        tvClose = holder.getView(R.id.tvClose)
        tvClose?.setOnClickListener {
            dismiss()
        }
        tvTips = holder.getView(R.id.tvTips)
        tvTips?.text = titleStr
        btnPurchase = holder.getView(R.id.btnPurchase)
        btnPurchase?.text = btnConfirmStr
        btnPurchase?.setOnClickListener {
            // With no callback set, the confirm button does nothing, not even dismiss.
            callback?.let {
                dismiss()
                // Runs after dismiss() has been called, so the callback runs while the dialog is
                // being dismissed.
                it()
            }
        }
    }

    fun setCallback(callback : () -> Unit) : DlgCashOutTip{
        this.callback = callback
        return this
    }

    fun setTitle(title : String) : DlgCashOutTip{
        this.titleStr = title
        return this
    }

    fun setConfirmTitle(confirmTitle : String) : DlgCashOutTip{
        this.btnConfirmStr = confirmTitle
        return this
    }

    /**
     * Margin applies to each side: with the default zero mWidth, a 1080 px screen and a margin of
     * 40 give a 1000 px dialog.
     */
    fun setMarginLeftRight (margin : Int) : DlgCashOutTip{
        setMMargin(margin)
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
