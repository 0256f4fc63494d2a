/*
 * Takes a payment password in two passes through the same PayPwdCode2View and sends it on for SMS
 * verification. firstPwdStr holds the first entry and currentPager tracks the stage (1 = first
 * entry, 2 = confirmation). The input listener and onBackPressed both move between these stages
 * and keep them in step. A matching second entry launches SmsVerificationActivity with the hashed
 * password, and a RESULT_OK from it closes this screen.
 */
package com.prirodex.xuetang.setting.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.encryption.MD5
import com.prirodex.xuetang.common.widget.PayPwdCode2View
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class SetPayPwdActivity : BaseKotlinActivity<IBasePresenter>() {
    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, SetPayPwdActivity::class.java))
        }
    }

    /**
     * An empty string means no first entry has been kept yet. onSucess uses that to decide whether
     * a completed code is the first or second entry.
     */
    private var firstPwdStr = ""
    private var currentPager = 1
    /**
     * Closes this screen only when verification returns RESULT_OK. Otherwise both firstPwdStr and
     * currentPager stay as they were.
     */
    val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) finish()
        }

    var phone: String = ""

    private fun initView() {
        (findViewById<View>(R.id.top_menu_title) as TextView).text = "示例课堂好老师在线APP"
        findViewById<View>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        phone = UserInfoUtil.getUserInfo().user_phone
        initView()
        click()
    }

    private fun click() {
        // Opens the soft keyboard on the code view as soon as the screen is set up, so entry can
        // begin without a tap.
        findViewById<PayPwdCode2View>(R.id.view_set_pwd).showSoftInput(this)

        findViewById<PayPwdCode2View>(R.id.view_set_pwd).setOnInputListener(object :
            PayPwdCode2View.OnInputListener {

            override fun onInput() {}
            override fun onSucess(code: String) {
                // No first entry yet: keep it and ask for the password again
                if (firstPwdStr.isEmpty()) {
                    firstPwdStr = code
                    secondSetPwd()
                    findViewById<PayPwdCode2View>(R.id.view_set_pwd).clearInput()
                    currentPager = 2
                } else {
                    // The comparison uses the plain codes. Only the launch extra is passed through
                    // MD5.EncoderByMD5, and FROM marks the request as a pay-password change.
                    if (firstPwdStr == code) {
                        val intent = Intent(mContext, SmsVerificationActivity::class.java)
                        intent.putExtra(
                            SmsVerificationActivity.FROM,
                            SmsVerificationActivity.TYPE_SET_PAY_PWD
                        )
                        intent.putExtra(SmsVerificationActivity.PWD, MD5.EncoderByMD5(firstPwdStr))
                        register.launch(intent)
                    } else {
                        // On a mismatch the whole flow restarts. The first entry is discarded, the
                        // prompt reverts, the stage goes back to 1 and the view is emptied for a
                        // fresh first entry.
                        hideSoftKeyBoard(mContext as Activity)
                        ToastUtil.showToast("前后两次输入的密码不一致")
                        firstPwdStr = ""
                        firstSetPwd()
                        currentPager = 1
                        findViewById<PayPwdCode2View>(R.id.view_set_pwd).clearInput()
                    }
                }
            }

        })
    }

    private fun firstSetPwd() {
        (findViewById<View>(R.id.top_menu_title) as TextView).text = "示例课堂好老师在线APP"
        (findViewById<View>(R.id.tv_setpaypwd_title) as TextView).text = "请输入支付密码"
    }

    private fun secondSetPwd() {
        (findViewById<View>(R.id.top_menu_title) as TextView).text = "示例课堂好老师在线APP"
        (findViewById<View>(R.id.tv_setpaypwd_title) as TextView).text = "请再次输入支付密码"
    }

    /**
     * In stage 2, back does not leave the screen. It undoes the first entry and returns to stage
     * 1, mirroring the mismatch reset but without the toast. Only in stage 1 does back fall
     * through to the default behaviour.
     */
    override fun onBackPressed() {
        when (currentPager) {
            1 -> {
                super.onBackPressed()
            }
            2 -> {
                firstSetPwd()
                findViewById<PayPwdCode2View>(R.id.view_set_pwd).clearInput()
                firstPwdStr = ""
                currentPager = 1
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_pay_pwd
    }

    override fun hiddenSoftware(): Boolean {
        return false
    }
}
