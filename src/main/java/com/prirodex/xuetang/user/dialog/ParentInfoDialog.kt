/*
 * Shows a centered form for a parent's name and work unit, checks both entries, and returns them
 * to a listener. The chained setters only store text in fields. onCreate inflates the binding and
 * then initView copies those fields into the views, so the setters must run before the first show.
 * The OK handler checks both fields, shows an error line under each one that fails, and calls the
 * listener and dismisses only when both pass. Every close goes through the overridden dismiss,
 * which first hides the soft keyboard.
 */
package com.prirodex.xuetang.user.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.databinding.DialogParentInfoBinding

/*
 * 完善家长信息 dialog
 */
class ParentInfoDialog(val mContext: Context) : Dialog(mContext, R.style.MyDialogTheme) {

    /**
     * Title text; the OK handler takes its first four characters as the label in every validation
     * message.
     */
    private var mDialogTitle: String? = null
    /**
     * Label, preset text and hint for the name field; like the work-field values below, setters
     * store them and only initView puts them on screen.
     */
    private var mEditOneTitle: String? = null
    private var mEditOneText: String? = null
    private var mEditOneTextHint: String? = null

    private var mEditTwoTitle: String? = null
    private var mEditTwoText: String? = null
    private var mEditTwoTextHint: String? = null
    /**
     * Gets the name and work only after both pass validation; if it is null, OK just closes the
     * dialog.
     */
    private var mClickListener: ClickListener? = null

    /**
     * Assigned in onCreate, so initView and the button handlers can only run after the dialog has
     * been created.
     */
    private lateinit var mBinding: DialogParentInfoBinding
    interface ClickListener {
        fun onClickListener(name: String, work: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogParentInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Centers the window and clears the decor view's padding before the content is shown.
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.gravity = Gravity.CENTER
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = params
        // initView must come after inflation because it writes into the binding.
        initView()
        initListener()
        setCanceledOnTouchOutside(false) //外部点击不取消
    }

    /**
     * Both buttons close through the overridden dismiss, so the keyboard is hidden on cancel and
     * on success. The OK handler labels its messages with the title's first four characters: a
     * title "ABCDEF" gives "ABCD".
     */
    private fun initListener() {
        // 取消
        mBinding.dialogParentCancelTv.setOnClickListener { view -> dismiss() }
        // 确定
        mBinding.dialogParentOkTv.setOnClickListener { view ->
            val description: CharSequence? = mDialogTitle?.subSequence(0, 4)
            val mParentNameString: String = mBinding.dialogParentNameEt.text.toString()
            // Holds whether every check passed; both fields are checked on each click, so both
            // error lines update together.
            var flag = true
            if (mParentNameString.isEmpty()) {
                mBinding.dialogParentNameDescriptionEt.setText("请输入$description" + "姓名")
                mBinding.dialogParentNameDescriptionEt.visibility = VISIBLE
                flag = false
            } else {
                // Needs at least two characters: "Li" passes, while "L" shows the too-short
                // message.
                if (mParentNameString.length < 2) {
                    mBinding.dialogParentNameDescriptionEt.setText(description.toString() + "姓名不能少于两个字")
                    mBinding.dialogParentNameDescriptionEt.visibility = VISIBLE
                    flag = false
                } else {
                    // Hiding the line on valid input clears a message left from an earlier failed
                    // click.
                    mBinding.dialogParentNameDescriptionEt.visibility = GONE
                }
            }
            val mParentWorkString: String = mBinding.dialogParentWorkEt.text.toString()
            if (mParentWorkString.isEmpty()) {
                mBinding.dialogParentWorkDescriptionEt.setText("请输入" + description + "工作单位")
                mBinding.dialogParentWorkDescriptionEt.visibility = VISIBLE
                flag = false
            } else {
                if (mParentWorkString.length < 2) {
                    mBinding.dialogParentWorkDescriptionEt.setText(description.toString() + "工作单位不能少于两个字")
                    mBinding.dialogParentWorkDescriptionEt.visibility = VISIBLE
                    flag = false
                } else {
                    mBinding.dialogParentWorkDescriptionEt.visibility = GONE
                }
            }
            // 回调
            if (flag) {
                // The listener runs before dismiss, while the dialog is still showing.
                mClickListener?.onClickListener(mParentNameString, mParentWorkString)
                dismiss()
            }
        }
    }

    /**
     * Titles are always assigned, even when null. Hint and preset text are applied only when
     * non-empty, so otherwise the layout's own defaults stay. Setters called after the first show
     * change nothing on screen unless this runs again.
     */
    fun initView() {
        mBinding.dialogParentTitleTv.text = mDialogTitle
        mBinding.dialogParentNameTv.text = mEditOneTitle
        if (!mEditOneTextHint.isNullOrEmpty()) {
            mBinding.dialogParentNameEt.hint = mEditOneTextHint
        }
        if (!mEditOneText.isNullOrEmpty()) {
            mBinding.dialogParentNameEt.setText(mEditOneText)
        }
        mBinding.dialogParentWorkTv.text = mEditTwoTitle
        if (!mEditTwoTextHint.isNullOrEmpty()) {
            mBinding.dialogParentWorkEt.hint = mEditTwoTextHint
        }
        if (!mEditTwoText.isNullOrEmpty()) {
            mBinding.dialogParentWorkEt.setText(mEditTwoText)
        }
    }

    /**
     * Hides the keyboard while the focused field still has a window token; EditText is a TextView,
     * so input fields match the check.
     */
    override fun dismiss() {
        //隐藏键盘
        val currentFocus = currentFocus
        if (currentFocus is TextView) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
        super.dismiss()
    }

    /**
     * This String overload only stores the text for the layout's title view and does not call
     * Dialog's own title setter.
     */
    fun setTitle(title: String): ParentInfoDialog {
        mDialogTitle = title
        return this
    }

    fun setEditOneTitle(titleOne: String): ParentInfoDialog {
        mEditOneTitle = titleOne
        return this
    }

    fun setEditOneText(contentOne: String): ParentInfoDialog {
        mEditOneText = contentOne
        return this
    }

    fun setEditOneHint(contentOne: String): ParentInfoDialog {
        mEditOneTextHint = contentOne
        return this
    }

    fun setEditTwoTitle(titleTwo: String): ParentInfoDialog {
        mEditTwoTitle = titleTwo
        return this
    }

    fun setEditTwoText(contentTwo: String): ParentInfoDialog {
        mEditTwoText = contentTwo
        return this
    }

    fun setEditTwoHint(contentTwo: String): ParentInfoDialog {
        mEditTwoTextHint = contentTwo
        return this
    }

    /**
     * Registers the listener that the OK handler calls after both fields pass validation.
     */
    fun setPositiveClicked(positive: ClickListener): ParentInfoDialog {
        mClickListener = positive
        return this
    }

}
