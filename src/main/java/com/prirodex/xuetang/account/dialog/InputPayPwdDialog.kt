/*
 * Dialog fragment that shows a payment password prompt with a fixed title, subtitle and amount,
 * plus a code input view. The base class takes the layout from setUpLayoutId and calls convertView
 * with a view holder. convertView sets the texts, reads margin from the arguments and attaches the
 * listeners.
 */
package com.prirodex.xuetang.account.dialog

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.ImageView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.widget.PayPwdCodeInputView

/**
 * 输入支付密码对话框
 */
class InputPayPwdDialog() : BaseDlgFrag() {

    /**
     * The margin goes into the arguments, so a dialog the system recreates keeps its width.
     */
    constructor(marginLR: Int) : this() {
        arguments = Bundle().apply { putInt("marginLR", marginLR) }
    }

    private var titleShow = "请输入支付密码"
    private var subTitle = "提现"
    private var moneyMount = "1000.0元"
    override fun setUpLayoutId(): Int {
        return R.layout.dialog_input_pay_pwd
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Arguments are null after the no-arg constructor, and getInt returns 0 for a missing key, so
     * in both cases margin falls back to 0.
     */
    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        // marginLR is passed to the base class as margin.
        margin = arguments?.getInt("marginLR") ?: 0
        (holder.getView(R.id.tvPayTitle) as TextView).setText(titleShow)
        (holder.getView(R.id.tvPayTitle2) as TextView).setText(subTitle)
        (holder.getView(R.id.tvMoney) as TextView).setText(moneyMount)
        (holder.getView(R.id.payPwdCIV) as PayPwdCodeInputView).setOnInputListener(
            object :PayPwdCodeInputView.OnInputListener{
                // Only a fixed message is logged; the entered code itself is not written out.
                override fun onSucess(code: String?) {
                    Log.e("PayPwd", "code input complete")
                }

                override fun onInput() {
                }

            }
        )

        //转账
        (holder.getView(R.id.tvTransfer) as TextView).setOnClickListener{

        }
        //关闭
        (holder.getView(R.id.btn_close) as ImageView).setOnClickListener{ dismiss() }
    }
}
