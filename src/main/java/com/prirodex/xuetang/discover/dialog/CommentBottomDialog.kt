/*
 * A dialog fragment that shows at the bottom of the screen and holds one text field and a send
 * button. The layout comes from setUpLayoutId, and convertView wires the views once it is bound.
 * setHint must be called before the view is built, because convertView reads replyName only there
 * to choose the field's hint. The callback is read only when send is tapped. Tapping flParent
 * hides the keyboard and dismisses the dialog. Send hides the keyboard and passes the dialog and
 * the trimmed text to onSend, but it does not dismiss the dialog.
 */
package com.prirodex.xuetang.discover.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ScreenUtils

class CommentBottomDialog: BaseDlgFrag() {

    private var btn_send: Button? = null
    private var et_reply: EditText? = null
    private var callback: Callback? = null
    /**
     * Set by setHint and read once in convertView, so changing it after the view exists leaves the
     * hint unchanged.
     */
    private var replyName: String? = null

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        setShowBottom(true)
        mHeight= ScreenUtils.getScreenHeight(context)
        btn_send=holder.getView(R.id.btn_send) as Button?
        et_reply=holder.getView(R.id.et_reply) as EditText?
        var editStr=et_reply?.text.toString().trim()
        // A null replyName gives the hint "评论："; otherwise the name is wrapped, so setHint("A")
        // gives "回复A:".
        if (replyName!=null)
            et_reply?.setHint("回复$replyName:")
        else
            et_reply?.setHint("评论：")
        // The keyboard is hidden before dismiss, while et_reply is still attached.
        holder.getView<View>(R.id.flParent).setOnClickListener{
            //隐藏键盘
            KeyboardUtils.hideKeyboard(it.context,et_reply)
            dismiss()
        }
        // With no callback, a tap only hides the keyboard. The text may be empty after trimming,
        // and onSend still receives it.
        btn_send?.setOnClickListener{
            //隐藏键盘
            KeyboardUtils.hideKeyboard(it.context,et_reply)
            if (callback!=null){
                var str=et_reply?.text.toString().trim()
                callback?.onSend(this@CommentBottomDialog,str)
            }
        }
        // Both focus calls put the cursor in the reply field as soon as the dialog's view is
        // ready.
        et_reply?.requestFocus()
        et_reply?.requestFocusFromTouch()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_moment_comment
    }

    /**
     * 设置提示语
     */
    fun setHint(hint:String):CommentBottomDialog{
        // Returns the dialog so that setHint and setCallback can be chained before it is shown.
        replyName=hint
        return this@CommentBottomDialog
    }

    val inputManager: InputMethodManager? by lazy {
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }

    fun setCallback(callback: Callback):CommentBottomDialog{
        this@CommentBottomDialog.callback=callback
        return this@CommentBottomDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives the dialog as well as the text, so the receiver decides whether and when to dismiss
     * it.
     */
    interface Callback{
        fun onSend(dialog: CommentBottomDialog,txt:String)
    }
}
