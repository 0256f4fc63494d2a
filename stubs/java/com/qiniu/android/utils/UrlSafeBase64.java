// Stand-in for the Qiniu Android SDK's UrlSafeBase64 (com.qiniu:qiniu-android-sdk 8.x, not served):
// the URL-safe Base64 that Qiniu's image processing parameters (watermark text, colour) take.
package com.qiniu.android.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class UrlSafeBase64 {

    private UrlSafeBase64() {
    }

    /** UTF-8 bytes of data in URL-safe Base64 ('-' and '_'), padded, on one line. */
    public static String encodeToString(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
