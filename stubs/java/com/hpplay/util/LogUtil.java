// Stand-in for the Lebo cast SDK's LogUtil (com.hpplay, not served): logcat output.
package com.hpplay.util;

import android.util.Log;

public class LogUtil {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
