/*
 * Runs a route's interceptors one at a time. Each interceptor decides asynchronously, through a
 * PageCallback, whether to go on, and the subclass's handle runs only after the last one
 * continues. An interceptor continues by reporting loaded data, whose params are appended to the
 * uri, or by reporting a login success. Cancelling, or sending only a message, ends the chain.
 */
package com.prirodex.xuetang.route;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.prirodex.xuetang.route.callback.PageCallback;
import com.prirodex.xuetang.route.callback.RouteInterceptor;
import com.prirodex.xuetang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由基类：依次执行拦截器，全部放行后由子类处理跳转
 */
public abstract class UriBase {

    protected abstract void handle(Context context, Uri uri);

    /**
     * 子类在父类列表上追加拦截器
     */
    protected List<RouteInterceptor> createInterceptors() {
        return new ArrayList<>();
    }

    public void open(Context context, Uri uri) {
        // With no interceptors, proceed calls handle at once.
        proceed(context, uri, createInterceptors(), 0);
    }

    private void proceed(final Context context, final Uri uri, final List<RouteInterceptor> interceptors, final int index) {
        // Reaching the end of the list means every interceptor let the uri through.
        if (index >= interceptors.size()) {
            handle(context, uri);
            return;
        }
        interceptors.get(index).intercept(context, uri, new PageCallback() {
            @Override
            public void onMessage(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onDataLoaded(String msg, List<UriParam> params) {
                // Appended params carry forward: the next interceptor and handle see the rebuilt
                // uri. For example, ?a=1 plus a param b=2 gives ?a=1&b=2.
                Uri.Builder builder = uri.buildUpon();
                if (params != null) {
                    for (UriParam param : params) {
                        builder.appendQueryParameter(param.getKey(), param.getValue());
                    }
                }
                proceed(context, builder.build(), interceptors, index + 1);
            }

            @Override
            public void onLoginSuccess() {
                // A login success continues with the uri unchanged.
                proceed(context, uri, interceptors, index + 1);
            }

            // Cancel ends the chain, and handle is not called for this open.
            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Only an absent key yields the default. A key with an empty value returns that empty value.
     */
    protected String getQueryString(Uri uri, String key, String defaultValue) {
        String value = uri.getQueryParameter(key);
        return value == null ? defaultValue : value;
    }

    /**
     * Absent, empty or non-numeric values such as "abc" or "1.5" all yield the default.
     */
    protected int getQueryInt(Uri uri, String key, int defaultValue) {
        String value = uri.getQueryParameter(key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
