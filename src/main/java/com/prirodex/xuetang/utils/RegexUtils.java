/*
 * Checks user input against precompiled patterns. Null input never matches, and isPhoneNumber runs
 * the same mobile check.
 */
package com.prirodex.xuetang.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class RegexUtils {
    /** 大陆手机号：11 位，1 开头，第二位 3 到 9 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isMobile(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }

    public static boolean isPhoneNumber(CharSequence input) {
        return isMobile(input);
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && EMAIL.matcher(input).matches();
    }
}
