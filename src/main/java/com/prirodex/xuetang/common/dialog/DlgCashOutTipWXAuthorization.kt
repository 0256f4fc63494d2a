/*
 * Bottom dialog asking the user to authorize WeChat before cashing out. Close only dismisses,
 * while confirm dismisses and then runs the callback from setCallback. The title shown is whatever
 * setTitle stored before convertView runs.
 */
package com.prirodex.xuetang.common.dialog

import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.prirodex.xuetang.R

/**
 * 提现授权微信弹框
 */
class DlgCashOutTipWXAuthorization : BaseDlgFrag() {


  private var btn_confirm: AppCompatButton? = null

  private var tvClose: AppCompatButton? = null
  private var tvTitle: TextView? = null

  private var callback: (() -> Unit?)? = null

  private var titleStr = "提现前请先在微信授权"

  override fun convertView(
    holder: DialogFragmentViewHolder,
    baseDlgFrag: BaseDlgFrag
  ) {
    tvClose = holder.getView(R.id.tvClose) as AppCompatButton?
    tvClose?.setOnClickListener {
      dismiss()
    }
    btn_confirm = holder.getView(R.id.btn_confirm) as AppCompatButton?
    btn_confirm?.setOnClickListener {
      // With no callback set, tapping confirm does nothing and the dialog stays open.
      callback?.let {
        dismiss()
        callback?.invoke()
      }
    }
    tvTitle = holder.getView(R.id.tvTitle) as TextView?
    tvTitle?.text = titleStr
  }

  override fun setUpLayoutId(): Int {
    return R.layout.dialog_wx_authorization_tip_bottom
  }

  fun setCallback(callback: () -> Unit): DlgCashOutTipWXAuthorization {
    this.callback = callback
    return this
  }

  fun setMarginLeftRight(margin: Int): DlgCashOutTipWXAuthorization {
    setMMargin(margin)
    return this
  }

  /**
   * The title is only read in convertView, so a title set after the view is built does not appear
   * until the view is built again.
   */
  fun setTitle(title: String): DlgCashOutTipWXAuthorization {
    titleStr = title
    return this
  }


  override fun onDestroyView() {
    super.onDestroyView()
  }

}
