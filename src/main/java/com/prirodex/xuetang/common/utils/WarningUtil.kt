/*
 * Shows a message either as a toast or as a dialog, depending on its length. Text longer than 8
 * characters opens a PublicDialog titled with the text. If that text contains "token非法", the
 * dialog becomes a re-login prompt, and its right button clears the session and opens the login
 * page. Shorter text becomes a success or failure toast. The two shorter overloads pass false for
 * success, and the single-argument one also passes the application as the context.
 */
package com.prirodex.xuetang.common.utils

import android.content.Context
import android.util.Log
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.request.OkHttpRequest
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.setting.util.SaveAccountInfoUtil

object WarningUtil {
    fun showWarning(context: Context, text: String, success: Boolean?) {
        var text = text
        // Length counts characters, so a 9-character message gets a dialog while an 8-character
        // one gets a toast.
        if (text.length > 8) {
            var isLogin = true
            var leftText = ""
            var rightText = "确定"
            // Only this case changes the title, the right button name and the left button name,
            // and only this case gives the right button its cleanup work.
            if (text.contains("token非法")) {
                isLogin = false
                leftText = "取消"
                rightText = "去登录"
                text = "登录验证失败,请重新登录"
            }
            val finalIsLogin = isLogin
            PublicDialog.getInstance(context)
                .setButtonRightName(rightText)
                .setRightListener {
                    // For ordinary long messages, the right button runs nothing in this listener.
                    if (!finalIsLogin) {
                        // The token is invalid: clear the session and go back to the login page
                        SaveAccountInfoUtil.deleteCurrentAccountInfoToList()
                        OkHttpRequest.isTokenInvalid = false
                        // The logout result is only logged, and the local cleanup below runs
                        // straight away without waiting for the callback.
                        EMClient.getInstance().logout(true, object : EMCallBack {
                            override fun onSuccess() {
                                Log.e("wyd", "loginout onSuccess")
                            }

                            override fun onError(code: Int, error: String) {
                                Log.e("wyd", "loginout onError")
                            }
                        })
                        Preferences.clearUser()
                        TokenUtils.clearToken(context)
                        // With no current activity, the stored user and token are still cleared,
                        // but no navigation happens.
                        if (MyApplication.application.curActivity != null) LoginManager.getInstance()
                            .loginOutJumpLoginFirstPager(MyApplication.application.curActivity)
                    }
                }
                .setTitle(text)
                .setButtonLeftName(leftText)
                .show()
        } else {
            // A null success counts as failure, so it shows the failure toast.
            if (success == true) ToastUtils.showShortSuccess(text) else ToastUtils.showShortFailed(
                text
            )
        }
    }

    /**
     * @param context
     * @param text
     * @description customized show warning
     */
    fun showWarning(context: Context, text: String) {
        showWarning(context, text, false)
    }

    /**
     * Uses the application instance as the context, so this overload can be called where no
     * activity is at hand.
     */
    fun showWarning(text: String) {
        val baseApplication = MyApplication.getInstance()
        showWarning(baseApplication, text)
    }
}
