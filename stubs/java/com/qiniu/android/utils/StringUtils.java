// Stand-in for the Qiniu Android SDK's StringUtils (com.qiniu:qiniu-android-sdk 8.x, not served).
package com.qiniu.android.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null, empty, or whitespace only. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
