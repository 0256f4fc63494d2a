package com.prirodex.xuetang.bridge.action;

import java.util.Map;

public interface BridgeAction {
    /**
     * 执行动作
     * @param params 参数
     * @return 结果
     * @throws Exception Exception
     */
    Map<String, Object> execute(String params) throws Exception;
    /**
     * 释放资源
     */
    void destroy();

    String taskId();

    String SHARE_URL = "app://share";
    String CLOSE_URL = "app://close";
    String RELOAD_URL = "app://reload";
    String NO_LOGIN_URL = "app://noLogin";
}
