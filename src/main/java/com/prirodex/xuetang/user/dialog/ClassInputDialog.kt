/*
 * Shows a centered dialog that asks for a child's grade and class, or for a school name, depending
 * on whether mType equals CLAZZ. The chained setters only store values in fields, and show()
 * copies them into the views after super.show(), so values set after show() appear only on the
 * next show(). Picking a stage in the horizontal selector records its position and passes the
 * click on to the chip listener. OK checks the stage, the grade field and, in class mode, the
 * class field, and only when all pass it gives both texts to the positive listener and dismisses.
 */
package com.prirodex.xuetang.user.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.widget.HorizontalSelectView
import kotlinx.android.synthetic.main.dialog_add_grade_class.*

class ClassInputDialog(val mContext: Context, val mType: Int) : Dialog(mContext, R.style.MyDialogTheme) {
    private var mClickListener: ClickListener? = null
    private var mChipClickListener: ChipClickListener? = null
    private var mLocationString = ""
    private var mLocationDrawable: Drawable? = null
    private var mStageList: ArrayList<String>? = null
    // -1 means no stage is chosen, and OK refuses to continue in that state; setStageList defaults
    // this to 0, so with a stage list the first stage counts as chosen without a tap.
    private var mDefaultStagePosition = -1
    private var mGrade: String? = null
    private var mClazz: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_grade_class)

        // The attributes are changed on a copy and then assigned back to the window so the
        // centered gravity is applied, and zero decor padding removes the window's default inset.
        val attrs = window?.attributes
        attrs?.gravity = Gravity.CENTER
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attrs
        initListener()
        // Tapping outside does not close the dialog; the cancel button or OK closes it.
        setCanceledOnTouchOutside(false)
    }


    private fun initListener() {
        dialog_add_child_cancel_et.setOnClickListener {
            dismiss()
        }
        dialog_add_child_class_hsv.setOnItemClickListener(object : HorizontalSelectView.HorizontalItemClickInterface {
            override fun onItemClick(button: CompoundButton, content: String, position: Int) {
                mDefaultStagePosition = position
                mChipClickListener?.onChipItemClick(button, content, position)
            }
        })
        dialog_add_child_ok_et.setOnClickListener {
            // Until a stage is chosen, either by a tap or by the setStageList default, every OK
            // press stops here with a warning and leaves the fields unchecked.
            if(mDefaultStagePosition == -1){
                WarningUtil.showWarning(mContext, "请选择孩子学段")
                return@setOnClickListener
            }
            // Both the grade and class checks run before deciding, so both inline messages can
            // appear after one press; a field that passes has its message hidden again.
            var isGradeInputOk = true
            if (dialog_add_child_grade_et.text.toString().isEmpty()) {
                // In school mode the first field holds the school name, so the message asks for
                // that instead of a grade.
                val text = ((if (mType == 1) "请输入年级" else "请输入孩子的学校名称全称"))
                dialog_add_child_description_et.text = text
                dialog_add_child_description_et.visibility = View.VISIBLE
                isGradeInputOk = false
            } else {
                dialog_add_child_description_et.visibility = View.GONE
            }

            var isClassInputOk = true
            // In school mode the class field is hidden and this check always passes, so the
            // listener then gets whatever text that hidden field holds, usually empty.
            if (dialog_add_child_class_et.text.toString().isEmpty() && mType == CLAZZ) {
                dialog_add_child_class_description_et.text = "请输入班级"
                dialog_add_child_class_description_et.visibility = View.VISIBLE
                isClassInputOk = false
            } else {
                dialog_add_child_class_description_et.visibility = View.GONE
            }

            if (isGradeInputOk && isClassInputOk) {
                mClickListener?.onClickListener(dialog_add_child_grade_et.text.toString(), dialog_add_child_class_et.text.toString())
                dismiss()
            }
        }
    }

    // The views are filled only after super.show(), which runs onCreate on first display and so
    // sets the content view the synthetic view lookups depend on.
    override fun show() {
        super.show()
        // Any mType other than CLAZZ, SCHOOL included, takes the school layout branch.
        if (mType == CLAZZ) {
            dialog_add_child_class_description_tv.visibility = View.GONE
            dialog_add_child_class_hsv.visibility = View.VISIBLE
            dialog_add_child_class_location_tv.visibility = View.GONE
            dialog_add_child_class_location_tv.setTextColor(mContext.resources.getColor(R.color.color_333333));
            dialog_add_child_class_location_tv.setTypeface(Typeface.DEFAULT_BOLD)
            dialog_add_child_class_title_tv.text = "请填写孩子的年级和班级"
        } else {
            dialog_add_child_class_description_tv.visibility = View.VISIBLE
            dialog_add_child_class_description_tv.text = "您孩子所在的学校可能未在平台注册，请您输入孩子的学校学籍信息"
            dialog_add_child_class_hsv.visibility = View.GONE
            dialog_add_child_grade_et.hint = "请输入孩子的学校名称全称"
            dialog_add_child_class_et.visibility = View.GONE
            dialog_add_child_class_location_tv.setTextColor(mContext.resources.getColor(R.color.color_773085));
        }
        // The location text is set in both modes, but in class mode its view stays hidden.
        dialog_add_child_class_location_tv.text = mLocationString

        mLocationDrawable?.let {
            // Bounds must be set before setCompoundDrawables, or the drawable has zero size and
            // does not appear.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            dialog_add_child_class_location_tv.setCompoundDrawables(it, null, null, null)
            dialog_add_child_class_location_tv.setLines(1)
        }

        // Only non-empty values are written, so an empty mGrade or mClazz leaves whatever the
        // field already holds.
        if (!mGrade.isNullOrEmpty()) {
            dialog_add_child_grade_et.setText(mGrade)
        }
        if (!mClazz.isNullOrEmpty()) {
            dialog_add_child_class_et.setText(mClazz)
        }

        // A stage list shows the selector even in school mode, and it is initialised with the last
        // picked position, so reopening keeps the previous choice.
        mStageList?.let {
            dialog_add_child_class_hsv.visibility = View.VISIBLE
            mStageList?.let {
                dialog_add_child_class_hsv.initData(it, mDefaultStagePosition)
            }
        }
    }

    // The keyboard is hidden before super.dismiss() while the focused field's window token is
    // still valid; focus on a non-text view skips this.
    override fun dismiss() {
        val focusView: View? = currentFocus
        if (focusView is TextView) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusView.windowToken, 0)
        }
        super.dismiss()
    }


    fun setLocationText(location: String, drawable: Drawable?): ClassInputDialog {
        mLocationString = location
        mLocationDrawable = drawable
        return this@ClassInputDialog
    }

    fun setStageList(stage: ArrayList<String>, defaultPosition: Int = 0): ClassInputDialog {
        mStageList = stage
        mDefaultStagePosition = defaultPosition
        return this@ClassInputDialog
    }

    fun setGrade(grade: String?): ClassInputDialog {
        mGrade = grade
        return this@ClassInputDialog
    }

    fun setClazz(clazz: String?): ClassInputDialog {
        mClazz = clazz
        return this@ClassInputDialog
    }

    // Gives callers the description view; show() sets its visibility and, in school mode, its
    // text, which overrides earlier changes.
    fun getDescriptionTv(): TextView {
        return dialog_add_child_class_description_tv
    }

    interface ClickListener {
        fun onClickListener(grade: String, clazz: String)
    }

    interface ChipClickListener {
        fun onChipItemClick(button: CompoundButton, content: String, position: Int)
    }

    fun setOnPositiveClickListener(listener: ClickListener): ClassInputDialog {
        this.mClickListener = listener
        return this@ClassInputDialog
    }

    fun setOnChipClickListener(listener : ChipClickListener):ClassInputDialog{
        this.mChipClickListener = listener
        return this@ClassInputDialog
    }

    // Only the CLAZZ value is compared anywhere in this class.
    companion object {
        const val CLAZZ = 1
        const val SCHOOL = 2
    }
}
