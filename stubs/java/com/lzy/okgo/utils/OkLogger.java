// Stand-in for OkGo 3's OkLogger: logcat output under the tag "OkGo".
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {

    private static final String TAG = "OkGo";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void printStackTrace(Throwable t) {
        if (t != null) Log.w(TAG, t);
    }
}
