package com.prirodex.xuetang.common.jsbridge;

/**
 * 处理网页通过 JS 桥发来的一次调用，function 把结果回传给网页
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
