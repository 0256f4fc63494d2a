/*
 * Thin wrappers over android.util.Log. d, i and e just forward to LogD, LogI and LogE, so both
 * sets of names log the same way.
 */
package com.prirodex.xuetang.common.utils;

import android.util.Log;

/**
 * Logcat wrapper; a null message is logged as "null".
 */
public class LogUtil {

    public static void LogD(String tag, String msg) {
        // String.valueOf keeps a null msg from reaching Log as null.
        Log.d(tag, String.valueOf(msg));
    }

    public static void LogI(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void LogE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        LogD(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogI(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogE(tag, msg);
    }
}
