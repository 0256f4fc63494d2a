/*
 * Task answering the login action id; destroy does nothing, and execute returns null without
 * reading the url or environment.
 */
package com.prirodex.xuetang.common.webview.jstask;

import java.util.Map;

/**
 * 登录
 */
public class LoginTask implements com.prirodex.xuetang.common.webview.jstask.ITask {
    @Override
    public void destroy() {

    }

    @Override
    public String taskId() {
        return JS_ACTION_LOGIN;
    }

    @Override
    public Map<String, Object> execute(String url, JsWebEnv env) throws Exception {
        return null;
    }
}
