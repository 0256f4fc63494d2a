/*
 * Collects a teacher's name, phone number, school position and subject, checks them, and hands
 * them to the presenter for submission. Position and subject are chosen in separate activities
 * started for a result. onActivityResult stores what each one returns and writes a joined label
 * into the matching TextView. Sending a request disables the submit button, and operateState
 * re-enables it when the presenter reports the outcome; success posts an event on the default
 * EventBus and closes the screen. The isOrganise flag from the launch intent changes the position
 * title and is passed to both the position picker and the presenter.
 */
package com.prirodex.xuetang.teacher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.topsnackbar.TopSnackbar
import com.prirodex.xuetang.common.utils.EditTextUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.databinding.ActivitySchoolInputTeacherInfoBinding
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean
import com.prirodex.xuetang.teacher.presenter.SchoolEnterTeacherPresenter
import com.prirodex.xuetang.teacher.view.SelectPositionActivity
import com.prirodex.xuetang.teacher.view.SelectSubjectActivity
import org.greenrobot.eventbus.EventBus

/**
 * 校级管理员 之  录入教师信息
 */
class SchoolEnterTeacherActivity :
    BaseActivity<SchoolEnterTeacherPresenter, ActivitySchoolInputTeacherInfoBinding>(),
    SchoolEnterTeacherView {
    /**
     * Read from the launch extra in initView and false when the extra is absent.
     */
    private var isOrganise = false

    companion object {
        /**
         * JvmOverloads also generates a one-argument overload for Java callers, which launches
         * with isOrganise false.
         */
        @JvmOverloads
        fun startMe(context: Context, isOrganise: Boolean = false) {
            var intent = Intent(context, SchoolEnterTeacherActivity::class.java)
            intent.putExtra(IS_ORGANISE, isOrganise)
            context.startActivity(intent)
        }

        private const val IS_ORGANISE = "IS_ORGANISE" //是否作为组织管理者
        /**
         * Request codes for the two pickers; onActivityResult switches on them to tell which
         * selection came back, so they must stay distinct.
         */
        const val POSITION_CODE = 0x1110 //校内岗位code
        const val SUBJECT_CODE = 0x1111 //学科code
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        setEvent()
    }

    private fun initView() {
        isOrganise = intent.getBooleanExtra(IS_ORGANISE, false)
        if (isOrganise) {
            mBinding.tvPositionTitle.text = "担任职务"
        }
        mBinding.topBar.topMenuTitle.text = "录入教师信息"
        mBinding.topBar.topMenuLeft.setOnClickListener {
            finish()
        }

        // Gaining focus hides the name error tip; losing focus with an empty field shows the tip
        // and the red-outlined background.
        EditTextUtils.setBgAndClearAndFocuseListener(
            mBinding.llName, mBinding.etName, mBinding.ivNameClear
        ) { v, hasFocuse ->

            if (hasFocuse) { //获得焦点
                mBinding.tvNameErrorTip.visibility = View.GONE
            } else { //失去焦点

                if (mBinding.etName.text.isEmpty()) {
                    mBinding.llName.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
                    mBinding.tvNameErrorTip.visibility = View.VISIBLE
                    mBinding.tvNameErrorTip.text = "姓名不能为空"
                }
            }
        }
        EditTextUtils.setBgAndClearAndFocuseListener(
            mBinding.llPhone, mBinding.etPhone, mBinding.ivPhoneClear
        ) { v, hasFocuse ->
            if (hasFocuse) { //获得焦点
                mBinding.tvPhoneErrorTip.visibility = View.GONE
            } else { //失去焦点

                // Spaces are stripped before checking, so a grouped entry such as "123 4567 8901"
                // is tested as "12345678901".
                val phone = mBinding.etPhone.text.toString().replace(" ".toRegex(), "")
                if (TextUtils.isEmpty(phone)) {
                    mBinding.llPhone.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
                    mBinding.tvPhoneErrorTip.visibility = View.VISIBLE
                    mBinding.tvPhoneErrorTip.text = "手机号不能为空"
                } else if (!StringUtil.isPhone(phone)) {
                    mBinding.llPhone.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
                    mBinding.tvPhoneErrorTip.visibility = View.VISIBLE
                    mBinding.tvPhoneErrorTip.text = "请输入正确的手机号"
                }
            }
        }
        EditTextUtils.addPhoneTextFormat(mBinding.etPhone)
    }

    private fun setEvent() {
        mBinding.tvBottomBtn.setOnClickListener {
            // A failed check returns before the button is disabled, so the user can correct the
            // input and tap again; after a send the button stays disabled until operateState runs.
            if (!checkedInputData()) return@setOnClickListener
            mBinding.tvBottomBtn.isEnabled = false
            val name = mBinding.etName.text.toString()
            val phone = mBinding.etPhone.text.toString().replace(" ", "")
            // Position and subject are read from the labels built in onActivityResult, so the
            // presenter gets joined display text rather than the stored lists; subject may be
            // empty because validation does not require it.
            val choosePosition = findViewById<TextView>(R.id.tvPosition).text.toString()
            val chooseSubject = findViewById<TextView>(R.id.tvSubject).text.toString()
            mPresenter.submitData(name, choosePosition, chooseSubject, phone, isOrganise)
        }

        // Passes the current position list and typed text to the picker; its result returns under
        // POSITION_CODE.
        mBinding.llPosition.setOnClickListener {
            //展示弹框选择职位
            SelectPositionActivity.startActivity(
                this, hashSetPosition, editTextPosition, POSITION_CODE, isOrganise
            )
        }

        mBinding.llSubject.setOnClickListener {
            //展示弹框选择学科
            SelectSubjectActivity.startActivity(
                this, hashSetSubject, editTextSubject, SUBJECT_CODE
            )
        }
    }
    /**
     * Hold the last OK result from each picker; the typed text is overwritten on every OK result,
     * while the lists change only when the returned list is non-null.
     */
    private var editTextPosition = "" //手动输入的职业
    private var editTextSubject = "" //手动输入的学科
    /**
     * These are ArrayLists, so they keep the picker's order and any duplicates.
     */
    private val hashSetPosition = ArrayList<SchoolPositionBean>() //选中的职业
    private val hashSetSubject = ArrayList<SchoolPositionBean>() //选中的学科   

    private fun checkedInputData(): Boolean {
        // Moves focus off the edit fields, which can fire their focus-lost listeners before the
        // checks below.
        mBinding.tvBottomBtn.requestFocus()
        mBinding.tvBottomBtn.requestFocusFromTouch()

        // Checks run in the order name, phone, position and stop at the first failure, so each tap
        // shows at most one snackbar.
        if (mBinding.etName.text.isEmpty()) {
            mBinding.llName.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
            mBinding.tvNameErrorTip.visibility = View.VISIBLE
            mBinding.tvNameErrorTip.text = "姓名不能为空"

            TopSnackbar.make(
                Utils.getTopActivity().window.decorView, "姓名不能为空", 1500
            ).setErrorTipStyle(true).show()
            return false
        }

        // Repeats the phone rules of the focus listener, since the user may tap submit without
        // ever leaving the field.
        val phone = mBinding.etPhone.text.toString().replace(" ".toRegex(), "")
        if (TextUtils.isEmpty(phone)) {
            mBinding.llPhone.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
            mBinding.tvPhoneErrorTip.visibility = View.VISIBLE
            mBinding.tvPhoneErrorTip.text = "手机号不能为空"

            TopSnackbar.make(
                Utils.getTopActivity().window.decorView, "手机号不能为空", 1500
            ).setErrorTipStyle(true).show()
            return false
        } else if (!StringUtil.isPhone(phone)) {
            mBinding.llPhone.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
            mBinding.tvPhoneErrorTip.visibility = View.VISIBLE
            mBinding.tvPhoneErrorTip.text = "请输入正确的手机号"

            TopSnackbar.make(
                Utils.getTopActivity().window.decorView, "请输入正确的手机号", 1500
            ).setErrorTipStyle(true).show()
            return false
        }
        // The label is empty until a picker result sets it, or when the picker returns no named
        // items and no typed text.
        if (mBinding.tvPosition.text.isNullOrEmpty()) {
            TopSnackbar.make(
                Utils.getTopActivity().window.decorView, "请选择校内职务", 1500
            ).setErrorTipStyle(true).show()
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // Results other than RESULT_OK are ignored, so the previous selection and label
            // remain.
            if (data != null && resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    POSITION_CODE -> { //选择的岗位

                        val selectPosition =
                            it.getSerializableExtra("selectedPosition") as ArrayList<SchoolPositionBean>?
                        val selectEdit = it.getStringExtra("selectedEdit") ?: ""
                        // Stored before the null check, so the typed text changes even when the
                        // list extra is missing.
                        editTextPosition = selectEdit
                        if (selectPosition != null) {
                            hashSetPosition.clear()
                            hashSetPosition.addAll(selectPosition)
                            // Each non-empty name is followed by 、 and the typed text goes last:
                            // names A and B with typed text C give "A、B、C", and with no typed text
                            // "A、B、".
                            val stringBuilder = StringBuilder()
                            for (i in hashSetPosition) {
                                if (!i.name.isNullOrEmpty()) {
                                    stringBuilder.append("${i.name}、")
                                }
                            }
                            if (editTextPosition.isNotBlank()) {
                                stringBuilder.append(editTextPosition)
                            }
                            mBinding.tvPosition.text = stringBuilder.toString()
                        }
                    }
                    // Follows the position branch, but fills the subject list, the subject text
                    // and tvSubject.
                    SUBJECT_CODE -> { //选择的学科

                        val selectSubject =
                            it.getSerializableExtra("selectedSubject") as ArrayList<SchoolPositionBean>?
                        editTextSubject = it.getStringExtra("selectEdit") ?: ""
                        if (selectSubject != null) {
                            hashSetSubject.clear()
                            hashSetSubject.addAll(selectSubject)
                            val stringBuilder = StringBuilder()
                            for (i in hashSetSubject) {
                                if (!i.name.isNullOrEmpty()) {
                                    stringBuilder.append("${i.name}、")
                                }
                            }
                            if (editTextSubject.isNotBlank()) {
                                stringBuilder.append(editTextSubject)
                            }
                            mBinding.tvSubject.text = stringBuilder.toString()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun operateState(state: Boolean?) {
        // Re-enabled before the state is checked, so after a failure the user can submit again; a
        // null state changes nothing else.
        mBinding.tvBottomBtn.isEnabled = true
        state?.let {
            if (it) {
                ToastUtils.showShort("录入成功！")
                // Posts a String event on the default bus, which reaches any subscriber for String
                // events, then closes the screen.
                EventBus.getDefault().post("")
                finish()
            } else {
                ToastUtils.showShort("录入失败！")
            }
        }
    }

    override fun createPresenter(): SchoolEnterTeacherPresenter {
        // Passes this activity, which implements SchoolEnterTeacherView, to the presenter.
        return SchoolEnterTeacherPresenter(this)
    }
}
