/*
 * Replies arrive as strings; the bridge sends a null reply as an empty string.
 */
package com.prirodex.xuetang.common.jsbridge;

/**
 * JS 桥一次调用的回传
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
