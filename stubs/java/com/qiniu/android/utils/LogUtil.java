// Stand-in for the LogUtil of newer Qiniu SDKs (the served qiniu-android-sdk 7.5.2 lacks it).
package com.qiniu.android.utils;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
