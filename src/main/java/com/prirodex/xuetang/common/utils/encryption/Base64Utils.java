package com.prirodex.xuetang.common.utils.encryption;

import android.util.Base64;

/**
 * Base64 of web page data (such as image data urls).
 */
public class Base64Utils {

    private Base64Utils() {
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
