/*
 * Handles a web page's close action by hiding the soft keyboard from the activity's decor view and
 * then finishing the activity, returning no result map.
 */
package com.prirodex.xuetang.common.webview.jstask;

import com.prirodex.xuetang.common.utils.ImeUtils;

import java.util.Map;

/**
 * 关闭页面任务
 */
public class ClosePageTask implements com.prirodex.xuetang.common.webview.jstask.ITask {

    @Override
    public void destroy() {

    }

    @Override
    public String taskId() {
        return JS_ACTION_CLOSE;
    }

    @Override
    public Map<String, Object> execute(String url, JsWebEnv env) throws Exception {
        ImeUtils.hideIme(env.getActivity().getWindow().getDecorView());
        // 直接关闭界面
        env.getActivity().finish();
        return null;
    }
}
