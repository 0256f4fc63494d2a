/*
 * Ignores the data and replies with an empty string, so the caller's callback still runs.
 */
package com.prirodex.xuetang.common.jsbridge;

/**
 * 网页调用了未注册的处理名时的处理：原样回传空结果
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
