/*
 * Contract for a check run on a routed Uri, reporting through PageCallback.
 */
package com.prirodex.xuetang.route.callback;

import android.content.Context;
import android.net.Uri;

/**
 * 路由拦截器
 */
public interface RouteInterceptor {
    void intercept(Context context, Uri uri, PageCallback callback);
}
