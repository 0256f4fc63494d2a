package com.prirodex.xuetang.common.webview;

import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;
import com.prirodex.xuetang.common.webview.jstask.ITask;
import com.prirodex.xuetang.common.webview.jstask.JsWebEnv;

import java.util.HashMap;

public class JSHandler {

    public final static String JS_SCHEMA = "app://";

    private HashMap<String, ITask> tasks = new HashMap<>();

    public void registerTask(ITask t) {
        // Tasks with no id are skipped; a repeated id replaces the earlier task.
        if ((null != t) && (null != t.taskId())) {
            if (tasks == null) {
                tasks = new HashMap<>();
            }
            tasks.put(t.taskId(), t);
        }
    }

    public boolean handleRequest(String url, JsWebEnv env) {
        ITask task = getTask(url);
        if (null != task) {
            try {
                task.execute(url, env);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    public ITask getTask(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith(JS_SCHEMA)) {
            String tmpstr = url;
            if (url.contains("?")) {
                tmpstr = url.substring(0, url.indexOf("?"));
            }
            return tasks.get(tmpstr);
        } else {
            return null;
        }
    }

    public static void loadRichText(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", null, null);
    }
    public static void loadRichText2(android.webkit.WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", null, null);
    }
}
