/*
 * Lets a signed-in user change the login password in three stages. First, confirm validates both
 * fields locally. Second, checkPassword asks the server whether the old password is right. Only
 * then is SmsVerificationActivity launched through the register launcher. When that screen returns
 * RESULT_OK, both fields are read again, passed through MD5.EncoderByMD5 and sent to
 * updatePasswordByOldPassword. initSetPwd gives each password field its own eye icon, which is
 * visible only while the field has text and toggles between masked and plain display. The
 * forgot-password link opens LoginForgotPwdActivity instead.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.LoginView
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.encryption.MD5
import com.prirodex.xuetang.common.widget.BaseTextWatcher
import com.prirodex.xuetang.login.view.LoginForgotPwdActivity
import com.prirodex.xuetang.setting.util.AccountAndSecurityUtils
import com.prirodex.xuetang.videoClass.bean.CheckPassword
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

/**
 * Opened through startAction; the layout comes from getLayoutId and all wiring happens in
 * initData.
 */
class ModifyLoginPwdActivity:BaseKotlinActivity<IBasePresenter>() {

    /**
     * Sets the title and back arrow, then attaches every field and button listener through
     * initSetPwd.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.top_menu_title).setText("修改密码")
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }

        initSetPwd()
    }


    // After SMS verification succeeds, submit the password change
    val register: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

        // The launcher is created as a property initializer, so it is registered before the
        // activity starts, as registerForActivityResult requires. Any result other than RESULT_OK,
        // such as backing out of SMS verification, leaves the password unchanged.
        if (it.resultCode == RESULT_OK){
            // Fields are read again here rather than handed over from confirm, so the values sent
            // are whatever the fields hold when SMS verification returns.
            var oldPwd = MD5.EncoderByMD5(findViewById<EditText>(R.id.etPwd).text.toString())
            var newPwd = MD5.EncoderByMD5(findViewById<EditText>(R.id.etPwd2).text.toString())

            AccountAndSecurityUtils.updatePasswordByOldPassword(oldPwd, newPwd, object : IResponseView<Any>() {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    ToastUtil.showToast("密码修改成功")
                    onBackPressed()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)

                }
            })
        }
    }

    /**
     * The same two behaviours are set up twice: once for etPwd with ivInputHideShow, and once for
     * etPwd2 with ivInputHideShow2.
     */
    fun initSetPwd(){
        findViewById<EditText>(R.id.etPwd).addTextChangedListener(object :BaseTextWatcher(){
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Example: deleting the last character leaves length 0 and hides the icon; typing
                // one character shows it again.
                findViewById<ImageView>(R.id.ivInputHideShow).visibility = if (s.length > 0) View.VISIBLE else View.GONE
            }
        })

        findViewById<ImageView>(R.id.ivInputHideShow).setOnClickListener {
            // Identity comparison with the shared PasswordTransformationMethod instance decides
            // the current state. Masked switches to plain with the show icon; anything else
            // switches to masked with the hide icon.
            if (findViewById<EditText>(R.id.etPwd).transformationMethod === PasswordTransformationMethod.getInstance()) {
                findViewById<EditText>(R.id.etPwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Moving the cursor to the end keeps the typing position after the display mode
                // changes.
                findViewById<EditText>(R.id.etPwd).setSelection(findViewById<EditText>(R.id.etPwd).getText().length)
                findViewById<ImageView>(R.id.ivInputHideShow).setImageResource(R.drawable.icon_pwd_input_show)
            } else {
                findViewById<EditText>(R.id.etPwd).transformationMethod = PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.etPwd).setSelection(findViewById<EditText>(R.id.etPwd).getText().length)
                findViewById<ImageView>(R.id.ivInputHideShow).setImageResource(R.drawable.icon_pwd_input_hide)
            }
        }

        findViewById<EditText>(R.id.etPwd2).addTextChangedListener(object :BaseTextWatcher(){
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                findViewById<ImageView>(R.id.ivInputHideShow2).visibility = if (s.length > 0) View.VISIBLE else View.GONE
            }
        })

        findViewById<ImageView>(R.id.ivInputHideShow2).setOnClickListener {
            if (findViewById<EditText>(R.id.etPwd2).transformationMethod === PasswordTransformationMethod.getInstance()) {
                findViewById<EditText>(R.id.etPwd2).transformationMethod = HideReturnsTransformationMethod.getInstance()
                findViewById<EditText>(R.id.etPwd2).setSelection(findViewById<EditText>(R.id.etPwd2).getText().length)
                findViewById<ImageView>(R.id.ivInputHideShow2).setImageResource(R.drawable.icon_pwd_input_show)
            } else {
                findViewById<EditText>(R.id.etPwd2).transformationMethod = PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.etPwd2).setSelection(findViewById<EditText>(R.id.etPwd2).getText().length)
                findViewById<ImageView>(R.id.ivInputHideShow2).setImageResource(R.drawable.icon_pwd_input_hide)
            }
        }

        findViewById<TextView>(R.id.btnConfirm).setOnClickListener { confirm() }
        findViewById<TextView>(R.id.tvForgetPwd).setOnClickListener { forgetPwd() }
    }

    /**
     * Opens LoginForgotPwdActivity with both extra arguments passed as null.
     */
    fun forgetPwd(){

        var type = if (UserInfoUtil.getUserInfo().role_type == 2) LoginView.Type.org else LoginView.Type.person
        LoginForgotPwdActivity.startMe(mContext, null, null)
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: old password empty,
     * new password empty, StringUtil.hasTypeCount below 2, length outside 6 to 16, then new equal
     * to old. Example: a 17-character new password that passes the type check is rejected by the
     * length check, while a 6-character one passes it.
     */
    fun confirm(){
        hideSoftKeyBoard(mContext as Activity)
        var pwd = findViewById<EditText>(R.id.etPwd).text.toString()
        if (pwd.length == 0){
            ToastUtil.showToast("请输入原密码")
            return
        }
        var pwd2 = findViewById<EditText>(R.id.etPwd2).text.toString()
        if (pwd2.length == 0){
            ToastUtil.showToast("请输入新密码")
            return
        }
        if (StringUtil.hasTypeCount(pwd2) < 2){
            ToastUtil.showToast("密码需包含数字、字母、符号中至少2种元素")
            return
        }
        if (pwd2.length < 6 || pwd2.length > 16){
            ToastUtil.showToast("请设置6-16位密码")
            return
        }
        // Comparison is on the raw text before encoding, so only exactly equal strings are
        // rejected.
        if (pwd2 == findViewById<EditText>(R.id.etPwd).text.toString()){
            ToastUtil.showToast("旧密码和新密码不能相同")
            return
        }

        // Only the old password is sent at this stage; the new one goes to the server only after
        // SMS verification returns.
        var oldPwd = MD5.EncoderByMD5(findViewById<EditText>(R.id.etPwd).text.toString())
        AccountAndSecurityUtils.checkPassword(oldPwd,object : IResponseView<CheckPassword>() {
            override fun onSuccess(data: CheckPassword?) {
                super.onSuccess(data)
                // A null response and a false checkPasswordResult are both reported as a wrong old
                // password.
                if (data != null && data.checkPasswordResult) {

                    var intent = Intent(mContext, SmsVerificationActivity::class.java)
                    intent.putExtra(SmsVerificationActivity.FROM, SmsVerificationActivity.TYPE_MODIFY_LOGIN_PWD)
                    // The result arrives at the register launcher above, which performs the actual
                    // update.
                    register.launch(intent)
                } else {
                    ToastUtil.showToast("旧密码输入错误")
                }
            }

        })

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_modify_login_pwd
    }

    companion object{
        /**
         * Needs any Context and passes no extras.
         */
        fun startAction(context: Context){
            context.startActivity(Intent(context,ModifyLoginPwdActivity::class.java))
        }
    }
}
