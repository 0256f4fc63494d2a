package com.prirodex.xuetang.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.login.bean.LoginRespNew;
import com.prirodex.xuetang.login.view.LoginActivity;
import com.prirodex.xuetang.login.view.LoginBindPhoneActivity;

/**
 * Third-party logins (WeChat code, Aliyun one-key phone token) and logout back to the first login
 * page. A successful login is handed to the callback the login screen set.
 */
public class LoginManager {

    private static volatile LoginManager instance;

    private CallBack wxCallBack;

    public interface CallBack {
        void wxCallBack(LoginRespNew resp);
    }

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public void setWxCallBack(CallBack callBack) {
        this.wxCallBack = callBack;
    }

    /**
     * Logs in with a WeChat auth code. With a phone and SMS code, code is the wx_code_key of an
     * earlier WeChat login whose account had no phone yet, and the phone is bound to it.
     */
    public void wxLogin(Activity activity, String code, String phone, String smsCode) {
        HttpParams params = new HttpParams();
        boolean bindPhone = !TextUtils.isEmpty(phone);
        if (bindPhone) {
            params.put("wx_code_key", code);
            params.put("user_phone", phone);
            params.put("sms_code", smsCode);
        } else {
            params.put("code", code);
        }
        login(activity, Constant.WX_LOGIN, params, bindPhone);
    }

    /**
     * Logs in with the token of Aliyun's one-key phone login.
     */
    public void aliLogin(Activity activity, String token) {
        HttpParams params = new HttpParams();
        params.put("phone_token", token);
        login(activity, GlobalUrl.getBaseUrl() + GlobalUrl.LOGIN_BY_PHONE_TOKEN_NEW, params, true);
    }

    private void login(Activity activity, String url, HttpParams params, boolean hasPhone) {
        OkGo.<LoginRespNew>post(url)
                .tag(activity)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<LoginRespNew>() {
                    @Override
                    public void onSuc(LoginRespNew resp, String msg) {
                        if (resp == null) {
                            hideLoading(activity);
                            ToastUtils.showShort(Constant.ERROR_CONTEXT);
                            return;
                        }
                        // A WeChat account without a phone must bind one first.
                        if (!hasPhone && !TextUtils.isEmpty(resp.getWx_code_key())
                                && (resp.getUser_infos() == null || resp.getUser_infos().isEmpty())) {
                            hideLoading(activity);
                            String headUrl = resp.getWx_code_user_info() != null ? resp.getWx_code_user_info().headimgurl : null;
                            String uri = activity instanceof LoginView ? ((LoginView) activity).goToUri() : null;
                            LoginBindPhoneActivity.startMe(activity, resp.getWx_code_key(), uri, headUrl);
                            return;
                        }
                        if (wxCallBack != null) {
                            wxCallBack.wxCallBack(resp);
                        }
                    }

                    @Override
                    public void onE(int httpCode, int code, String msg, LoginRespNew resp) {
                        super.onE(httpCode, code, msg, resp);
                        hideLoading(activity);
                    }
                });
    }

    private void hideLoading(Activity activity) {
        if (activity instanceof LoginView) {
            ((LoginView) activity).hideLoginLoading();
            ((LoginView) activity).hideAliLoading();
        }
    }

    /**
     * Clears the logged-in user and opens the first login page as the only screen of a new task.
     */
    public void loginOutJumpLoginFirstPager(Context context) {
        Preferences.clearUser();
        TokenUtils.clearToken(context);
        LoginActivity.startMe(context);
    }
}
