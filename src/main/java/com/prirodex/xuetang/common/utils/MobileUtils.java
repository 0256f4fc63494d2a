package com.prirodex.xuetang.common.utils;

/**
 * Masked display of phone numbers.
 */
public class MobileUtils {

    private MobileUtils() {
    }

    /** "13812345678" to "138****5678"; other lengths are returned as they are. */
    public static String mobileEncrypt(String mobile) {
        if (mobile == null || mobile.length() != 11) return mobile;
        return StringUtil.getAsteriskStr(mobile, 3, 7);
    }
}
