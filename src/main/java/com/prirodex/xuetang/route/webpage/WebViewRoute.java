/*
 * Opens WebViewActivity from the url and title query parameters that WebPageUrls.buildWebPageUrl
 * writes, decoding each as UTF-8 first.
 */
package com.prirodex.xuetang.route.webpage;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.prirodex.xuetang.route.UriBase;
import com.prirodex.xuetang.module.ui.activitys.WebViewActivity;

import java.net.URLDecoder;

/**
 * 网页跳转路由
 */
public class WebViewRoute extends UriBase {
    @Override
    protected void handle(Context context, Uri uri) {
        try {
            String url = getQueryString(uri, "url", "");
            String title = getQueryString(uri, "title", "");
            // Example: a+b%26c decodes back to a b&c.
            url = URLDecoder.decode(url, "UTF-8");
            title = URLDecoder.decode(title, "UTF-8");

            // An empty url stops here; any exception, from decoding or from starting the page, is
            // dropped and nothing opens.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            WebViewActivity.startMe(context, url, title);
        } catch (Exception e) {
        }
    }
}
