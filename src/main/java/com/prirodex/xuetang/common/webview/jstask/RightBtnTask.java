/*
 * Turns a right-button action url into a visible title-bar button. execute reads the "text" and
 * "url" query values, URL-decodes them as UTF-8, then labels, shows and wires the title bar's
 * right menu so that a tap routes to the decoded url. makeLocalTaskUrl builds such an action url
 * by encoding its two values the same way, so decoding in execute gives them back.
 */
package com.prirodex.xuetang.common.webview.jstask;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.base.BaseHeader;
import com.prirodex.xuetang.common.router.AUriBase;
import com.prirodex.xuetang.common.router.AUriMgr;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

public class RightBtnTask implements com.prirodex.xuetang.common.webview.jstask.ITask {
    @Override
    public void destroy() {

    }

    @Override
    public String taskId() {
        return JS_ACTION_RIGHT_BTN;
    }

    @Override
    public Map<String, Object> execute(String url, final JsWebEnv env) throws Exception {
        try {
            // Any failure while parsing, decoding or touching the title bar is caught below, and
            // null is returned either way.
            Uri uri = Uri.parse(url.trim());
            String linkTitle = AUriBase.getQuery(uri, "text", "");
            final String linkUrl = URLDecoder.decode(AUriBase.getQuery(uri, "url", ""), "UTF-8");
            String titleName = URLDecoder.decode(linkTitle, "UTF-8");
            Activity activity = env.getActivity();
            // The button is changed only when the activity is a BaseActivity whose title bar and
            // right menu both exist; otherwise the call does nothing.
            if (activity instanceof BaseActivity) {
                BaseHeader baseHeader = ((BaseActivity) activity).getTitleBar();
                if (baseHeader != null && baseHeader.topMenuRight != null) {
                    baseHeader.topMenuRight.setText(titleName);
                    baseHeader.topMenuRight.setVisibility(View.VISIBLE);
                    // The listener reads env.getActivity() at tap time rather than at setup, and
                    // it replaces any listener set before.
                    baseHeader.topMenuRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 右键
                            AUriMgr.instance().router(env.getActivity(), linkUrl);
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static String makeLocalTaskUrl(String title, String toUrl) {
        String url = toUrl;
        String titleName = title;
        if (toUrl == null) {
            // A null title or target becomes an empty string before encoding, so "null" is never
            // written into the query.
            toUrl = "";
        }

        try {
            url = URLEncoder.encode(toUrl, "UTF-8");
            if (title == null) title = "";
            titleName = URLEncoder.encode(title, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return String.format("%s?text=%s&url=%s", com.prirodex.xuetang.common.webview.jstask.RightBtnTask.JS_ACTION_RIGHT_BTN, titleName, url);
    }
}
