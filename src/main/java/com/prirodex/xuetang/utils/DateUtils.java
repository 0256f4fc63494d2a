/*
 * Formats millisecond timestamps with a given pattern in the China locale; formatTime gives the
 * same result as format.
 */
package com.prirodex.xuetang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps.
 */
public class DateUtils {
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String format(String pattern, long millis) {
        // A new formatter is built for each call, so no SimpleDateFormat instance is shared
        // between threads; the device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatTime(String pattern, long millis) {
        return format(pattern, millis);
    }
}
