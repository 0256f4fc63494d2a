/*
 * Reads the i18nVersion response header and hands it to LangUtils, which may then fetch remote
 * language strings.
 */
package com.prirodex.xuetang.common.utils;

import com.prirodex.xuetang.common.utils.language.LangUtils;

import okhttp3.Headers;

/**
 * 解析响应头的工具类
 */

public class ResponseHeaderUtil {

    public ResponseHeaderUtil() {
    }

    public static void handle(Headers headers) {
        if (headers != null) {
            // OkHttp returns null when the header is absent, and that null is passed on as it is.
            String i18nVersion = headers.get("i18nVersion");
            LangUtils.getInstance().getLanguageRemote(i18nVersion);
        }
    }
}
