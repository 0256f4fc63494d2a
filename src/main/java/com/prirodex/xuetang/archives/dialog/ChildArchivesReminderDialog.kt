package com.prirodex.xuetang.archives.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog
import com.prirodex.xuetang.databinding.DialogChildArchivesReminderBinding

/**
 * Two-button reminder shown before a child's archive is created, with a "don't remind me again"
 * check box whose state goes to the check listener. Setters only store values; initData applies
 * them to the views.
 */
class ChildArchivesReminderDialog(context: Context) : BaseDialog<DialogChildArchivesReminderBinding>(context) {

    fun interface OnLeftClickListener {
        fun leftListener()
    }

    fun interface OnRightClickListener {
        fun rightListener()
    }

    fun interface OnCheckTipsListener {
        fun onCheckChanged(isChecked: Boolean)
    }

    private var title = "提示"
    private var content = ""
    private var leftName = "取消"
    private var rightName = "确定"
    private var showClose = false
    private var leftListener: OnLeftClickListener? = null
    private var rightListener: OnRightClickListener? = null
    private var checkTipsListener: OnCheckTipsListener? = null

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = ChildArchivesReminderDialog(context)
    }

    override fun initData() {
        getOnClicksViewList(mBinding.btnClose, mBinding.btnLeft, mBinding.btnRight)
        if (TextUtils.isEmpty(title)) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.text = title
        }
        if (TextUtils.isEmpty(content)) {
            mBinding.tvContent.visibility = View.GONE
        } else {
            mBinding.tvContent.visibility = View.VISIBLE
            mBinding.tvContent.text = content
        }
        mBinding.btnRight.text = rightName
        // Without a left label only the right button shows, centred by the spacers.
        if (TextUtils.isEmpty(leftName)) {
            mBinding.btnLeft.visibility = View.GONE
            mBinding.vSpaceLeft.visibility = View.VISIBLE
            mBinding.vSpaceRight.visibility = View.VISIBLE
        } else {
            mBinding.btnLeft.text = leftName
            mBinding.btnLeft.visibility = View.VISIBLE
            mBinding.vSpaceLeft.visibility = View.GONE
            mBinding.vSpaceRight.visibility = View.GONE
        }
        mBinding.btnClose.visibility = if (showClose) View.VISIBLE else View.GONE
        mBinding.tvTips.setOnClickListener { mBinding.checkBox.toggle() }
        mBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkTipsListener?.onCheckChanged(isChecked)
        }
    }

    fun setTitle(title: String): ChildArchivesReminderDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): ChildArchivesReminderDialog {
        this.content = content
        return this
    }

    fun isShowClose(showClose: Boolean): ChildArchivesReminderDialog {
        this.showClose = showClose
        return this
    }

    fun setButtonLeftName(leftName: String): ChildArchivesReminderDialog {
        this.leftName = leftName
        return this
    }

    fun setButtonRightName(rightName: String): ChildArchivesReminderDialog {
        this.rightName = rightName
        return this
    }

    fun setLeftListener(listener: OnLeftClickListener): ChildArchivesReminderDialog {
        leftListener = listener
        return this
    }

    fun setRightListener(listener: OnRightClickListener): ChildArchivesReminderDialog {
        rightListener = listener
        return this
    }

    fun setCheckTipsListener(listener: OnCheckTipsListener): ChildArchivesReminderDialog {
        checkTipsListener = listener
        return this
    }

    /**
     * Close calls no listener; left and right call theirs, then dismiss.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_left -> leftListener?.leftListener()
            R.id.btn_right -> rightListener?.rightListener()
        }
        dismiss()
    }
}
