// Stand-in for the Qiniu Android SDK's LogUtil (com.qiniu:qiniu-android-sdk 8.x, not served).
package com.qiniu.android.utils;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
