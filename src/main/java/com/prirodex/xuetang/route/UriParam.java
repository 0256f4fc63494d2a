/*
 * An immutable key and value that UriBase appends as one query parameter when an interceptor
 * forwards the uri.
 */
package com.prirodex.xuetang.route;

/**
 * 路由参数：拦截器加载到的数据，以查询参数的形式追加到跳转的 uri 上
 */
public class UriParam {
    private final String key;
    private final String value;

    public UriParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
