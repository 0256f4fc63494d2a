/*
 * Shows one pending join application and lets the user enter a refusal reason of up to 15
 * characters. A type of 0 means a teacher application and a type of 2 means a parent application.
 * When the user leaves through back or cancel, a draft reason is saved to Preferences under the
 * applicant's id plus phone, and it is restored when the screen opens again. Confirm passes the
 * reason to RefuseConfirmPresenter. Its success callback returns RESULT_OK with the type to the
 * caller that started this screen through startRefuseConfirm.
 */
package com.prirodex.xuetang.teacher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.databinding.ActivityRefuseConfirmBinding
import com.prirodex.xuetang.main.view.ImagePreviewActivity
import com.prirodex.xuetang.teacher.bean.DeliverRefuseConfirm
import com.prirodex.xuetang.teacher.presenter.RefuseConfirmPresenter
import java.util.Date

/**
 * 拒绝确认
 */
class RefuseConfirmActivity : BaseActivity<RefuseConfirmPresenter,ActivityRefuseConfirmBinding>(), RefuseConfirmView {
    /**
     * Extra keys shared with the caller. RETURN_TYPE is put into the result intent, and
     * REFUSE_CONFIRM_REQUEST_CODE is the request code the result comes back under.
     */
    companion object {
        const val REFUSE_CONFIRM_REQUEST_CODE = 0x11110
        const val DELIVER_REFUSE_CONFIRM = "DELIVER_REFUSE_CONFIRM"
        const val IS_ORGANISE = "IS_ORGANISE"
        const val RETURN_TYPE = "RETURN_TYPE"
        /**
         * The context must be an Activity because it is cast to start this screen for a result, so
         * any other Context throws ClassCastException.
         */
        fun startRefuseConfirm(context: Context,deliverRefuseConfirm: DeliverRefuseConfirm,isOrganise: Boolean){
            val intent = Intent(context,RefuseConfirmActivity::class.java)
            intent.putExtra(DELIVER_REFUSE_CONFIRM,deliverRefuseConfirm)
            intent.putExtra(IS_ORGANISE,isOrganise)
            (context as Activity).startActivityForResult(intent, REFUSE_CONFIRM_REQUEST_CODE)
        }
    }
    /**
     * Stays null until getDeliverData runs. Later code unwraps it with !!, so the launching intent
     * must carry a DeliverRefuseConfirm with a non-null type.
     */
    private var deliverRefuseConfirm: DeliverRefuseConfirm? = null
    private var isOrganise = false
    override fun createPresenter(): RefuseConfirmPresenter = RefuseConfirmPresenter(this)

    /**
     * getDeliverData must run before setDataForView, which reads both fields. The back listener is
     * registered first but only runs on a later click.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.topBar.topMenuTitle.text = "拒绝确认"
        mBinding.topBar.topMenuLeft.setOnClickListener {
            // Empty input just closes the screen. Otherwise the text is stored as a draft keyed by
            // id plus phone for type 0 or 2, and any other type closes without saving.
            if (mBinding.etDesc.text.isNullOrEmpty()) {
                finish()
            } else {
                when (deliverRefuseConfirm?.type!!) {
                    0 ->{
                        with(deliverRefuseConfirm?.teacherJoinSchBean!!){
                            Preferences.saveRefuseInfo(id + telephone,mBinding.etDesc.text.toString())
                        }
                    }
                    2 -> {
                        with(deliverRefuseConfirm?.parentJoinSchBean!!){
                            Preferences.saveRefuseInfo(id + parent_telephone,mBinding.etDesc.text.toString())
                        }
                    }
                }
                finish()
            }
        }
        getDeliverData()
        setDataForView()
    }

    private fun getDeliverData() {
        deliverRefuseConfirm = intent.getParcelableExtra(DELIVER_REFUSE_CONFIRM)
        isOrganise = intent.getBooleanExtra(IS_ORGANISE, false)
    }

    private fun setDataForView() {
        // The wording of the job label depends on the isOrganise flag passed by the caller.
        val job = if (isOrganise) "担任职务：" else "校内职务："
        when (deliverRefuseConfirm?.type!!) {
            0 ->{
                with(deliverRefuseConfirm?.teacherJoinSchBean!!){
                    Glide.with(mBinding.ivIcon).load(head_img).into(mBinding.ivIcon)
                    mBinding.tvName.text = teacher_name
                    mBinding.tvPhone.text = "手机号：$telephone"
                    mBinding.tvFirst.text = job + school_posts_names
                    mBinding.tvSecond.text = "学科：$teach_subject_names"
                    // created_at is converted with toLong and read by Date as milliseconds since
                    // the epoch, then formatted as year-month-day hours:minutes:seconds.
                    mBinding.tvThird.text = "申请时间："+ TimeUtil.getStringByFormat(Date(created_at!!.toLong()),"yyyy-MM-dd HH:mm:ss")
                    // Restores a draft that the back or cancel handler saved under the same id
                    // plus telephone key.
                    val refuseInfo = Preferences.getRefuseInfo(id + telephone)
                    if (!refuseInfo.isNullOrEmpty()){
                        mBinding.etDesc.setText(refuseInfo)
                    }
                }

            }
            2 -> {
                with(deliverRefuseConfirm?.parentJoinSchBean!!){
                    Glide.with(mBinding.ivIcon).load(head_img).into(mBinding.ivIcon)
                    mBinding.tvName.text = parent_name
                    mBinding.tvPhone.text = "手机号：$parent_telephone"
                    mBinding.tvFirst.text = "孩子姓名：$child_name"
                    mBinding.tvSecond.text = "所在班级：$class_name"
                    mBinding.tvThird.text = "孩子老师的姓名：$teacher_name"
                    // Only the parent layout uses tvFour and tvFive, so they are made visible
                    // here.
                    mBinding.tvFour.visibility = View.VISIBLE
                    mBinding.tvFive.visibility = View.VISIBLE
                    mBinding.tvFour.text = "孩子老师手机号：$teacher_telephone"
                    mBinding.tvFive.text = "申请时间："+ TimeUtil.getStringByFormat(Date(created_at!!.toLong()),"yyyy-MM-dd HH:mm:ss")
                    val refuseInfo = Preferences.getRefuseInfo(id + parent_telephone)
                    if (!refuseInfo.isNullOrEmpty()){
                        mBinding.etDesc.setText(refuseInfo)
                    }
                    // The material image row and its preview appear only when the application has
                    // an image.
                    if (!image.isNullOrEmpty()){
                        mBinding.tvSix.visibility = View.VISIBLE
                        mBinding.ivMaterial.visibility = View.VISIBLE
                        Glide.with(mBinding.ivMaterial).load(image).into(mBinding.ivMaterial)
                        mBinding.ivMaterial.setOnClickListener {
                            // Opens the preview at index 0 of a one-item list holding this image.
                            ImagePreviewActivity.startImagePreView(mContext,0, arrayListOf(image!!))
                        }
                    }
                }
            }
        }
        // Caps the reason at 15 characters and keeps the counter in the form length/15, for
        // example 7/15 after seven characters.
        mBinding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val name = mBinding.etDesc.text.toString()
                // Text that passes both StringUtil checks only updates the counter. Anything else
                // is replaced by StringUtil.cleanName limited to 15.
                if (StringUtil.getCheckLength(name, 0.0, 15.0) && StringUtil.isName(name)) {
                    mBinding.tvInputNum.text = "${mBinding.etDesc.text?.length}/15"
                } else {
                    val cleanName = StringUtil.cleanName(name, 15)
                    // setText fires afterTextChanged again on the cleaned text, and setSelection
                    // places the cursor at its end.
                    mBinding.etDesc.setText(cleanName)
                    mBinding.etDesc.setSelection(cleanName.length)
                    mBinding.tvInputNum.text = "${cleanName.length}/15"
                    ToastUtil.showToast("最多只能输入15个字")
                }

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        // Uses the same draft-saving exit as the top bar back button.
        mBinding.btnCancel.setOnClickListener {
            if (mBinding.etDesc.text.isNullOrEmpty()) {
                finish()
            } else {
                when (deliverRefuseConfirm?.type!!) {
                    0 ->{
                        with(deliverRefuseConfirm?.teacherJoinSchBean!!){
                            Preferences.saveRefuseInfo(id + telephone,mBinding.etDesc.text.toString())
                        }
                    }
                    2 -> {
                        with(deliverRefuseConfirm?.parentJoinSchBean!!){
                            Preferences.saveRefuseInfo(id + parent_telephone,mBinding.etDesc.text.toString())
                        }
                    }
                }
                finish()
            }
        }
        mBinding.btnConfirm.setOnClickListener {
            //发起请求
            val desc = mBinding.etDesc.text.toString()
            // An empty reason is rejected with a toast before any request is made.
            if (desc.isEmpty()){
                ToastUtil.showToast("拒绝理由必须填写")
               return@setOnClickListener
            }
            // Type 0 refuses a teacher application by its id. Every other type goes to the parent
            // refusal and needs parentJoinSchBean with a non-null id.
            when (deliverRefuseConfirm?.type!!) {
                0 -> {
                    mPresenter.teacherApplyRefuse(mBinding.etDesc.text.toString(), deliverRefuseConfirm?.teacherJoinSchBean?.id!!)
                }
                else -> {
                    mPresenter.parentApplyRefuse(mBinding.etDesc.text.toString(), deliverRefuseConfirm?.parentJoinSchBean?.id!!)
                }
            }
        }
    }

    /**
     * Left empty because confirm on this screen only calls the refuse requests.
     */
    override fun accessOperateSuccessful() {

    }

    override fun refuseOperateSuccessful() {
        ToastUtil.showToast("已拒绝")
        // The result reuses this screen's own launching intent, so the caller receives the
        // original extras plus RETURN_TYPE.
        intent.putExtra(RETURN_TYPE,deliverRefuseConfirm?.type!!)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}
