package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Key-value settings of the app in one SharedPreferences file.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a String, Integer, Long, Float or Boolean under its own type, anything else as its text; null removes the key. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** The stored text, "" when there is none. */
    public static String getStringValue(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static boolean getBooleanValue(Context context, String key) {
        return getBooleanValue(context, key, false);
    }

    public static boolean getBooleanValue(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static int getIntValue(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static long getLongValue(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    /** True while a user is logged in: a login stores the token and TokenUtils.clearToken empties it. */
    public static boolean selectUserInfo(Context context) {
        return !TextUtils.isEmpty(getStringValue(context, "token"));
    }
}
