/*
 * Lets the logged-in user confirm an SMS code before changing either real-person or qualification
 * certification. The LOGIN_TYPE extra picks the mode: "0" means real-person, and anything else
 * means qualification. The mode sets the title and the SMS type, 28 or 29. Tapping
 * tvVerificationCode shows a progress dialog and requests a code. If the request returns 200018, a
 * captcha dialog opens, and its ticket and randstr resend the request. A successful send starts a
 * 60-second countdown. Tapping tvStep checks the code. Real-person mode then returns RESULT_OK,
 * while qualification mode opens QualificationActivity in review mode. initListener must run
 * before any send, because it creates progressDialogUtils.
 */
package com.prirodex.xuetang.certification.personal

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.QualificationActivity
import com.prirodex.xuetang.certification.presenter.ModifyCertificationPresenter
import com.prirodex.xuetang.certification.view.ModifyCertificationView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.DlgTCaptcha
import com.prirodex.xuetang.common.utils.CodeDownTimerUtils
import com.prirodex.xuetang.common.utils.ProgressDialogUtils
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityModifyCertificationBinding

class ModifyCertificationActivity : BaseActivity<ModifyCertificationPresenter, ActivityModifyCertificationBinding>(), ModifyCertificationView, DialogInterface.OnCancelListener {

    /**
     * A new countdown is created on each successful send; it is cancelled when the captcha dialog
     * is cancelled and in onDestroy.
     */
    private var mDownTimerUtils: CodeDownTimerUtils? = null
    private var mDlgTCaptcha: DlgTCaptcha? = null
    private var progressDialogUtils: ProgressDialogUtils? = null
    override fun createPresenter(): ModifyCertificationPresenter {
        return ModifyCertificationPresenter(this)
    }

    private var loginType: String = ""
    private var phoneNumber: String = ""
    /**
     * sendCode assigns this ("28" or "29") before every use, so it is never read uninitialised.
     */
    private lateinit var type: String
    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes "", which fails the "0" check and so selects qualification mode.
        loginType = intent?.getStringExtra(LOGIN_TYPE) ?: ""
        phoneNumber = intent?.getStringExtra(PHONE_NUMBER) ?: ""
        findViewById<TextView>(R.id.tvPhone)?.setText(phoneNumber)
        if (loginType == "0") {//修改实人认证
            findViewById<TextView>(R.id.top_menu_title)?.setText("修改实人认证信息")
        } else {//修改资质认证
            findViewById<TextView>(R.id.top_menu_title)?.setText("修改资质认证信息")
        }
    }

    override fun initListener() {
        progressDialogUtils = ProgressDialogUtils(this)
        findViewById<TextView>(R.id.tvStep)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.top_menu_left)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvVerificationCode)?.setOnClickListener(this)
        findViewById<EditText>(R.id.etEditPhonet)?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // The step button is enabled only while the code field holds at least one
                // character.
                findViewById<TextView>(R.id.tvStep)?.isEnabled = charSequence!!.isNotEmpty()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.top_menu_left -> {
                finish()
            }
            R.id.tvVerificationCode -> {
                sendSmsCode()
            }
            R.id.tvStep -> {
                val smsCode = findViewById<EditText>(R.id.etEditPhonet)?.text?.trim().toString()
                // Blank covers both empty input and whitespace-only input that trimming reduced to
                // nothing.
                if (smsCode.isBlank()) {
                    ToastUtil.showToast("请输入验证码")
                    return
                }
                // This uses the same mapping as sendCode: real-person is 28 and qualification is
                // 29.
                val smsType = if (loginType == "0") 28 else 29//0实人 1资质
                // The first lambda receives the failure code and message, and the second runs on
                // success.
                createPresenter().model.checkSmsCode(
                    UserInfoUtil.getUserInfo().user_phone,
                    smsType,
                    findViewById<EditText>(R.id.etEditPhonet)?.text?.trim().toString(),
                    { _, esg ->
                        ToastUtil.showToast(esg ?: "")
                    }, {
                        // In real-person mode, the result goes back to the caller with an empty
                        // Intent and no data.
                        if (loginType == "0") {
                            setResult(Activity.RESULT_OK, Intent())
                            finish()
                        } else {
                            val intent =
                                Intent(this@ModifyCertificationActivity, QualificationActivity::class.java)
                            intent.putExtra(IS_REVIEW, true)
                            val userInfo = UserInfoUtil.getUserInfo()
                            // The default is 21 when the user info or its org_role_type is null.
                            intent.putExtra("org_role_type", userInfo?.org_role_type ?: 21)
                            intent.let { startActivity(it) }
                            finish()
                        }
                    })
            }
            else -> {}
        }

    }

    private fun sendSmsCode() {
        findViewById<TextView>(R.id.tvVerificationCode)?.requestFocus()
        findViewById<TextView>(R.id.tvVerificationCode)?.requestFocusFromTouch()
        // This uses !! because progressDialogUtils exists only after initListener has run.
        progressDialogUtils!!.showDialogWithKeyboard()
        // The first attempt carries no captcha, so ticket and randstr are empty strings.
        sendCode(UserInfoUtil.getUserInfo().user_phone, "", "")
    }

    private var lastSendTime: Long = 0
    private fun sendCode(phoneNumber: String, ticket: String, randstr: String) {
        if (loginType == "0") {//实人
            type = "28"

        } else {//资质
            type = "29"
        }
        createPresenter()
            .model
            .sendSmg(
                phoneNumber,
                type,
                ticket,
                randstr,
                { code, esg ->
                    progressDialogUtils?.dismissDialog()
                    // The progress dialog is dismissed before the failure code is routed, so it
                    // does not stay on screen over the captcha dialog or toast.
                    showPhoneUnRegisted(code, esg)
                },
                {
                    // The code field is cleared and focused so the user can type the newly sent
                    // code.
                    findViewById<EditText>(R.id.etEditPhonet).setText("")
                    findViewById<EditText>(R.id.etEditPhonet).requestFocus()
                    findViewById<EditText>(R.id.etEditPhonet).requestFocusFromTouch()
                    progressDialogUtils!!.dismissDialog()
                    ToastUtils.showShort(this, R.drawable.icon_toast_suc, "验证码已经发送成功")
                    lastSendTime = System.currentTimeMillis()
                    // The countdown runs for 60000 ms with a 1000 ms tick, which makes 60 updates
                    // on the code button.
                    mDownTimerUtils = CodeDownTimerUtils(findViewById(R.id.tvVerificationCode), 60000, 1000)
                    mDownTimerUtils!!.start()
                }
            )
    }

    private fun showPhoneUnRegisted(apiCode: Int, esg: String?) {
        // Only code 200018 opens the captcha dialog. A completed captcha calls sendCode again with
        // its ticket and randstr, and if that fails the result comes back here.
        if (apiCode == 200018) {
            mDlgTCaptcha = DlgTCaptcha(mContext)
            mDlgTCaptcha!!.setOnCancelListener(this)
            mDlgTCaptcha!!.setTCaptchaCallback { ticket, randstr ->
                sendCode(
                    UserInfoUtil.getUserInfo()?.user_phone ?: "",
                    ticket,
                    randstr
                )
            }
            mDlgTCaptcha!!.show()
        } else {
            ToastUtil.showToast(esg ?: "")
        }
    }

    /**
     * Cancelling the captcha dialog also stops any countdown already running.
     */
    override fun onCancel(dialog: DialogInterface?) {
        mDownTimerUtils?.cancel()
    }

    override fun onDestroy() {
        // The timer is cancelled before the activity is torn down so it stops updating the code
        // button.
        mDownTimerUtils?.cancel()
        super.onDestroy()
    }

    /**
     * These are the Intent extra keys. IS_REVIEW is sent to QualificationActivity, and the other
     * two are read in initData.
     */
    companion object {
        const val IS_REVIEW = "is_review"
        const val LOGIN_TYPE = "login_type"
        const val PHONE_NUMBER = "phone_number"
    }
}
