/*
 * Collects a new login password twice, checks it locally, and then hands it to
 * SmsVerificationActivity to finish the change. initData fills the top bar and calls initSetPwd.
 * initSetPwd wires both password fields, their show/hide icons and the confirm button. confirm
 * runs each check in turn and stops at the first failure with a toast. Only when every check
 * passes does it start verification through register, which closes this screen when verification
 * reports RESULT_OK.
 */
package com.prirodex.xuetang.setting.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.encryption.MD5
import com.prirodex.xuetang.common.widget.BaseTextWatcher
import com.prirodex.xuetang.common.widget.MyClearEditText
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class SetLoginPwdActivity : BaseKotlinActivity<IBasePresenter>() {
    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, SetLoginPwdActivity::class.java))
        }
    }

    /**
     * Registered as a property so it exists before the activity starts, which
     * registerForActivityResult requires. Only RESULT_OK finishes this screen. Any other result
     * leaves it open with both fields still filled, so the user can retry.
     */
    val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) finish()
        }


    override fun initData(savedInstanceState: Bundle?) {
        (findViewById<View>(R.id.top_menu_title) as TextView).text = "设置密码"
        findViewById<View>(R.id.top_menu_left).setOnClickListener { onBackPressed() }

        initSetPwd()
    }

    /**
     * 设置密码
     */
    fun initSetPwd() {
        // Shows the eye icon only while the first field holds text. An empty field hides it, so
        // the toggle cannot be tapped with nothing to reveal.
        findViewById<MyClearEditText>(R.id.etPwd).addTextChangedListener(object :
            BaseTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                findViewById<ImageView>(R.id.ivInputHideShow).visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // The current state is read from the field itself. It compares the field's transformation
        // against the shared PasswordTransformationMethod instance. If that instance is set, the
        // text is masked and gets swapped to plain text with the "show" icon. Any other
        // transformation is treated as visible and switched back to masked with the "hide" icon.
        findViewById<ImageView>(R.id.ivInputHideShow).setOnClickListener {
            //密码不可视
            if (findViewById<MyClearEditText>(R.id.etPwd).transformationMethod == PasswordTransformationMethod.getInstance()) {
                findViewById<MyClearEditText>(R.id.etPwd).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                // Moves the caret to the end of the text after the transformation is swapped, so
                // further typing appends instead of landing at the start.
                findViewById<MyClearEditText>(R.id.etPwd).setSelection(
                    findViewById<MyClearEditText>(
                        R.id.etPwd
                    ).text!!.length
                )
                findViewById<ImageView>(R.id.ivInputHideShow).setImageResource(R.drawable.icon_pwd_input_show)
            } else {
                findViewById<MyClearEditText>(R.id.etPwd).transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<MyClearEditText>(R.id.etPwd).setSelection(
                    findViewById<MyClearEditText>(
                        R.id.etPwd
                    ).text!!.length
                )
                findViewById<ImageView>(R.id.ivInputHideShow).setImageResource(R.drawable.icon_pwd_input_hide)
            }
        }
        // Same show/hide behaviour as the first field, applied to the confirmation field and its
        // own icon.
        findViewById<MyClearEditText>(R.id.etPwd2).addTextChangedListener(object :
            BaseTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                findViewById<ImageView>(R.id.ivInputHideShow2).visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        findViewById<ImageView>(R.id.ivInputHideShow2).setOnClickListener {
            //密码不可视
            if (findViewById<MyClearEditText>(R.id.etPwd2).transformationMethod == PasswordTransformationMethod.getInstance()) {
                findViewById<MyClearEditText>(R.id.etPwd2).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                findViewById<MyClearEditText>(R.id.etPwd2).setSelection(
                    findViewById<MyClearEditText>(
                        R.id.etPwd2
                    ).text!!.length
                )
                findViewById<ImageView>(R.id.ivInputHideShow2).setImageResource(R.drawable.icon_pwd_input_show)
            } else {
                findViewById<MyClearEditText>(R.id.etPwd2).transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<MyClearEditText>(R.id.etPwd2).setSelection(
                    findViewById<MyClearEditText>(
                        R.id.etPwd2
                    ).text!!.length
                )
                findViewById<ImageView>(R.id.ivInputHideShow2).setImageResource(R.drawable.icon_pwd_input_hide)
            }
        }
        findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            confirm()
        }
    }

    /**
     * The keyboard is hidden first, then the checks run in a fixed order and each failure returns
     * early. The order is: first field empty, second field empty, fewer than 2 kinds from
     * StringUtil.hasTypeCount, length out of range, then mismatch. Because of this order, a
     * mismatched pair only reports the mismatch after the first password has passed every other
     * rule.
     */
    fun confirm() {
        hideSoftKeyBoard(mContext as Activity)
        val pwd = findViewById<MyClearEditText>(R.id.etPwd).text.toString()
        val pwd2 = findViewById<MyClearEditText>(R.id.etPwd2).text.toString()
        if (pwd.isEmpty()) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        if (pwd2.isEmpty()) {
            ToastUtil.showToast("请再次输入密码");
            return;
        }
        if (StringUtil.hasTypeCount(pwd) < 2) {
            ToastUtil.showToast("密码需包含数字、字母、符号中至少2种元素");
            return;
        }
        // The bounds are inclusive. Lengths 6 and 16 are accepted; 5 or 17 characters show the
        // "6-16" toast. Only pwd is measured here; pwd2 is covered by the equality check that
        // follows.
        if (pwd.length < 6 || pwd.length > 16) {
            ToastUtil.showToast("请设置6-16位密码");
            return;
        }
        if (pwd != pwd2) {
            ToastUtil.showToast("两次输入密码不一致");
            return;
        }
        val intent = Intent(mContext, SmsVerificationActivity::class.java)
        intent.putExtra(
            SmsVerificationActivity.FROM,
            SmsVerificationActivity.TYPE_SET_LOGIN_PWD
        )
        // The extra carries the result of MD5.EncoderByMD5(pwd) rather than pwd itself. FROM marks
        // the request as a login-password change for SmsVerificationActivity.
        intent.putExtra(SmsVerificationActivity.PWD, MD5.EncoderByMD5(pwd))
        register.launch(intent)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_login_pwd
    }
}
