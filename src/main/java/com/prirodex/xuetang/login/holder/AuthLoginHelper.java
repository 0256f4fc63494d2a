/*
 * Process-wide holder that lazily creates and configures one PhoneNumberAuthHelper on the first
 * get call and returns that same instance afterwards.
 */
package com.prirodex.xuetang.login.holder;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.constant.Constant;

public class AuthLoginHelper {

    /**
     * The nested Holder class is initialised only on this first call, and the JVM performs that
     * initialisation once.
     */
    public static AuthLoginHelper getInstance() {
        return AuthLoginHelper.Holder.INSTANCE;
    }

    private PhoneNumberAuthHelper phoneNumberAuthHelper;

    public PhoneNumberAuthHelper get() {
        if (phoneNumberAuthHelper == null) {
            // Uses the application context and no listener, then enables logging and sets the SDK
            // key from Constant.ALI_KEY.
            phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(MyApplication.getContext(), null);
            phoneNumberAuthHelper.getReporter().setLoggerEnable(true);
            phoneNumberAuthHelper.setAuthSDKInfo(Constant.ALI_KEY);
        }
        return phoneNumberAuthHelper;
    }

    private static class Holder {
        private static final AuthLoginHelper INSTANCE = new AuthLoginHelper();
    }
}
