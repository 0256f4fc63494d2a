/*
 * Callbacks through which a RouteInterceptor reports its result; LoginInterceptor calls only
 * onLoginSuccess and onCancel.
 */
package com.prirodex.xuetang.route.callback;

import com.prirodex.xuetang.route.UriParam;

import java.util.List;

/**
 * 路由拦截页面回调
 */
public interface PageCallback {
    void onMessage(String msg);
    void onDataLoaded(String msg, List<UriParam> params);
    void onLoginSuccess();
    void onCancel();
}
