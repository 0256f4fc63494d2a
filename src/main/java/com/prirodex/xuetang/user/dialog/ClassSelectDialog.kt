/*
 * Shows a bottom sheet where a child's school stage is picked and a grade and class are shown in a
 * title field. The caller sets stageNameList, selectStagePosition, selectGrade and selectClass
 * before the first show: onCreate builds the field text from the grade and class once, and each
 * show() reloads the stage selector. Picking the grade is left to the caller: tapping the field
 * calls onSelectGradeBtnClick once a stage is chosen, and the caller writes the result back with
 * setSelectClassShow. Confirm needs a stage and non-empty field text before it calls
 * onConfirmBtnClick and dismisses.
 */
package com.prirodex.xuetang.user.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.widget.HorizontalSelectView
import com.prirodex.xuetang.common.widget.TitleEditText
import kotlinx.android.synthetic.main.dialog_select_class.*

class ClassSelectDialog(private val mContext: Context) : BottomSheetDialog(mContext, R.style.BottomSheetDialog), View.OnClickListener {
    var dialogCallback: DialogCallback? = null
    // -1 means no stage is chosen; both the field tap and confirm check for it.
    var selectStagePosition = -1
    private var selectStage = ""
    var selectGrade = ""
    var selectClass = ""
    var stageNameList = ArrayList<String>()
    var mChipClickListener : ClassInputDialog.ChipClickListener?  = null

    // Setting the content view in init makes the views exist before onCreate and show() use them.
    init {
        setContentView(R.layout.dialog_select_class)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // Grade and class are joined with no separator, so "G3" and "C2" give "G3C2"; if both are
        // empty the field stays empty and confirm refuses it.
        var classShow = ""
        if (selectGrade.isNotEmpty()) {
            classShow += selectGrade
        }
        if (selectClass.isNotEmpty()) {
            classShow += selectClass
        }
        selectClassBtn.editText.setText(classShow)
        selectClassBtn.setTitleBottomMargin(15f)
        dialog_add_child_class_hsv.setTitleBottomMargin(7f)
    }

    private fun initListener() {
        dlg_list_title_right_iv.setOnClickListener(this)
        stageCancel.setOnClickListener(this)
        stageConfirm.setOnClickListener(this)
        dialog_add_child_class_hsv.setOnItemClickListener(object : HorizontalSelectView.HorizontalItemClickInterface {
            override fun onItemClick(button: CompoundButton, content: String, position: Int) {
                selectStagePosition = position
                selectStage = content
                mChipClickListener?.onChipItemClick(button, content, position)
            }
        })
        selectClassBtn.onItemClickListener(object :TitleEditText.ItemClickListener{
            override fun onItemClicked(view: View) {
                if(selectStagePosition == -1) {
                    ToastUtils.showShortFailed(mContext.getString(R.string.select_stage_first))
                    return
                }
                dialogCallback?.onSelectGradeBtnClick()
            }
        })
    }

    fun setSelectClassShow(content:String){
        selectClassBtn.editText.setText(content)
    }

    override fun show() {
        super.show()
        // This runs on every show(), so changes to stageNameList or selectStagePosition between
        // shows take effect, unlike the field text set once in onCreate.
        dialog_add_child_class_hsv.initData(stageNameList,selectStagePosition)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stageCancel, R.id.dlg_list_title_right_iv -> dismiss()
            R.id.stageConfirm -> {
                if(selectStagePosition == -1) {
                    ToastUtils.showShortFailed(mContext, "请选择孩子学段")
                    return
                }
                // Only the visible field text is checked, not selectGrade or selectClass.
                if (StringUtil.isEmpty(selectClassBtn.editText.text.toString())) {
                    ToastUtils.showShortFailed(mContext,"请选择年级班级")
                    return
                }
                // The callback takes no arguments; the caller reads the selection from this
                // dialog's public fields.
                dialogCallback?.onConfirmBtnClick()
                dismiss()
            }
        }
    }

    interface DialogCallback {
        fun onSelectGradeBtnClick()
        fun onConfirmBtnClick()
    }
}
