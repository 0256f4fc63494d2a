// Stand-in for Aliyun one-key phone login (com.mobile.auth.gatewayauth, not served; it asks the
// carrier's gateway for the number). There is no carrier gateway here: no auth page is shown and
// every token request fails on the main thread, so the app falls back to SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {

    /** Result code of a token request that failed. */
    public static final String CODE_GET_TOKEN_FAILED = "600011";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(listener);
        else if (listener != null) instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setLoggerEnable(boolean enable) {
        reporter.setLoggerEnable(enable);
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String key, AuthRegisterViewConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void closeAuthPageReturnBack(boolean close) {
    }

    /** The environment check reports nothing; the failure comes from the token request. */
    public void checkEnvAvailable() {
    }

    public void checkEnvAvailable(int type) {
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        main.post(() -> preLoginListener.onTokenFailed("", failure()));
    }

    public void getLoginToken(Context context, int timeout) {
        main.post(() -> {
            if (listener != null) listener.onTokenFailed(failure());
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private static String failure() {
        return "{\"code\":\"" + CODE_GET_TOKEN_FAILED + "\",\"msg\":\"no carrier gateway\"}";
    }
}
