/*
 * Opens a web page route. It reads url, title and from, appends the stored user token to
 * recognised H5 URLs, and sends the user to login when the URL or token is empty.
 */
package com.prirodex.xuetang.common.router.handler.common;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.prirodex.xuetang.common.router.AUriBase;
import com.prirodex.xuetang.common.utils.LoginManager;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.main.view.WebViewActivity;

import java.net.URLDecoder;

public class AUriWebPage extends AUriBase {

    @Override
    protected void viewRes(Context context, Uri uri){
        try {
            String url = getQuery(uri, "url", "");
            String title = getQuery(uri, "title", "");
            String from = getQuery(uri, "from", "");
            // getQuery has already percent-decoded the value, so this second decode also turns '+'
            // into spaces and decodes any escapes left over.
            url = URLDecoder.decode(url, "UTF-8");
            title = URLDecoder.decode(title, "UTF-8");
            from = URLDecoder.decode(from, "UTF-8");
            String token = Preferences.getUserTokenKey();

            // The cast needs an Activity context. Any other context throws ClassCastException,
            // which the catch below logs.
            if(TextUtils.isEmpty(url)||TextUtils.isEmpty(token)){
                LoginManager.getInstance().loginOutJumpLoginFirstPager((Activity)context);
            }else {
                String parmStr = "token=";
                if (!url.contains("?")) {
                    parmStr = "?" + parmStr;
                } else {
                    parmStr = "&" + parmStr;
                }
                parmStr += token;
                if (WebViewActivity.isH5BaseUrl(url)) url += parmStr;
                WebViewActivity.startMe(context, url, title, from);
            }
        } catch (Exception e) {
            Log.e("AUriWebPage", "Failed to open web page route: " + uri, e);
        }

    }
}
