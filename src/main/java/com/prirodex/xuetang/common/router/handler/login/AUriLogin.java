/*
 * Login route handler. It returns at once when SharedPreferencesUtil.selectUserInfo reports true.
 * Otherwise it reads and decodes the url and type query parameters.
 */
package com.prirodex.xuetang.common.router.handler.login;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.common.router.AUriBase;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;

import java.net.URLDecoder;

public class AUriLogin extends  AUriBase {
    @Override
    protected void viewRes(Context context, Uri uri) {
        if(SharedPreferencesUtil.selectUserInfo(context)){
            return;
        }

        try {
            String url = getQuery(uri, "url", "");
            String type = getQuery(uri, "type", "");
            url = URLDecoder.decode(url, "UTF-8");
            // valueOf throws IllegalArgumentException for an empty or unknown type, and the empty
            // catch swallows it.
            LoginView.Type loginType = LoginView.Type.valueOf(type);
        } catch (Exception e) {
        }

    }
}
