package com.prirodex.xuetang.common.utils.encryption;

/**
 * DES decoding of locally saved values: the key's first 8 characters are also the IV.
 */
public class DesUtil {

    private DesUtil() {
    }

    public static String decode(String data, String key) throws Exception {
        return new com.prirodex.xuetang.common.utils.DesUtil(key, key.substring(0, 8)).decode(data);
    }
}
