package com.prirodex.xuetang.common.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Query parameters of page addresses.
 */
public class UrlUtil {

    private UrlUtil() {
    }

    /** Adds key=value to the query (value encoded); a null url or key or an empty value leaves the url as it is. */
    public static String appendQueryParameter(String url, String key, String value) {
        if (url == null || key == null || TextUtils.isEmpty(value)) return url;
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }

    /** The decoded value of key in the query, or null. */
    public static String getQueryParameter(String url, String key) {
        if (TextUtils.isEmpty(url) || key == null) return null;
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (UnsupportedOperationException e) {
            return null; // not a hierarchical uri
        }
    }

    /** Like getQueryParameter, but "" when the key is absent. */
    public static String getParamByUrl(String url, String key) {
        String value = getQueryParameter(url, key);
        return value == null ? "" : value;
    }
}
