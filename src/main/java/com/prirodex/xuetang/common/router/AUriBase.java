/*
 * Base class for URI route handlers. dispatch stores the URI, source and parameters, then calls
 * the subclass's viewRes to open the screen. The static helpers read values from path segments or
 * query parameters, returning the caller's default when a value is missing or fails to parse.
 * Subclasses add interceptors by overriding getLocalInterceptor, and getInterceptor collects them.
 */
package com.prirodex.xuetang.common.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.prirodex.xuetang.common.router.interceptor.IInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AUriBase {

    private static final String TAG = "AUriBase";
    private boolean localInterceptorFirst = false;

    private Uri uri;
    private String from;
    private Object params;
    private String path;

    /**
     * The fields must be set before viewRes runs, because getParamByKey reads params during
     * viewRes.
     */
    public void dispatch(Context context, Uri uri, String from, Object params) {
        this.uri = uri;
        this.from = from;
        this.params = params;

        viewRes(context, uri);
    }

    protected abstract void viewRes(Context context, Uri uri);

    /**
     * Expects params to be a List of LocalParam, and the first entry whose key matches wins. A
     * params object of another type throws, the catch logs it, and the default comes back. No type
     * check runs on the value itself, so a wrong T only fails where the caller uses it.
     */
    @SuppressWarnings("unchecked")
    protected <T> T getParamByKey(String key, T defaultValue) {
        if (!TextUtils.isEmpty(key) && params != null) {
            try {
                List<LocalParam> paramList = (List<LocalParam>) params;
                for (LocalParam param : paramList) {
                    if (TextUtils.equals(key, param.getKey())) {
                        defaultValue = (T) param.getValue();
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /**
     * Treats the path as alternating name and number segments. For "/course/12/lesson/3", key
     * "lesson" gives 3. A number with no name before it is stored under "", and a repeated name
     * keeps its last number.
     */
    public static long getParamsByKey(Uri uri, String key, long defaultValue) {
        Map<String, Long> map = getParamsByUri(uri);
        Long value = map.get(key);
        return value != null ? value : defaultValue;
    }

    public static int getParamsByKey(Uri uri, String key, int defaultValue) {
        Map<String, Integer> map = getParamsIntByUri(uri);
        Integer value = map.get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Returns the segment right after the first segment equal to key. For "/user/abc", key "user"
     * gives "abc". If key is the last segment, the default is returned.
     */
    public static String getParamsByKey(Uri uri, String key, String defaultValue) {
        List<String> segmentList = uri.getPathSegments();
        int index = segmentList.indexOf(key);
        if (index >= 0 && index < segmentList.size() - 1) {
            return segmentList.get(index + 1);
        }
        return defaultValue;
    }

    private static Map<String, Long> getParamsByUri(Uri uri) {
        Map<String, Long> result = new HashMap<>();
        List<String> segmentList = uri.getPathSegments();
        if (segmentList != null) {
            String key = "";
            for (String segment : segmentList) {
                try {
                    long val = Long.parseLong(segment);
                    result.put(key, val);
                } catch (NumberFormatException e) {
                    key = segment;
                }
            }
        }
        return result;
    }

    /**
     * Values outside int range fail to parse, so they become the next key instead of a value.
     */
    private static Map<String, Integer> getParamsIntByUri(Uri uri) {
        Map<String, Integer> result = new HashMap<>();
        List<String> segmentList = uri.getPathSegments();
        if (segmentList != null) {
            String key = "";
            for (String segment : segmentList) {
                try {
                    int val = Integer.parseInt(segment);
                    result.put(key, val);
                } catch (NumberFormatException e) {
                    key = segment;
                }
            }
        }
        return result;
    }

    /**
     * A missing parameter gives null, and the resulting NullPointerException is caught, so the
     * default comes back. The same holds for the other getQuery overloads.
     */
    public static long getQuery(Uri uri, String key, long defaultValue) {
        String value = uri.getQueryParameter(key);
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Unlike the other overloads, this one does not trim, so " 5" falls back to the default.
     */
    public static int getQuery(Uri uri, String key, int defaultValue) {
        String value = uri.getQueryParameter(key);
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Trims the value and then decodes percent escapes, so "a%20b" gives "a b".
     */
    public static String getQuery(Uri uri, String key, String defaultValue) {
        String value = uri.getQueryParameter(key);
        try {
            return Uri.decode(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static float getQuery(Uri uri, String key, float defaultValue) {
        String value = uri.getQueryParameter(key);
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    protected List<IInterceptor> getLocalInterceptor() {
        return new ArrayList<>();
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    /**
     * Builds a fresh list on each call, so callers may change it without affecting the handler. A
     * null from getLocalInterceptor gives an empty list.
     */
    public List<IInterceptor> getInterceptor() {
        List<IInterceptor> result = new ArrayList<>();
        List<IInterceptor> localInterceptor = getLocalInterceptor();
        if (localInterceptor != null) {
            result.addAll(localInterceptor);
        }
        return result;
    }
}
