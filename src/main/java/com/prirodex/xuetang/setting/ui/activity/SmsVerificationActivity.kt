/*
 * Runs an SMS code check for one of four account actions, chosen by the FROM extra: setting or
 * changing the login password, setting the pay password, or deleting a child. initData maps that
 * extra to an SMS type and reads the user's phone, then the view setup sends the first code, and a
 * successful send starts the resend countdown. Once the code input reports a full code, the same
 * extra picks the server call. Success sets RESULT_OK and closes the screen. Three of the four
 * branches clear the input on failure so the user can retry. A captcha dialog enters the send path
 * only when the send API returns 200018.
 */
package com.prirodex.xuetang.setting.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.bean.SetPayPwdEvent
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.dialog.DlgTCaptcha
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.CodeDownTimerUtils
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.widget.PhoneCodeView
import com.prirodex.xuetang.common.widget.PwdPhoneCode2View
import com.prirodex.xuetang.setting.util.AccountAndSecurityUtils
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import org.greenrobot.eventbus.EventBus

class SmsVerificationActivity : BaseKotlinActivity<IBasePresenter>() {
    /**
     * Keys and values of the FROM extra; the PWD extra carries the new password, which the
     * login-password-set and pay-password branches read with !!, so callers of those two must
     * supply it.
     */
    companion object {
        val FROM = "from"
        val PWD = "pwd"
        val TYPE_SET_LOGIN_PWD = "set_login_pwd"//设置登录密码
        val TYPE_MODIFY_LOGIN_PWD = "modify_login_pwd"//修改登录密码
        val TYPE_SET_PAY_PWD = "set_pay_pwd"//设置支付密码
        val TYPE_DELETE_CHILD = "delete_child"//删除孩子
    }

    /**
     * Read once in initData; it is shown in the tip and used for every send and for the
     * login-password calls.
     */
    var phone: String = ""//手机号
    /**
     * Stays empty when FROM matches none of the four values, and is then sent as is.
     */
    var type_sms: String = ""//验证码类型

    /**
     * Kept so onDestroy can cancel the countdown.
     */
    private var mDownTimerUtils: CodeDownTimerUtils? = null//验证码倒数

    override fun initData( savedInstanceState: Bundle?) {
        val from = intent.getStringExtra(FROM)
        when (from) {
            TYPE_SET_LOGIN_PWD -> type_sms = "12"
            TYPE_MODIFY_LOGIN_PWD -> type_sms = "23"
            TYPE_SET_PAY_PWD -> type_sms = "23"
            TYPE_DELETE_CHILD -> type_sms = "30"
            else -> {
            }
        }
        // phone and type_sms must both be set before initView, because initView calls sendCode
        // right away.
        phone = UserInfoUtil.getUserInfo().user_phone
        initView()
        click()
    }

    private fun initView() {
        findViewById<TextView>(R.id.top_menu_title).text = "短信验证"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tvTitle).text = "请输入验证码"
        if (intent.getStringExtra(FROM).equals(TYPE_SET_PAY_PWD)) {
            findViewById<TextView>(R.id.tvTip).text = "确保是本人设置支付密码，请通过手机验证码验证\n验证码已发送至 $phone"
        } else {
            findViewById<TextView>(R.id.tvTip).text = "验证码已发送至 $phone"
        }
        // The cast assumes mContext is this activity.
        findViewById<PwdPhoneCode2View>(R.id.view_code).showSoftInput(this.mContext as Activity)
        // The first send goes out with blank ticket and randstr; only a 200018 reply brings in the
        // captcha values.
        sendCode("","")
    }

    private fun click() {
        //输入验证码完成
        findViewById<PwdPhoneCode2View>(R.id.view_code).setOnInputListener(object : PhoneCodeView.OnInputListener {
            override fun onInput() {
            }

            // Called by the code view once a complete code is entered; the FROM extra is read
            // again to choose the request.
            override fun onSucess(code: String) {
                val from = intent.getStringExtra(FROM)
                when (from) {
                //设置登录密码
                    TYPE_SET_LOGIN_PWD -> AccountAndSecurityUtils.retrieve_password(phone, code, UserInfoUtil.getUserInfo().role_type.toString(), UserInfoUtil.getUserInfo().role_type_default.toString(), intent.getStringExtra(PWD)!!, object : IResponseView<Any>() {
                        override fun onSuccess(data: Any?) {
                            super.onSuccess(data)
                            ToastUtil.showToast("密码设置成功")
                            setResult(Activity.RESULT_OK)
                            onBackPressed()
                        }
                    })

                //修改登录密码
                    TYPE_MODIFY_LOGIN_PWD -> AccountAndSecurityUtils.checkSmsCode(phone, 0, code, object : IResponseView<Any>() {
                        override fun onSuccess(data: Any?) {
                            super.onSuccess(data)
                            setResult(Activity.RESULT_OK)
                            onBackPressed()
                        }

                        override fun onFailure(code: Int,errorMsg: String?) {
                            super.onFailure(code,errorMsg)
                            findViewById<PwdPhoneCode2View>(R.id.view_code).clearInput()
                        }
                    })
                //设置支付密码
                    TYPE_SET_PAY_PWD -> AccountAndSecurityUtils.setPayPwd(code, intent.getStringExtra(PWD)!!, object : IResponseView<Any>() {
                        override fun onSuccess(data: Any?) {
                            super.onSuccess(data)
                            ToastUtil.showToast("支付密码设置成功")
                            // Tells other listeners that the pay password is set, before this
                            // screen closes.
                            EventBus.getDefault().post(SetPayPwdEvent(0))
                            setResult(Activity.RESULT_OK)
                            onBackPressed()
                        }

                        override fun onFailure(code: Int,errorMsg: String?) {
                            super.onFailure(code,errorMsg)
                            findViewById<PwdPhoneCode2View>(R.id.view_code).clearInput()
                        }
                    })
                //删除孩子
                    TYPE_DELETE_CHILD -> {
                        // Delete-child callers must pass a childId extra; the !! throws if it is
                        // absent.
                        val childId = intent.getStringExtra("childId")!!
                        RequestParams()
                            .setUrl(GlobalUrl.API_CHILD_DELETE)
                            .setMethod(RequestMethod.POST)
                            .addParams("id", childId)
                            .addParams("smsCode", code)
                            .setOnResponse(object : IResponseView<Any>() {
                                override fun onSuccess(data: Any?) {
                                    super.onSuccess(data)
                                    // The event is posted only when the caller did not set
                                    // fromChildListFragment to true, e.g. a missing extra defaults
                                    // to false and the event goes out.
                                    if (!intent.getBooleanExtra("fromChildListFragment", false)) {
                                        val event = ChangeFragmentEvent()
                                        event.type = "type_delete_child"
                                        event.delChildId = childId
                                        EventBus.getDefault().post(event)
                                    }
                                    setResult(Activity.RESULT_OK)
                                    onBackPressed()
                                }

                                override fun onFailure(code: Int, errorMsg: String?) {
                                    super.onFailure(code, errorMsg)
                                    findViewById<PwdPhoneCode2View>(R.id.view_code).clearInput()
                                    // Shows the server message, or the fallback text when errorMsg
                                    // is null.
                                    WarningUtil.showWarning(mContext, errorMsg ?: "操作失败")
                                }
                            })
                            .request()
                    }
                }
            }
        })

        //重新发送验证码
        findViewById<TextView>(R.id.tvResend).setOnClickListener {
            sendCode("","")
        }
    }

    /**
     * 发送验证码
     */
    fun sendCode(ticket:String,randstr:String) {
        // The first lambda gets the API code and message on failure; the second runs on a
        // successful send.
        AccountAndSecurityUtils.sendSmsCode(phone, type_sms, ticket, randstr, { code, esg ->
            showPhoneUnRegisted(code, esg)
        }, {
            ToastUtils.showShort(this, R.drawable.icon_toast_suc, "验证码已经发送成功")
            // A 60000 ms countdown ticking every 1000 ms drives the resend view for 60 ticks.
            mDownTimerUtils = CodeDownTimerUtils(findViewById<TextView>(R.id.tvResend), 60000, 1000, 2)
            mDownTimerUtils?.start()
        })
    }

    /**
     * 验证码发送验证
     */
    private fun showPhoneUnRegisted(apiCode: Int, esg: String?) {
        // Any other failure code only shows its message, or an empty toast when the message is
        // null.
        if (apiCode == 200018) {
            DlgTCaptcha(mContext).apply {
                // The captcha result feeds straight back into sendCode, so another 200018 reply
                // opens a fresh dialog.
                setTCaptchaCallback { ticket, randstr ->
                    sendCode(ticket,randstr)
                }
                setCanceledOnTouchOutside(false)
                show()
            }
        } else {
            ToastUtil.showToast(esg ?: "")
        }
    }

    override fun onDestroy() {
        // Cancelled before super so no more ticks reach the resend view after destruction.
        mDownTimerUtils?.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sms_verification
    }
}
