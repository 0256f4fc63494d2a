/*
 * Route guard that lets navigation go on only when AppPrefs reports a logged-in user, answering
 * the given callback with the result.
 */
package com.prirodex.xuetang.route.callback;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.ToastUtils;

public class LoginInterceptor implements RouteInterceptor {
    @Override
    public void intercept(Context context, Uri uri, PageCallback callback) {
        // Each call fires exactly one callback: onLoginSuccess when logged in, otherwise a login
        // prompt toast and then onCancel.
        if (AppPrefs.isLoggedIn(context)) {
            callback.onLoginSuccess();
        } else {
            ToastUtils.show("请先登录");
            callback.onCancel();
        }
    }
}
