/*
 * Drives a two-state account-cancellation screen: the verify state asks for an SMS code sent to
 * the user's phone, and the result state confirms the cancellation and offers customer service.
 * initData reads the state from the intent and toggles two groups of views. mType, read by the
 * click handler, decides what the commit button does, and it flips to UNREGISTER_RESULT once the
 * server accepts the cancellation. Tapping the countdown frame sends the SMS request, which may go
 * through a captcha dialog and retry, and starts a 60-second timer that blocks resending until it
 * ends.
 */
package com.prirodex.xuetang.login.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.DigitsKeyListener
import android.view.View

import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.dialog.CustomerServiceDialog
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.dialog.DlgTCaptcha
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityUnregisterVerifyBinding
import com.prirodex.xuetang.setting.util.AccountAndSecurityUtils

/**
 * <p>
 * 功能描述：注销账号验证页
 */
class UnregisterVerifyActivity : BaseActivity<IBasePresenter, ActivityUnregisterVerifyBinding>() {
    private var mCountDownTimer: CountDownTimer? = null //计时器
    /**
     * Read from the intent in initData and switched to UNREGISTER_RESULT by unregisterResultView,
     * so the same commit button changes from submitting the code to opening customer service.
     */
    private var mType = 1 //操作状态

    companion object {
        const val TYPE = "type"

        //注销页
        const val UNREGISTER = 1

        //注销结果页
        const val UNREGISTER_RESULT = 2

        fun startAction(context: Context, type: Int) {
            val intent = Intent(context, UnregisterVerifyActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra opens the verify state, and any value other than UNREGISTER opens the
        // result state.
        mType = intent.getIntExtra(TYPE, UNREGISTER)
        if (mType == UNREGISTER) {
            // Only digits can be typed, so the submit check just counts characters.
            mBinding.unregisterVerifyCodeEt.keyListener =
                DigitsKeyListener.getInstance("0123456789")
            unregisterResultView(View.GONE)
            unregisterView(View.VISIBLE)
            // Only the verify state makes the countdown frame clickable.
            registerCountDown()
        } else {
            unregisterView(View.GONE)
            unregisterResultView(View.VISIBLE)
        }

        mBinding.unregisterCommitTv.setOnClickListener {
            if (mType == UNREGISTER) {
                val smsCode = mBinding.unregisterVerifyCodeEt.text.toString()
                // The server call is made only for exactly four characters; any other length just
                // shows a toast.
                if (smsCode.length != 4) {
                    ToastUtil.showToast("请检查验证码是否正确")
                } else {
                    commitUnregister(smsCode)
                }
            } else {
                CustomerServiceDialog(this@UnregisterVerifyActivity).show()
            }
        }
        mBinding.unregisterVerifyHeader.topMenuLeft.setOnClickListener(this)
    }

    private fun registerCountDown() {
        mBinding.unregisterVerifyCountDownFl.setOnClickListener(this)
    }

    private fun unregisterView(visible: Int) {
        mBinding.unregisterVerifyCodeFl.visibility = visible
        mBinding.unregisterVerifyPhoneTv.visibility = visible
        // Hiding the verify views also stops a running countdown so it no longer updates hidden
        // text.
        if (visible == View.GONE) {
            mCountDownTimer?.cancel()
        } else {
            mBinding.unregisterVerifyHeader.topMenuTitle.text = "验证手机"
            mBinding.unregisterVerifyHeader.topMenuLeft.setOnClickListener(this)
            mBinding.unregisterVerifyCountDownTv.text = "获取验证码"
            mBinding.unregisterCommitTv.text = "确认注销"
            mBinding.unregisterVerifyPhoneTv.text =
                "验证码短信将发送到${UserInfoUtil.getUserInfo().user_phone}"
        }
    }

    private fun unregisterResultView(visible: Int) {
        mBinding.unregisterResultTv.visibility = visible
        mBinding.unregisterResultIv.visibility = visible
        if (visible == View.VISIBLE) {
            mBinding.unregisterVerifyHeader.topMenuTitle.text = "注销账号"
            mBinding.unregisterCommitTv.text = "联系客服"
            // Any path that shows the result views, including a successful submit, also changes
            // the commit button's action.
            mType =
                UNREGISTER_RESULT
        }
    }


    private fun countDownTimerStart() {
        // The old timer is cancelled first so two timers never write to the same label.
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
        mCountDownTimer = @SuppressLint("SetTextI18n")
        object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left shows 59.
                mBinding.unregisterVerifyCountDownTv.text = "${millisUntilFinished / 1000}后可重发"
            }

            override fun onFinish() {
                mBinding.unregisterVerifyCountDownTv.text = "重新发送"
                // Re-attaches the click listener that onClick removed, allowing another send.
                registerCountDown()
            }
        }
        mCountDownTimer?.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
        }
        mCountDownTimer = null
    }


    private fun getAuthCode(ticket: String, randstr: String) {
        // The error callback showPhoneUnregister may open the captcha, which calls back here with
        // its ticket and randstr; the success toast is skipped once the activity is destroyed.
        AccountAndSecurityUtils.sendSmsCode(
            UserInfoUtil.getUserInfo().user_phone,
            "99",
            ticket,
            randstr,
            this::showPhoneUnregister
        ) {
            if (!this.isDestroyed) {
                ToastUtils.showShort(
                    this,
                    R.drawable.icon_toast_suc,
                    "验证码已经发送成功"
                )
            }
        }
    }

    override fun onClick(view: View?) {
        if (view == mBinding.unregisterVerifyHeader.topMenuLeft) {
            finish()
        } else if (view == mBinding.unregisterVerifyCountDownFl) {
            // Detaching the listener before sending blocks repeated taps until onFinish restores
            // it.
            mBinding.unregisterVerifyCountDownFl.setOnClickListener(null)
            getAuthCode("", "")
            // The countdown starts as soon as the request is sent, not when it succeeds.
            countDownTimerStart()
        }
    }

    private fun showPhoneUnregister(apiCode: Int, esg: String?) {
        // 200018：需要先通过图形验证
        if (apiCode == 200018) {
            // The captcha can't be dismissed by tapping outside, and its result retries the same
            // SMS request.
            val phoneUnregister = DlgTCaptcha(mContext)
            phoneUnregister.setTCaptchaCallback { ticket, randstr ->
                getAuthCode(ticket, randstr)
            }
            phoneUnregister.setCanceledOnTouchOutside(false)
            phoneUnregister.show()
        } else {
            ToastUtil.showToast(esg ?: "")
        }
    }

    /**
     * 注销成功
     */
    private fun showUnregisterSuccess() {
        // The response can arrive after the activity is gone, so the views are left alone then.
        if (!this.isDestroyed) {
            unregisterResultView(View.VISIBLE)
            unregisterView(View.GONE)
        }
    }


    private fun commitUnregister(smsCode: String) {
        // Any response body counts as success; a failure without a message falls back to the
        // code-check toast.
        RequestParams()
            .setUrl(GlobalUrl.API_COMMIT_UNREGISTER_RECORD)
            .setMethod(RequestMethod.POST)
            // 拼接请求参数
            .addParams("userId", UserInfoUtil.getUserId())
            .addParams("phone", UserInfoUtil.getUserInfo().user_phone)
            .addParams("smsCode", smsCode)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(object : IResponse<Any> {

                override fun onSuccess(data: Any) {
                    showUnregisterSuccess()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastUtil.showToast(errorMsg ?: "请检查验证码是否正确")
                }
            }).request()
    }
}
