package com.prirodex.xuetang.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing helpers. Timestamps are milliseconds in the device's time zone;
 * a null timestamp counts as 0.
 */
public class DateUtil {

    private static String format(Long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time == null ? 0L : time));
    }

    private static Date parse(String text, String pattern) {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Parses text with the pattern; 0 when it does not parse. */
    public static long getTimeStampByString(String text, String pattern) {
        Date date = parse(text, pattern);
        return date == null ? 0L : date.getTime();
    }

    /** "yyyy-MM-dd" to a timestamp. */
    public static long getTimeYY_MM_DD(String text) {
        return getTimeStampByString(text, "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd HH:mm" to a timestamp. */
    public static long getTimeYY_MM_DD_HH_MM(String text) {
        return getTimeStampByString(text, "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm:ss" to a timestamp. */
    public static long getTimeYY_MM_DD_HH_MM_SS(String text) {
        return getTimeStampByString(text, "yyyy-MM-dd HH:mm:ss");
    }

    /** Chat and moment times: just now, minutes or hours ago, yesterday, or the date. */
    public static String getConvertTime(Long time) {
        long t = time == null ? 0L : time;
        long diff = System.currentTimeMillis() - t;
        if (diff < 60_000L) return "刚刚";
        if (diff < 3_600_000L) return diff / 60_000L + "分钟前";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(t);
        if (diff < 86_400_000L && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR))
            return diff / 3_600_000L + "小时前";
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR))
            return "昨天 " + format(t, "HH:mm");
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) return format(t, "MM-dd HH:mm");
        return format(t, "yyyy-MM-dd");
    }

    public static String getLongToYYYY_MM_DD(Long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String longToDateYYYYMMDD(Long time) {
        return format(time, "yyyy-MM-dd");
    }

    /** Year and month, the form getDateYearMonth parses. */
    public static String longToDate(Long time) {
        return format(time, "yyyy-MM");
    }

    public static String longToDateYYYYMM(Long time) {
        return format(time, "yyyy-MM");
    }

    public static String longToDateYMD(Long time) {
        return format(time, "yyyy年MM月dd日");
    }

    public static String longToDateYearMonthDay(Long time) {
        return format(time, "yyyy年MM月dd日");
    }

    public static String longToDateYYYYMMDDHHMM(Long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String longToMinuteDate(Long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String longToHasPointHourMinuteDate(Long time) {
        return format(time, "yyyy.MM.dd HH:mm");
    }

    public static String longToMMDDMinuteDate(Long time) {
        return format(time, "MM-dd HH:mm");
    }

    public static String longToDateMMDD(Long time) {
        return format(time, "MM-dd");
    }

    /** A millisecond timestamp given as text, as "yyyy-MM-dd HH:mm"; the text itself if not a number. */
    public static String stampToDate(String stamp) {
        try {
            return format(Long.parseLong(stamp.trim()), "yyyy-MM-dd HH:mm");
        } catch (NumberFormatException e) {
            return stamp;
        }
    }

    public static String getFormattedTime2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getTodayDate() {
        return getFormattedTime2(new Date());
    }

    public static String getTodayDateHH_MM() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
    }

    private static String daysAgo(int days, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -days);
        return format(c.getTimeInMillis(), pattern);
    }

    /** First day of the last seven days, today included. */
    public static String getLateSevenDay() {
        return daysAgo(6, "yyyy-MM-dd");
    }

    /** First day of the last thirty days, today included. */
    public static String getLateThirtyDay() {
        return daysAgo(29, "yyyy-MM-dd");
    }

    private static String[] latelyDays(int count) {
        String[] days = new String[count];
        for (int i = 0; i < count; i++) days[i] = daysAgo(count - 1 - i, "MM-dd");
        return days;
    }

    /** "MM-dd" labels of the last seven days, oldest first. */
    public static String[] getLatelySevenDay() {
        return latelyDays(7);
    }

    /** "MM-dd" labels of the last thirty days, oldest first. */
    public static String[] getLatelyThirtyDay() {
        return latelyDays(30);
    }

    /** Epoch milliseconds to {year, month, day}. */
    public static int[] getYearMonthDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** Epoch milliseconds to {hour, minute}. */
    public static int[] getHourMinute(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return new int[]{c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    /** "yyyy-MM" to a date. */
    public static Date getDateYearMonth(String text) {
        return parse(text, "yyyy-MM");
    }

    /** "yyyy-M" (year and month picker) to a date. */
    public static Date getDate2(String text) {
        return parse(text, "yyyy-M");
    }

    /** "yyyy-MM-dd" to a date. */
    public static Date getDate(String text) {
        return parse(text, "yyyy-MM-dd");
    }

    /** "yyyy-MM-01" of the date's month. */
    public static String getMonthStart(Date date) {
        return new SimpleDateFormat("yyyy-MM-01", Locale.CHINA).format(date);
    }

    private static String weekDay(Date date, int offsetFromMonday) {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        int fromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_YEAR, offsetFromMonday - fromMonday);
        return format(c.getTimeInMillis(), "yyyy-MM-dd");
    }

    /** Monday of the date's week (this week for null), "yyyy-MM-dd". */
    public static String getWeekStart(Date date) {
        return weekDay(date, 0);
    }

    /** Sunday of the date's week (this week for null), "yyyy-MM-dd". */
    public static String getWeekEnd(Date date) {
        return weekDay(date, 6);
    }

    private static String reformat(String text, String pattern) {
        if (text == null || text.isEmpty()) return "";
        Date date = parse(text, "yyyy-MM-dd");
        if (date == null) date = parse(text, "yyyy-MM");
        return date == null ? text : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** A "yyyy-MM[-dd]" text as "yyyy年MM月". */
    public static String getYearMonthTimes(String text) {
        return reformat(text, "yyyy年MM月");
    }

    /** A "yyyy-MM-dd" text as "yyyy年MM月dd日". */
    public static String getYearMonthDayTimes(String text) {
        return reformat(text, "yyyy年MM月dd日");
    }
}
