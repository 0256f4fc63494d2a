/*
 * Contract for actions a web page asks the app to run: taskId names the action a task answers,
 * execute runs it with the request url and web environment, and destroy releases it.
 */
package com.prirodex.xuetang.common.webview.jstask;

import java.util.Map;

/**
 * 任务接口
 */

public interface ITask {
    
    /**
     * 任务销毁
     */
    void destroy();
    
    /**
     * 任务Id
     */
    String taskId();
    
    /**
     * 任务执行
     *
     * @return 结果
     */
    Map<String, Object> execute(String url, JsWebEnv env) throws Exception;
    
    
    /**
     * Action ids the shown tasks return from taskId; a request url is matched against these.
     */
    String JS_ACTION_CLOSE = "app://close";
    
    String JS_ACTION_RIGHT_BTN = "app://rightBtn";
    
    String JS_ACTION_LOGIN = "app://noLogin";
    
    String JS_ACTION_SHARE_INVITE = "app://share/invite";
    
    String JS_ACTION_RELOAD = "app://reload";
}
