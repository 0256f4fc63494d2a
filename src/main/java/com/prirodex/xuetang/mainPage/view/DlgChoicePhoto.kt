/*
 * Shows a dialog offering take-photo, choose-image and cancel, and reports the choice through a
 * single Boolean callback. convertView binds the three views from dialog_choice_photo and wires
 * their clicks, while callers configure the callback through the chainable setters before showing
 * the dialog.
 */
package com.prirodex.xuetang.mainPage.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

/**
 * 拍照与相册
 */
class DlgChoicePhoto : BaseDlgFrag() {

    private var ctlTakePhoto: ConstraintLayout? = null
    private var tvChoiceImage: TextView? = null
    private var tvCancel: TextView? = null
    private var firstText: String? = null
    private var secondText: String? = null

    /**
     * Receives true for the choose-image button and false for the take-photo row.
     */
    private var callBack: ((isPhoto: Boolean) -> Unit)? = null

    init {
        setShowBottom(true)
    }

    public override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        tvChoiceImage = holder.getView(R.id.btnChoiceImage) as TextView
        ctlTakePhoto = holder.getView(R.id.ctlTakePhoto) as ConstraintLayout
        tvCancel = holder.getView(R.id.tvDlgCancel) as TextView

        // Dismisses before invoking the callback, and with no callback set the tap does nothing
        // and the dialog stays open.
        ctlTakePhoto?.setOnClickListener {
            callBack?.let {
                dismiss()
                it(false)
            }
        }
        tvChoiceImage?.setOnClickListener {
            callBack?.let {
                dismiss()
                it(true)
            }
        }
        // Cancel dismisses without calling the callback.
        tvCancel?.setOnClickListener {
            dismiss()
        }

    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_choice_photo
    }

    /**
     * Returns this so configuration can be chained before the dialog is shown.
     */
    fun setMCallBack(callBack: ((isPhoto: Boolean) -> Unit)?): DlgChoicePhoto {
        this.callBack = callBack
        return this
    }

    fun setFirstText(text:String):DlgChoicePhoto{
        this.firstText = text
        return this
    }

    fun setSecondText(text:String):DlgChoicePhoto{
        this.secondText = text
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
