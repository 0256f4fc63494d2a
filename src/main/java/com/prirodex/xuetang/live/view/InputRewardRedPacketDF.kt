/*
 * Shows a bottom dialog where the user types a reward amount, and reports the result through
 * callbacks the caller sets before showing it. convertView wires the views. A TextWatcher rewrites
 * the text in place so that it stays a number with at most one dot, two decimals, no leading dot
 * and a value no higher than 100. It also dims the reward button while the amount is empty or
 * zero. The reward button passes the parsed Float to moneyCallback, and the fixed-value text runs
 * fixedValueCB instead; both then close the dialog.
 */
package com.prirodex.xuetang.live.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ToastUtils

class InputRewardRedPacketDF : BaseDlgFrag() {

    /**
     * Assigned in convertView, so it stays null until the dialog's view is built; the close
     * handlers pass it to KeyboardUtils.hideKeyboard.
     */
    private var edtRedPacket: EditText? = null
    private var moneyCallback: ((money: Float) -> Unit)? = null
    private var fixedValueCB: (() -> Unit)? = null

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        val df = this@InputRewardRedPacketDF
        holder.getView<ImageView>(R.id.ivClose).setOnClickListener {
            KeyboardUtils.hideKeyboard(it.context, df.edtRedPacket)
            df.dismiss()
        }
        edtRedPacket = holder.getView(R.id.edtRedPacket)
        // Runs fixedValueCB, if one was set, before hiding the keyboard and dismissing, so the
        // caller's handler runs while the dialog is still showing.
        holder.getView<TextView>(R.id.tvRedPacketDesc2).setOnClickListener {
            fixedValueCB?.invoke()
            KeyboardUtils.hideKeyboard(it.context, df.edtRedPacket)
            df.dismiss()
        }
        edtRedPacket?.addTextChangedListener(object : TextWatcher {
            // Each setText below runs this method again on the new text, so every fix only needs
            // to handle one step and then return or fall through.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.tvRewardBn).setBackgroundResource(R.drawable.shape_773085_c25)
                    // A leading dot gets a zero in front: ".5" becomes "0.5", and the cursor moves
                    // past the added character.
                    if (s.contains('.') && s.indexOf('.') == 0) {
                        df.edtRedPacket?.setText("0" + df.edtRedPacket?.text.toString())
                        df.edtRedPacket?.setSelection(s.length + 1)
                        return
                    }
                    val temp = StringBuilder()
                    for (char in s) {
                        if (char == '.') {
                            temp.append(char)
                        }
                    }
                    // A second dot is always the character just typed, so the last character is
                    // dropped: "1.2." becomes "1.2".
                    if (temp.length > 1) {
                        df.edtRedPacket?.setText(s.subSequence(0, s.length - 1).toString())
                        df.edtRedPacket?.setSelection(s.length - 1)
                        return
                    }
                    // Cuts the text to two decimals: for "1.234" the dot is at index 1, which is
                    // less than 5 - 3 = 2, so the text becomes "1.23".
                    if (s.contains('.') && s.indexOf('.') < (s.length - 3)) {
                        df.edtRedPacket?.setText(s.subSequence(0, s.indexOf('.') + 3).toString())
                        df.edtRedPacket?.setSelection(s.indexOf('.') + 3)
                    }
                    // Anything above 100 is replaced by "100", with the cursor at its end.
                    if (s.toString().toFloat() > 100) {
                        df.edtRedPacket?.setText("100")
                        df.edtRedPacket?.setSelection(3)
                    }
                    // Two leading zeros such as "00" become "0.0".
                    if (s.length > 1 && s[0] == '0' && s[1] == '0') {
                        df.edtRedPacket?.setText("0.0")
                        df.edtRedPacket?.setSelection(3)
                    }
                }
                // Uses the half-transparent background when the field is empty or parses to zero,
                // for example "0.0", so the button looks disabled.
                if (s.isNullOrEmpty() || s.toString().toFloat() == 0.0f)
                    holder.getView<TextView>(R.id.tvRewardBn).setBackgroundResource(R.drawable.shape_773085_c25_alpha50)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        df.edtRedPacket?.requestFocus()
        // Forces the soft keyboard open right after the field takes focus, so the user can type
        // straight away.
        val systemService = df.edtRedPacket?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        systemService.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS)
        holder.getView<TextView>(R.id.tvRewardBn).setOnClickListener {
            // The tap does nothing unless rewardMoneyCallback was called; empty text and the zero
            // forms that the watcher can leave ("0", "0.", "0.0", "0.00") show a failure toast
            // instead of reporting an amount.
            if (moneyCallback != null) {
                if (edtRedPacket?.text.isNullOrEmpty()
                        || df.edtRedPacket?.text.toString() == "0.00"
                        || df.edtRedPacket?.text.toString() == "0.0"
                        || df.edtRedPacket?.text.toString() == "0."
                        || df.edtRedPacket?.text.toString() == "0") {
                    ToastUtils.showShortFailed(edtRedPacket?.context, "请输入打赏金额")
                } else {
                    KeyboardUtils.hideKeyboard(it.context, df.edtRedPacket)
                    moneyCallback?.invoke(df.edtRedPacket?.text!!.toString().toFloat())
                    df.dismiss()
                }
            }
        }
        setShowBottom(true)
    }

    override fun setUpLayoutId(): Int = R.layout.dialog_fragment_input_reward_red_packet

    /**
     * Returns this so the caller can chain the setup with showFixedValue before showing the
     * dialog.
     */
    fun rewardMoneyCallback(moneyCallback: ((money: Float) -> Unit)): InputRewardRedPacketDF {
        this.moneyCallback = moneyCallback
        return this
    }

    fun showFixedValue(fixedValueCB: (() -> Unit)): InputRewardRedPacketDF {
        this.fixedValueCB = fixedValueCB
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
