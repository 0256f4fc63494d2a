/*
 * Attaches focus-driven styling and a server-side name check to an input field.
 * addEditTextChangeState binds the clear button and sets a focus listener. Gaining focus restores
 * the normal look and hides the error; losing focus switches to the idle background and runs
 * checkNickName. checkNickName first checks the length locally and posts the text to the server
 * only if that passes. The response can then mark the field as taken or illegal, but only if the
 * field is still unfocused and unchanged.
 */
package com.prirodex.xuetang.common.utils

import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lzy.okgo.OkGo
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.network.task.NewJsonCallback
import com.prirodex.xuetang.login.bean.CheckNickNameResp

object EditTextUtil {
    fun addEditTextChangeState(
        editText: EditText, tvErrorTips: TextView?, clearImage: ImageView,
        parentViewGroup: ViewGroup,
        maxLength: Int = 0
    ) {
        EditTextUtils.bindClearView(editText, clearImage)
        // This replaces any focus listener already set on the field.
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val editable: Editable = editText.text
                // On focus the clear icon shows only when there is text. On blur it becomes
                // INVISIBLE, which keeps its space.
                clearImage.visibility = if (editable.length > 0) View.VISIBLE else View.GONE
                parentViewGroup.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3)
                tvErrorTips?.visibility = View.GONE
                editText.setHintTextColor(0xFFAAAAAA.toInt())
            } else {
                clearImage.visibility = View.INVISIBLE
                parentViewGroup.setBackgroundResource(R.drawable.shape_bf8f3f9_c3)
                // Validation runs only when the user leaves the field, so typing sends no
                // requests.
                checkNickName(editText, tvErrorTips, maxLength, parentViewGroup)
            }
        }
    }

    private fun checkNickName(
        editText: EditText,
        tvErrorTips: TextView?,
        maxLength: Int = 0,
        parentViewGroup: ViewGroup
    ) {
        // The raw text is measured and sent without trimming, so leading and trailing spaces count
        // toward the length.
        val trim: String = editText.text.toString()
        // An empty field shows no error and sends no request.
        if (TextUtils.isEmpty(trim)) {
            return
        }
        // The length rule applies only when a tips view exists and maxLength is not zero; the
        // default 0 turns it off. For example, with maxLength 10, a 12-character input shows the
        // error and sends no request.
        if (tvErrorTips != null && maxLength != 0 && trim.length > maxLength) {
            parentViewGroup.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
            tvErrorTips.visibility = View.VISIBLE
            tvErrorTips.text = "内容最多为${maxLength}个字符，请修改"
            return
        }
        // The request is tagged with the view's context, so it can be cancelled by that tag.
        OkGo.post<CheckNickNameResp>(Constant.CHECK_SCHOOL_NAME_USED)
            .tag(editText.context)
            .params("nick_name", trim)
            .execute(object : NewJsonCallback<CheckNickNameResp?>() {
                override fun onSuc(checkNickNameResp: CheckNickNameResp?, msg: String?) {
                    // If the user has returned to the field, the response is dropped, because
                    // regaining focus has already hidden the error.
                    if (editText.hasFocus()) return
                    // "Taken" is shown only while the text still equals what was sent. The
                    // legality branch has the same check.
                    if (checkNickNameResp?.is_available == 0 && trim == editText.text.toString()) {
                        parentViewGroup.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
                        tvErrorTips?.visibility = View.VISIBLE
                        tvErrorTips?.text = "名称已被占用，请修改后再次提交"
                    } else if (checkNickNameResp?.is_legal == 0 && trim == editText.text.toString()) {
                        parentViewGroup.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
                        tvErrorTips?.visibility = View.VISIBLE
                        tvErrorTips?.text = "输入内容违规，请修改后再次提交"
                    }
                }

                override fun onE(
                    what: Int,
                    code: Int,
                    msg: String?,
                    checkNickNameResp: CheckNickNameResp?
                ) {
                    super.onE(what, code, msg, checkNickNameResp)
                }

                override fun needShowError(): Boolean {
                    return false
                }
            })

    }
}
