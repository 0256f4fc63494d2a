/*
 * Wraps the account-and-security HTTP endpoints in one stateless object. Each method builds a
 * RequestParams chain of URL, method, optional headers and form parameters, then ends it with
 * request(). Several calls read the signed-in user's id from Preferences at call time. The
 * WeChat-bind, SMS-send, old-password change, password-retrieve, pay-password and version calls
 * send no user_id. Results are parsed into the class given to setOnResponseClass and handed to the
 * caller's IResponseView. The one exception is sendSmsCode, which sets no response class and
 * adapts a plain IResponse into two lambdas.
 */
package com.prirodex.xuetang.setting.util

import android.app.Activity
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.AppUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.bean.VersionEntity
import com.prirodex.xuetang.setting.bean.BindWxInfoBean
import com.prirodex.xuetang.videoClass.bean.CheckPassword
import com.prirodex.xuetang.videoClass.bean.UserAccountSecurityBean

object AccountAndSecurityUtils {

    /**
     * 用户个人账户安全情况查看
     */
    fun userAccountSecurity(iRenderView: IResponseView<UserAccountSecurityBean>) {

        // The user id is not cached here, so the id sent is whatever Preferences holds when this
        // method runs.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_USERACCOUNTSECURITY)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", Preferences.getUserId())
            .setOnResponseClass(UserAccountSecurityBean::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    // 绑定微信，微信获取到wx_code
    fun bindWechat(wx_code: String, iRenderView: IResponseView<BindWxInfoBean>) {
        // Only wx_code is sent, with no user_id. The client-type header is added here, in unBindWx
        // and in retrieve_password, but not in the other calls.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_BIND_WECHAT)
            .setMethod(RequestMethod.POST)
            .addHeaders("client-type", "2")
            .addParams("wx_code", wx_code)
            .setOnResponseClass(BindWxInfoBean::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    // 解绑微信
    fun unBindWx(iRenderView: IResponseView<Any>) {
        // The account is named by the stored user id. The body is parsed as Any, so the view gets
        // no typed fields back.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_UN_BIND_WECHAT)
            .setMethod(RequestMethod.POST)
            .addHeaders("client-type", "2")
            .addParams("user_id", Preferences.getUserId())
            .setOnResponseClass(Any::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    /**
     * 验证用户密码
     */
    fun checkPassword(password: String, iRenderView: IResponseView<CheckPassword>) {

        // The password string is sent exactly as given, next to the stored user id. The outcome
        // reaches the view as a CheckPassword object.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_CHECKPASSWORD)
            .setMethod(RequestMethod.POST)
            .addParams("user_id", Preferences.getUserId())
            .addParams("password", password)
            .setOnResponseClass(CheckPassword::class.java)
            .setOnResponse(iRenderView)
            .request()
    }


    /**
     * 发送短信验证码
     */
    fun sendSmsCode(
        userPhone: String, type: String, ticket: String, randstr: String,
        failedCallBack: (code: Int, errorMsg: String) -> Unit,
        sucCallBack: (data: Any) -> Unit
    ) {
        // No response class is set, so the payload reaches sucCallBack as Any. ticket and randstr
        // are forwarded untouched along with the phone and type.
        RequestParams()
            .setUrl(GlobalUrl.API_SEND_SMS)
            .setMethod(RequestMethod.POST)
            .addParams("user_phone", userPhone)
            .addParams("type", type)
            .addParams("ticket", ticket)
            .addParams("randstr", randstr)
            .setOnResponse(object : IResponse<Any> {
                // Each IResponse method only forwards its arguments to the matching lambda, so the
                // caller never sees the IResponse itself.
                override fun onSuccess(data: Any) {
                    sucCallBack(data)
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    failedCallBack(code, errorMsg)
                }
            })
            .request()
    }

    /**
     * 验证短信验证码是否正确
     */
    fun checkSmsCode(user_phone: String, type: Int, sms_code: String, iRenderView: IResponseView<Any>) {

        // type is an Int here, while sendSmsCode takes it as a String, so callers pairing the two
        // calls convert between them. Unlike sendSmsCode, this call also adds the stored user id.
        RequestParams()
            .setUrl(GlobalUrl.API_CHECH_SMS_CODE)
            .setMethod(RequestMethod.POST)
            .addParams("user_id", Preferences.getUserId())
            .addParams("user_phone", user_phone)
            .addParams("type", type)
            .addParams("sms_code", sms_code)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(iRenderView)
            .request()
    }


    /**
     * 修改密码--旧密码验证
     */
    fun updatePasswordByOldPassword(old_password: String, new_password: String, iRenderView: IResponseView<Any>) {

        // Unlike checkPassword, no user_id is added; only the old and new password strings are
        // sent.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_UPDATEPASSWORDBYOLDPASSWORD)
            .setMethod(RequestMethod.POST)
            .addParams("old_password", old_password)
            .addParams("new_password", new_password)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(iRenderView)
            .request()
    }


    /**
     * 通过短信验证码设置登录密码
     */
    fun retrieve_password(user_phone: String, sms_code: String, role_type: String, role_type_default: String, new_password: String, iRenderView: IResponseView<Any>) {
        // The account is identified by phone and SMS code, and Preferences is not read. Both role
        // values are sent as the strings given, next to the client-type and device-model headers.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_RETRIEVE_PWD_NEW)
            .setMethod(RequestMethod.POST)
            .addHeaders("client-type", "2")
            .addHeaders("device-model", "android")
            .addParams("user_phone", user_phone)
            .addParams("sms_code", sms_code)
            .addParams("role_type", role_type)
            .addParams("role_type_default", role_type_default)
            .addParams("new_password", new_password)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(iRenderView)
            .request()
    }


    /**
     * 通过短信验证码设置支付密码，confirm_password 与 password 相同
     */
    fun setPayPwd(sms_code: String, password: String, iRenderView: IResponseView<Any>) {
        // password is sent twice, also as confirm_password, so any check that the two fields match
        // receives identical values from this client.
        RequestParams()
            .setUrl(GlobalUrl.API_WEB_USER_PAY_PASSWORD)
            .setMethod(RequestMethod.POST)
            .addParams("sms_code", sms_code)
            .addParams("password", password)
            .addParams("confirm_password", password)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    /**
     * checkVersion
     */
    fun checkVersion(mContext: Activity, iRenderView: IResponseView<VersionEntity>) {

        // The Activity is used only to read the local version name, which is sent with a fixed
        // type of 1.
        RequestParams()
            .setUrl(GlobalUrl.API_VERSION_CHECKFORUPDATE)
            .setMethod(RequestMethod.GET)
            .addParams("type", 1)
            .addParams("version_number", AppUtils.getLocalVersionName(mContext))
            .setOnResponseClass(VersionEntity::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    /**获取用户当前绑定微信的数量*/
    fun getWxBindNum(iRenderView: IResponseView<Int>) {
        // The response is parsed as Int, so the view receives the bind count as a number rather
        // than a bean.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_GETWXBINDNUM)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", Preferences.getUserId())
            .setOnResponseClass(Int::class.java)
            .setOnResponse(iRenderView)
            .request()
    }
}
