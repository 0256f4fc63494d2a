/*
 * Lets routing continue only when SharedPreferencesUtil.selectUserInfo returns true for the
 * context; otherwise it shows a short toast asking the user to log in and interrupts.
 */
package com.prirodex.xuetang.common.router.interceptor;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;

public class LoginInterceptor implements IInterceptor {
    @Override
    public void process(Context context, Uri uri, InterceptorCallback callback) {
        if (!SharedPreferencesUtil.selectUserInfo(context)) {
            ToastUtils.showShort("请先登录");
            // Each branch calls exactly one callback method.
            callback.onInterrupt();
        } else {
            callback.onContinue();
        }
    }
}
