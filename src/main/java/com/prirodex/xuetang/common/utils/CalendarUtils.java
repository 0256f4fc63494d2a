package com.prirodex.xuetang.common.utils;

import java.util.Calendar;

/**
 * Calendar fields of the current date.
 */
public class CalendarUtils {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
