package com.prirodex.xuetang.utils;

import com.prirodex.xuetang.api.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports user events to Umeng analytics: the first argument names the event, the rest (action,
 * label, value, as each caller gives them) go along as its attributes.
 */
public class AnalyticsUtils {

    /** Pages are reported by the activities themselves (onPageStart/onPageEnd). */
    public static void init() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    public static void onEvent(String event, Object... params) {
        report(event, params);
    }

    public static void trackEvent(String event, Object... params) {
        report(event, params);
    }

    public static void logEvent(String event, Object... params) {
        report(event, params);
    }

    public static void reportEvent(String event, Object... params) {
        report(event, params);
    }

    public static void onCategoryEvent(String event, Object... params) {
        report(event, params);
    }

    public static void logPageEvent(String event, Object... params) {
        report(event, params);
    }

    private static void report(String event, Object... params) {
        Map<String, String> attributes = new HashMap<>();
        String[] keys = {"action", "label", "value"};
        for (int i = 0; i < params.length && i < keys.length; i++) {
            attributes.put(keys[i], String.valueOf(params[i]));
        }
        MobclickAgent.onEvent(MyApplication.getContext(), event, attributes);
    }
}
