/*
 * Lets a user who has verified a phone pick the identity to register as. startAct packs the phone,
 * WeChat code, SMS code and phone token into intent extras, and initData copies them into fields
 * before wiring the tiles. The two personal tiles each ask for confirmation in a dialog and then
 * post a registration with role type "11" or "14". On success the response is handed to
 * LoginBaseActivity.jumpToMainActivity. The third tile passes the same credentials to
 * RegisterSchoolActivity.
 */
package com.prirodex.xuetang.login.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.ImageView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.login.bean.LoginRespNew
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

/**
 * 注册选择身份页面
 */
class ChoiceIdentityNewActivity : BaseSimpleActivity() {

    /**
     * Credentials from the launching intent, set in initIntentParam and sent unchanged by
     * userRegisterForServer or passed on to RegisterSchoolActivity. They stay "" until initData
     * runs.
     */
    private var userPhone: String = ""
    private var wxCode: String = ""
    private var smsCode: String = ""
    private var phone_token: String = ""

    /**
     * userPhone and wxCode accept null. putExtra then stores null, which initIntentParam turns
     * back into "".
     */
    companion object {
        fun startAct(
            context: Context,
            userPhone: String? = "",
            smsCode: String = "",
            phone_token: String = "",
            wxCode: String? = "",
        ) {
            val mIntent = Intent(context, ChoiceIdentityNewActivity::class.java)
            mIntent.putExtra("userPhone", userPhone)
            mIntent.putExtra("wxCode", wxCode)
            // The SMS code is stored under "sms_code", not "smsCode", and initIntentParam must
            // read that same key.
            mIntent.putExtra("sms_code", smsCode)
            mIntent.putExtra("phone_token", phone_token)
            context.startActivity(mIntent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_choice_identity_new
    /**
     * The fields must be filled before the listeners run, because each click reads them at that
     * moment.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initIntentParam()
        addViewClickListener()
    }

    private fun initIntentParam() {
        // A missing extra or a null value becomes "", so the fields are never null when sent as
        // request parameters.
        userPhone = intent?.getStringExtra("userPhone") ?: ""
        wxCode = intent?.getStringExtra("wxCode") ?: ""
        smsCode = intent?.getStringExtra("sms_code") ?: ""
        phone_token = intent?.getStringExtra("phone_token") ?: ""
    }

    private fun addViewClickListener() {
        findViewById<ImageView>(R.id.ivTopMenuLeft).setOnClickListener {
            onBackPressed()
        }
        findViewById<FrameLayout>(R.id.slPersonAccount).setOnClickListener {
            val title = SpannableString("您选择了家长身份")
            // Offsets 4..6 colour just "家长" in "您选择了家长身份". If the wording changes, these offsets
            // must change with it.
            title.setSpan(ForegroundColorSpan(Color.parseColor("#773085")), 4, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            PublicDialog(this)
                .setTitleSpanString(title)
                .setContent("如果您有多个身份，可在登录后进入“我的”-“设置”-“切换账号”中进行切换或添加")
                .setButtonRightName("确认选择")
                .setButtonLeftName("取消")
                .isShowClose(true)
                .setRightListener {
                    // The loading view stays up until onSuccess or onFailure hides it, so both
                    // callbacks must keep calling hideLoading.
                    showLoadingNotOutDis()
                    userRegisterForServer("11")
                }
                .show()
        }
        findViewById<FrameLayout>(R.id.slExpertAccount).setOnClickListener {
            val title = SpannableString("您选择了教师教育专家身份")
            // Offsets 4..10 cover the six characters "教师教育专家" that follow "您选择了".
            title.setSpan(ForegroundColorSpan(Color.parseColor("#773085")), 4, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            PublicDialog(this)
                .setTitleSpanString(title)
                .setContent("如果您有多个身份，可在登录后进入“我的”-“设置”-“切换账号”中进行切换或添加")
                .setButtonRightName("确认选择")
                .setButtonLeftName("取消")
                .isShowClose(true)
                .setRightListener {
                    showLoadingNotOutDis()
                    userRegisterForServer("14")
                }
                .show()
        }
        findViewById<FrameLayout>(R.id.slCompany).setOnClickListener {
            // This tile opens no dialog and sends no request here. It forwards all four
            // credentials, with fixed true and false flags.
            RegisterSchoolActivity.startMeRegister(
                this,
                userPhone,
                true,
                smsCode,
                wxCode,
                phone_token,
                false,
            )

        }
    }

    /**
     * 以所选身份注册用户
     */
    private fun userRegisterForServer(roleTypeDefault: String) {
        // Builds a POST whose response is parsed into LoginRespNew. roleTypeDefault is the only
        // value that differs between the two personal tiles.
        val response = RequestParams().apply {
            setUrl("/api/auth/personalUserRegister")
            addParams("user_phone", userPhone)
            addParams("roleTypeDefault", roleTypeDefault)
            // The WeChat code goes out under the name "wx_code_key". It is "" when the screen was
            // opened without one.
            addParams("wx_code_key", wxCode)
            addParams("sms_code", smsCode)
            addParams("phone_token", phone_token)
            addParams("client_type", "2")
            addParams("device_model", "android")
            setMethod(RequestMethod.POST)
            setOnResponseClass(LoginRespNew::class.java)
            setOnResponse(object : IResponseView<LoginRespNew>() {
                override fun onSuccess(response: LoginRespNew) {
                    hideLoading()
                    LoginBaseActivity.jumpToMainActivity(response, this@ChoiceIdentityNewActivity)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    hideLoading()
                    // Shows the server message, or "网络请求失败" when errorMsg is null. The user stays
                    // on this screen and can try again.
                    ToastUtils.showShortFailed(this@ChoiceIdentityNewActivity, errorMsg ?: "网络请求失败")
                }
            })
        }
        response.request()
    }

}
