/*
 * Task answering the reload action id; destroy does nothing, and execute returns null without
 * reading the url or environment.
 */
package com.prirodex.xuetang.common.webview.jstask;

import java.util.Map;

/**
 * 重新加载页面任务
 */
public class ReloadPageTask implements com.prirodex.xuetang.common.webview.jstask.ITask {
    @Override
    public void destroy() {

    }

    @Override
    public String taskId() {
        return JS_ACTION_RELOAD;
    }

    @Override
    public Map<String, Object> execute(String url, JsWebEnv env) throws Exception {
        return null;
    }
}
