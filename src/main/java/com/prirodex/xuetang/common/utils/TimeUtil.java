/*
 * Static helpers that convert between epoch timestamps (some taken in seconds, some in
 * milliseconds), date strings in fixed patterns, and Chinese-labelled relative descriptions for
 * display. Most methods build a fresh SimpleDateFormat or GregorianCalendar per call in the
 * device's default time zone. Two ThreadLocal formatters and four shared static formatters are
 * reused across calls. The relative-time helpers chain: getOffectMinutes builds on getOffectHour,
 * which builds on getOffectDay, and formatDateStr2Desc picks its label from all three. Failures
 * are mostly swallowed, yielding null, an empty string, 0, -1 or the input back depending on the
 * method, so callers must check each method's own sentinel.
 */
package com.prirodex.xuetang.common.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    /**
     * These pattern strings are public, static and not final, so reassigning one from anywhere
     * changes the output of every method here that reads it, such as getCurrentDay or getNextDay
     * with dateFormat. Several names hold the same pattern, e.g. dateFormat and dateFormatYMDHM,
     * or dateFormat4 and dateFormatYMD2.
     */
    public static String dateFormatHM = "HH:mm";
    public static String dateFormatHMS = "HH:mm:ss";
    public static String dateFormatHMofChinese = "HH时mm分";
    public static String dateFormatMDHM = "MM-dd HH:mm";
    public static String dateFormatMS = "mm:ss";
    public static String dateFormatMDofChinese = "MM月dd日";
    public static String dateFormatMDHMofChineseA = "MM月dd日 HH:mm";
    public static String dateFormatMDHMofChinese = "MM月dd日HH时mm分";
    public static String dateFormatYM = "yyyy-MM";
    public static String dateFormatMDDot = "MM.dd";
    public static String dateFormatYMDofChinese = "yyyy年MM月dd日";
    public static String dateFormatY = "yyyy年MM月";
    public static String dateFormatM = "MM月";
    public static String dateFormatMofChinese = "MM月";
    public static String dateFormatYMDHMofChinese = "yyyy年MM月dd日 HH:mm";
    public static String dateFormat = "yyyy-MM-dd HH:mm";
    public static String dateFormat2 = "yyyy.MM.dd HH:mm";
    public static String dateFormat3 = "yyyy/MM/dd HH:mm";
    public static String dateFormat4 = "yyyy/MM/dd";
    public static String dateFormat5 = "yyyy.MM.dd";
    public static String dateFormatYMD = "yyyy-MM-dd";
    public static String dateFormatYY = "yyyy";
    public static String dateFormatM2 = "MM";
    public static String dateFormatD = "dd";
    public static String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    /**
     * The leading a is SimpleDateFormat's am/pm marker, so its text depends on the formatter's
     * locale, while HH still prints the 24-hour hour.
     */
    public static String dateFormatAHM = "aHH:mm";
    public static String dateFormatYMDHMSofChinese = "yyyy年MM月dd日 HH:mm:ss";
    public static String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static String dateFormatYMDHMS_f = "yyyyMMddHHmmss";
    public static String dateFormatYMD2 = "yyyy/MM/dd";
    public static String dateFormatYMDE = "yyyy/MM/dd E";
    public static String dateFormatM_D = "MM-dd";
    public static String dateFormatMD = "MM/dd";

    /**
     * Millisecond spans derived from each other: one minute is 60,000, one hour 3,600,000 and one
     * day 86,400,000. They are long constants, so multiplications with them stay in long
     * arithmetic.
     */
    public static final long ONE_MIN_MILLISECONDS = 1 * 60 * 1000;
    public static final long ONE_HOUR_MILLISECONDS = 60 * ONE_MIN_MILLISECONDS;
    public static final long ONE_DAY_MILLISECONDS = 24 * ONE_HOUR_MILLISECONDS;


    /**
     * Takes a non-zero time and lets StringUtil.timeLogicFit24 render it. The result is shortened
     * only when it has exactly three '-'-separated parts whose first part equals the current year
     * in the default zone; then that part is dropped, so a yyyy-MM-dd text of this year comes back
     * as MM-dd. Any other shape is returned as produced, and 0 or an empty rendering gives an
     * empty string.
     */
    public static String getArticleShowTime(long time) {
        if (time == 0) {
            return "";
        }
        String string = StringUtil.timeLogicFit24(time);
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String[] strs = string.split("-");

        if (strs != null && strs.length == 3) {
            if ((Calendar.getInstance().get(Calendar.YEAR) + "").equals(strs[0])) {
                return strs[1] + "-" + strs[2];
            }
        }
        return string;
    }

    /**
     * Labels a millisecond timestamp, given as text, against the start of today in GMT+8. At or
     * after that point it gets today's label, within the 24 hours before it yesterday's label.
     * Otherwise it gets a month-day text if the year matches, or a full year-month-day text for
     * other years.
     */
    public static String getConvertTime(String time) {
        TimeZone timeZoneGMT8 = TimeZone.getDefault();
        int offset = timeZoneGMT8.getRawOffset();
        long secTime = StringUtil.longOf(time);
        Date wxDate = new Date(Long.valueOf(secTime));
        // Clearing hour, minute and second moves this GMT+8 calendar to the start of its current
        // day, to the second, whatever the device zone is. The year test below compares wxCal,
        // which is in the default zone, with this calendar.
        Calendar todayCal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        long todayMilis = todayCal.getTimeInMillis();
        Calendar wxCal = Calendar.getInstance();
        wxCal.setTime(wxDate);
        // Example: with todayMilis at today's start, a time 3 hours earlier is below it but above
        // todayMilis minus 86,400,000, so it gets the yesterday label. A time 30 hours earlier
        // falls to the date branch.
        String str = secTime >= todayMilis ? "今天" :
                secTime > todayMilis - 1 * 24 * 60 * 60 * 1000 ? "昨天" :
                        (wxCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) ? getStringByFormat(secTime, dateFormatMDofChinese) : getStringByFormat(secTime, dateFormatYMDofChinese));
        return str;
    }

    /**
     * Treats time as seconds since the epoch and multiplies it by 1000 before formatting, so 1
     * becomes 1,000 ms. Zero returns an empty string instead of the epoch instant. The pattern is
     * applied with Locale.CHINA, which matters for text fields such as E or a.
     */
    public static String formatData(String format, long time) {
        if (time == 0) {
            return "";
        }
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        time = time * 1000;
        return mSimpleDateFormat.format(new Date(time));
    }

    /**
     * 将毫秒时间格式化输出
     *
     * @param format 时间格式
     * @param time   毫秒
     * @return
     */
    public static String formatDataWithMillons(String format, long time) {
        // Unlike formatData(String, long), the value is used as milliseconds as is; 0 still
        // returns an empty string.
        if (time == 0) {
            return "";
        }
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return mSimpleDateFormat.format(new Date(time));
    }

    /**
     * Reads the text through StringUtil.longOf and scales it from seconds to milliseconds. A
     * scaled value of 0 gives an empty string. Any exception, including an invalid pattern
     * rejected by the SimpleDateFormat constructor, is caught and also gives an empty string.
     */
    public static String formatData(String format, String time) {
        try {
            long secTime = StringUtil.longOf(time) * 1000;
            if (secTime == 0) {
                return "";
            }
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format);
            return mSimpleDateFormat.format(new Date(secTime));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @param format
     * @param time   time 单位为毫秒
     * @return
     */
    public static String formatDatas(String format, String time) {
        // Same flow as formatData(String, String) but without the seconds-to-milliseconds scaling,
        // so the text must already hold milliseconds.
        try {
            long secTime = StringUtil.longOf(time);
            if (secTime == 0) {
                return "";
            }
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format);
            return mSimpleDateFormat.format(new Date(secTime));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @param format
     * @param time   time 单位为毫秒
     * @return
     */
    public static String formatDataMill(String format, String time) {
        // Behaves exactly like formatDatas: the parsed value is used as milliseconds, and both 0
        // and any exception give an empty string.
        try {
            long secTime = StringUtil.longOf(time);
            if (secTime == 0) {
                return "";
            }
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format);
            return mSimpleDateFormat.format(new Date(secTime));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Parses time as yyyy-MM-dd HH:mm:ss through getDatelongMills, which returns 0 on failure. The
     * <= 0 test therefore turns both a failed parse and any instant at or before the epoch into an
     * empty string, before re-formatting with format.
     */
    public static String formatDataFromYMDHMS(String format, String time) {
        long secTime = getDatelongMills(dateFormatYMDHMS, time);
        if (secTime <= 0) {
            return "";
        }
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format);
        return mSimpleDateFormat.format(new Date(secTime));
    }

    /**
     * time is seconds since the epoch, scaled to milliseconds, and the elapsed span picks the
     * label. Under 180,000 ms (3 minutes) it is a just-now label, under 1 hour whole minutes,
     * under 1 day whole hours, under 259,200,000 ms (3 days) whole days, and beyond that a
     * yyyy-MM-dd date. Example: 7,500,000 ms ago gives 7,500,000 / 3,600,000 = 2 hours. A future
     * time makes the span negative and so also lands in the just-now branch.
     */
    public static String formatDataForNews(String time) {
        try {
            long secTime = StringUtil.longOf(time) * 1000;
            long now = System.currentTimeMillis() - secTime;
            if (now < 180000) {
                return "刚刚";
            } else if (now < 3600000) {
                return now / 60000 + "分钟前";
            } else if (now < 86400000) {
                return now / 3600000 + "小时前";
            } else if (now < 259200000) {
                return now / 86400000 + "天前";
            } else {
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                return mSimpleDateFormat.format(new Date(secTime));
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uses the same thresholds as formatDataForNews, but the parsed value is already milliseconds
     * and is not scaled. 86400000 * 3 is int arithmetic equal to 259,200,000, inside the int
     * range.
     */
    public static String formatDataForComment(String time) {
        try {
            long secTime = StringUtil.longOf(time);
            long now = System.currentTimeMillis() - secTime;
            if (now < 180000) {
                return "刚刚";
            } else if (now < 3600000) {
                return now / 60000 + "分钟前";
            } else if (now < 86400000)
                return now / 3600000 + "小时前";
            else if (now < 86400000 * 3)
                return now / 86400000 + "天前";
            else {
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                return mSimpleDateFormat.format(new Date(secTime));
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns only the seconds field (0 to 59) of the instant in the default zone, not a total
     * count. In a zone with a whole-minute offset, 90,500 ms yields 30, since 90.5 s is 1 minute
     * and 30 seconds. A null argument throws when unboxed.
     */
    public static int convertToSecond(Long time) {
        Date date = new Date();
        date.setTime(time);
        return date.getSeconds();
    }

    /**
     * time is milliseconds and boxed, so a null Long throws when unboxed for new Date. The pattern
     * is applied in the default locale and zone.
     */
    public static String convertNumToString(Long time, String formatstr) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatstr);
        Date date = new Date(time);
        return mSimpleDateFormat.format(date);
    }

    /**
     * 得到当前时间Message
     */
    public static String formatNowData() {
        // Formats the present moment as 24-hour HH:mm in the default zone.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormatHM);
        return mSimpleDateFormat.format(new Date());
    }

    /**
     * 根据给定的格式与时间(如:10:23)，返回时间 <br>
     * <p/>
     * SimpleDateFormat sdf = new SimpleDateFormat("HH:mm"); 大写HH24小时,小写hh12小时
     */
    public static Date getDateByFormat(String timestr, String formatstr) {

        // Returns null when parsing fails, after printing the stack trace, so callers must
        // null-check; getFirstTimeOfDay and getLastTimeOfDay rely on a catch around d.getTime()
        // for this. Parsing is lenient by default, so an hour of 24 rolls into the next day.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatstr);
        Date mDate = null;
        try {
            mDate = mSimpleDateFormat.parse(timestr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mDate;
    }

    /**
     * Instance method, so it needs a TimeUtil object. intervalnum is a Calendar field constant
     * such as Calendar.DATE or Calendar.HOUR_OF_DAY, and offset may be negative. If setTime or add
     * throws, for example on a null date, the error is printed and the calendar's current content
     * is returned. When setTime never ran, that content is the present time.
     */
    public Date getDateByOffset(Date date, int intervalnum, int offset) {
        Calendar mCalendar = new GregorianCalendar();
        try {
            mCalendar.setTime(date);
            mCalendar.add(intervalnum, offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        date = mCalendar.getTime();
        return date;
    }

    public static String getStringByOffset(String timestr, String formatstr,
                                           int intervalnum, int offset) {
        String datestr = null;
        try {
            Calendar mCalendar = new GregorianCalendar();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatstr);
            Date date = null;
            date = mSimpleDateFormat.parse(timestr);
            mCalendar.setTime(date);
            mCalendar.add(intervalnum, offset);
            date = mCalendar.getTime();
            datestr = mSimpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datestr;
    }

    /**
     * Same shift as the String overload but starts from a Date, so no parse is needed. Every
     * exception, including one from a null date, is printed and leaves null as the result.
     */
    public static String getStringByOffset(Date date, String formatstr,
                                           int intervalnum, int offset) {
        String datestr = null;
        try {
            Calendar mCalendar = new GregorianCalendar();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatstr);
            mCalendar.setTime(date);
            mCalendar.add(intervalnum, offset);
            date = mCalendar.getTime();
            datestr = mSimpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datestr;
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss格式的时间转为MM-dd HH:mm，解析失败时原样返回
     */
    public static String formatDate(String time) {
        try {
            // Both formatters use the default locale, and parse ignores any text after the seconds
            // field.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
            time = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        } catch (ParseException e) {
        }
        return time;
    }

    /**
     * 根据给定的格式将时间转化为对应格式的字符串。<br>
     * calendar中本方法使用的是1—12月的表达方式
     */
    public static String getStringByFormat(Date date, String formatStr) {
        // Returns null, not an empty string, when formatting throws, for example on a null date.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatStr);
        String strDate = null;
        try {
            strDate = mSimpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Parses in the default locale and returns whole seconds as text, truncated by the division: a
     * parse giving 1,500 ms returns "1". Any failure returns an empty string.
     */
    public static String date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //yyyy-MM-dd HH:mm:ss
    public static long date2TimeStampLong(String date_str, String format) {
        // Returns milliseconds, parsing with Locale.CHINA, and 0 on any failure. A failure
        // therefore cannot be told apart from an input that parses to the epoch itself.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 根据给定格式从服务器获取时间，并转化为对应格式的字符串。<br>
     * calendar中本方法使用的是1—12月的表达方式
     */
    public static String getStringByFormat(String timestr, String formatstr) {
        // Parses timestr with formatstr under Locale.CHINA and formats the result back with the
        // same pattern in the default locale. Because parsing is lenient, the round trip
        // normalises out-of-range fields: with yyyy-MM, a month of 13 comes back as month 01 of
        // the next year. Failure returns null.
        String datestr = null;
        try {
            Calendar mCalendar = new GregorianCalendar();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatstr, java.util.Locale.CHINA);
            Date date = null;
            date = mSimpleDateFormat.parse(timestr);
            mCalendar.setTime(date);
            mSimpleDateFormat = new SimpleDateFormat(formatstr);
            datestr = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datestr;
    }


    /**
     * Converts a string between patterns: parse with oldformat, then format with newformat, both
     * in the default locale. Returns null on any failure, including an invalid pattern.
     */
    public static String getStringFormat(String time, String oldformat, String newformat) {
        String datestr = null;
        try {
            Calendar mCalendar = new GregorianCalendar();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(oldformat);
            Date date = null;
            date = mSimpleDateFormat.parse(time);
            mSimpleDateFormat = new SimpleDateFormat(newformat);
            datestr = mSimpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datestr;
    }

    /**
     * Passes the long straight to DateFormat.format(Object), which accepts a Number and treats it
     * as milliseconds since the epoch. Returns null if formatting throws.
     */
    public static String getStringByFormat(long time, String formatstr) {
        String datestr = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatstr);
            datestr = mSimpleDateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datestr;
    }

    /**
     * 获取当前日期 <br>
     * calendar中本方法使用的是1—12月的表达方式
     */
    public static String getCurrentDate(String formatStr) {
        // A fresh GregorianCalendar already holds the present time in the default zone, so this
        // formats now with formatStr; an invalid pattern gives null.
        String strDate = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatStr);
            Calendar mCalendar = new GregorianCalendar();
            strDate = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * 获得当前年份
     */
    public static String getCurrentYear() {
        // Adding 0 years leaves the calendar at the present, so this returns the current
        // four-digit year, or null if formatting throws.
        String curryear = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormatYY);
            Calendar mCalendar = new GregorianCalendar();
            mCalendar.add(Calendar.YEAR, 0);
            curryear = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curryear;
    }

    /**
     * 获得当前月份
     */
    public static String getCurrentMounth() {
        // MM formatting is one-based even though Calendar.MONTH counts from 0, so the result runs
        // from 01 to 12.
        String currmounth = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormatM2);
            Calendar mCalendar = new GregorianCalendar();
            mCalendar.add(Calendar.MONTH, 0);
            currmounth = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currmounth;
    }


    /**
     * 获得当前天数
     */
    public static String getCurrentDay() {
        // Formats the present moment with dateFormat, so the result holds date and time as
        // yyyy-MM-dd HH:mm, not a day number.
        String currmounth = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormat);
            Calendar mCalendar = new GregorianCalendar();
            mCalendar.add(Calendar.DATE, 0);
            currmounth = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currmounth;
    }

    /**
     * 获得当前天数
     */
    public static String getCurrentDay2() {
        // Same as getCurrentDay but with seconds: yyyy-MM-dd HH:mm:ss.
        String currmounth = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormatYMDHMS);
            Calendar mCalendar = new GregorianCalendar();
            mCalendar.add(Calendar.DATE, 0);
            currmounth = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currmounth;
    }

    /**
     * 获得当前天数
     */
    public static String getCurrentDay3() {
        // Same as getCurrentDay but month and day only, in the MM月dd日 pattern.
        String currmounth = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormatMDofChinese);
            Calendar mCalendar = new GregorianCalendar();
            mCalendar.add(Calendar.DATE, 0);
            currmounth = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currmounth;
    }

    /**
     * Moves the present moment by i days (negative for the past) and formats it as yyyy-MM-dd
     * HH:mm. The time of day is kept, and month and year boundaries carry through Calendar.add.
     */
    public static String getNextDay(int i) {
        String currmounth = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormat);
            Calendar mCalendar = new GregorianCalendar();
            mCalendar.add(Calendar.DATE, i);
            currmounth = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currmounth;
    }

    /**
     * Same as getNextDay but shifts by i hours: 25 hours from 23:00 lands at 00:00 two days on.
     */
    public static String getNextHour(int i) {
        String currmounth = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormat);
            Calendar mCalendar = new GregorianCalendar();
            mCalendar.add(Calendar.HOUR_OF_DAY, i);
            currmounth = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currmounth;
    }

    /**
     * 根据当前时间，获得(必须是标准时间)
     */
    public static String getCurrentDateByOffset(String formatstr, int intervalnum,
                                                int offset) {
        // Shifts the present moment by offset units of the Calendar field intervalnum, e.g.
        // Calendar.MONTH with -1 for one month back, then formats with formatstr. Any exception
        // gives null.
        String datestr = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatstr);
            Calendar mCalendar = new GregorianCalendar();
            mCalendar.add(intervalnum, offset);

            datestr = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datestr;
    }

    /**
     * Counts calendar days from now to date in the default zone, ignoring the time of day. The
     * result is positive when date falls on a later day and negative on an earlier one. Example:
     * 23:59 on one day as now and 00:01 on the next as date gives 1, though they are two minutes
     * apart. getOffectHour and getOffectMinutes build on this count.
     */
    public static int getOffectDay(long date, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(now);
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int nowDayOfYear = calendarNow.get(Calendar.DAY_OF_YEAR);
        int dayOfYear1 = calendar.get(Calendar.YEAR);
        int nowDayOfYear1 = calendarNow.get(Calendar.YEAR);
        // The year difference picks the branch; within the same year the day-of-year subtraction
        // alone is the answer.
        int apartDay = dayOfYear1 - nowDayOfYear1;

        // Here date is in a later year. Adding the length of each year from now's year up to
        // date's year joins the day-of-year counts: day 1 of the next year against day 365 of a
        // 365-day year gives 1 - 365 + 365 = 1.
        if (apartDay > 0) {
            int days = dayOfYear - nowDayOfYear;
            Calendar yearCal = (Calendar) calendarNow.clone();
            for (int y = 0; y < apartDay; y++, yearCal.add(Calendar.YEAR, 1))
                days += yearCal.getActualMaximum(Calendar.DAY_OF_YEAR);
            return days;
        } else if (apartDay < 0) {
            // Here date is in an earlier year, so the length of each year from date's year up to
            // now's year is subtracted: day 365 against day 1 of the following year gives
            // 365 - 1 - 365 = -1.
            int days = dayOfYear - nowDayOfYear;
            Calendar yearCal = (Calendar) calendar.clone();
            for (int y = 0; y > apartDay; y--, yearCal.add(Calendar.YEAR, 1))
                days -= yearCal.getActualMaximum(Calendar.DAY_OF_YEAR);
            return days;
        } else {
            return dayOfYear - nowDayOfYear;
        }
    }

    /**
     * Adds the hour-of-day difference to 24 times the calendar-day gap, so minutes are ignored.
     * Example: date at 10:59 on the next day and now at 11:00 today gives 10 - 11 + 1 * 24 = 23.
     */
    public static int getOffectHour(long date, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(now);
        int i = calendar.get(Calendar.HOUR_OF_DAY) - calendarNow.get(Calendar.HOUR_OF_DAY) + getOffectDay(date, now) * 24;

        return i;
    }

    /**
     * Adds the minute-of-hour difference to 60 times getOffectHour, ignoring seconds. Continuing
     * the example above, 59 - 0 + 23 * 60 = 1,439, which matches the 23 hours 59 minutes between
     * the two times. Each call repeats the day calculation inside getOffectHour.
     */
    public static int getOffectMinutes(long date, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(now);
        int i = calendar.get(Calendar.MINUTE) - calendarNow.get(Calendar.MINUTE) + getOffectHour(date, now) * 60;

        return i;
    }

    /**
     * 获得某一周的第一天
     */
    public static String getFirstDayOfWeek(String formatstr) {
        // Monday of the current Monday-to-Sunday week, formatted with formatstr and keeping the
        // present time of day.
        return getDayOfWeek(formatstr, Calendar.MONDAY);
    }

    /**
     * 获得某一周的最后一天
     */
    public static String getLastDayOfWeek(String formatstr) {
        // Sunday closing the current Monday-to-Sunday week: today on a Sunday, otherwise a date up
        // to six days ahead.
        return getDayOfWeek(formatstr, Calendar.SUNDAY);
    }

    /**
     * 获取起始周或者最后周
     */
    private static String getDayOfWeek(String formatstr, int daynum) {
        // Its two callers pass Calendar.MONDAY or Calendar.SUNDAY. Any other daynum follows the
        // Monday rule (daynum - week, less 7 when positive), which lands on the most recent such
        // weekday up to today.
        String datestr = null;
        try {
            Calendar mCalendar = new GregorianCalendar();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatstr);
            int week = mCalendar.get(Calendar.DAY_OF_WEEK);
            if (week == daynum) {
                datestr = mSimpleDateFormat.format(mCalendar.getTime());
            } else {
                // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7. For Monday the offset is 2 - week,
                // less 7 on a Sunday, so on a Wednesday (4) it steps back 2 days. For Sunday it is
                // 7 - |1 - week|, so on a Wednesday it steps forward 4 days.
                int offset = daynum - week;
                if (daynum == Calendar.SUNDAY) {
                    // Example for Monday as today (2): offset 1 - 2 = -1 becomes 7 - 1 = 6,
                    // reaching the following Sunday.
                    offset = 7 - Math.abs(offset);
                } else if (offset > 0) {
                    offset -= 7;
                }
                mCalendar.add(Calendar.DATE, offset);
                datestr = mSimpleDateFormat.format(mCalendar.getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datestr;
    }

    /**
     * 获得本月第一天
     */
    public static String getFirstDayOfMonth(String formatstr) {
        // Moves the present date to day 1 of its month, keeping the present time of day, and
        // formats it.
        String datestr = null;
        try {
            Calendar mCalendar = new GregorianCalendar();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatstr);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            datestr = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datestr;
    }

    /**
     * 获得本月最后一天
     */
    public static String getLastDayOfMonth(String formatstr) {
        String datestr = null;
        try {
            Calendar mCalendar = new GregorianCalendar();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formatstr);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            // roll changes only DAY_OF_MONTH and never the month, so stepping back one from day 1
            // wraps to the month's last day: 30 in a 30-day month, 28 or 29 in February.
            mCalendar.roll(Calendar.DATE, -1);
            datestr = mSimpleDateFormat.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datestr;
    }

    /**
     * 获取一天的起始时间(0:00:00)
     */
    public static long getFirstTimeOfDay() {
        // Builds today's date text plus midnight, parses it in the default zone and returns its
        // milliseconds. If the parse returned null, d.getTime() throws and the catch turns that
        // into -1.
        try {
            Date d = TimeUtil.getDateByFormat(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD) + " 00:00:00", TimeUtil.dateFormatYMDHMS);
            return d.getTime();
        } catch (Exception e) {
        }
        return -1;
    }

    public static long getLastTimeOfDay() {
        try {
            // The lenient parser accepts hour 24 and rolls it over, so the result is the instant
            // of tomorrow's 00:00:00. Failure gives -1, as in getFirstTimeOfDay.
            Date d = TimeUtil.getDateByFormat(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD) + " 24:00:00", TimeUtil.dateFormatYMDHMS);
            return d.getTime();
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * 判断是否是闰年()<br>
     * 闰年的出现，就是为了弥补因人为历法规定造成的年度天数与地球实际公转周期的时间差 条件：<br>
     * (1)非整百年：能被4整除的为闰年。(如2004年就是闰年,1900年不是闰年)<br>
     * (2)整百年：能被400整除的是闰年。(如2000年是闰年,1900年不是闰年)
     */
    public static boolean isLeapYear(int year) {
        return ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0));
    }

    /**
     * 根据与当前时间的差返回描述，否则按给定格式返回时间字符串
     */
    public static String formatDateStr2Desc(String createdAt, String formatStr) {
        // createdAt must parse as yyyy-MM-dd HH:mm, otherwise the catch returns it unchanged.
        // Relative labels cover the same day (hours, then minutes, then just now), one or two days
        // back, and any number of days ahead. Only a gap of three or more days back reaches the
        // final formatting. There createdAt is parsed again with formatStr itself, so formatStr
        // must also fit the input, or createdAt comes back as given.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMDHM);
        Calendar calendar = Calendar.getInstance();
        Calendar calendarNow = Calendar.getInstance();
        try {
            calendarNow.setTime(new Date());
            Date date = sdf.parse(createdAt);
            calendar.setTime(date);
            // Now is passed as the later time, so a past createdAt gives positive offsets.
            int i = getOffectDay(calendarNow.getTimeInMillis(), calendar.getTimeInMillis());
            if (i == 0) {
                // Hours are counted on the clock face, so 09:50 against a 10:05 now already gives
                // 1 hour. Minutes are consulted only within the same clock hour: 10:40 against
                // 10:05 gives 5 - 40 = -35 and a 35-minutes-later label.
                int h = getOffectHour(calendarNow.getTimeInMillis(),
                        calendar.getTimeInMillis());
                if (h > 0) {
                    return h + "小时前";
                } else if (h < 0) {
                    return Math.abs(h) + "小时后";

                } else if (h == 0) {
                    int m = getOffectMinutes(calendarNow.getTimeInMillis(),
                            calendar.getTimeInMillis());
                    if (m > 0) {
                        return m + "分钟前";
                    } else if (m < 0) {
                        return Math.abs(m) + "分钟后";
                    }
                    return "刚刚";
                }

            } else if (i > 0) {
                // One and two days back get the yesterday and day-before labels; three or more
                // fall through to the formatted date.
                if (i == 1) {
                    return "昨天";
                } else if (i == 2) {
                    return "前天";
                }
            } else if (i < 0) {
                // Every future day count returns in this branch: -1 and -2 have their own labels,
                // and anything further gives the number of days ahead.
                if (i == -1) {
                    return "明天";
                } else if (i == -2) {
                    return "后天";
                } else {
                    return Math.abs(i) + "天后";
                }
            }
            String dstr = getStringByFormat(createdAt, formatStr);
            if (!TextUtils.isEmpty(dstr)) {
                return dstr;
            }
        } catch (Exception e) {
        }
        return createdAt;
    }

    /**
     * 根据格式输入字符串，获得对应的周几
     */
    public static String getWeekNumber(String timestr, String formatstr) {
        // Parses timestr with formatstr in the default zone. DAY_OF_WEEK minus one (0 for Sunday
        // through 6 for Saturday) is mapped to the Chinese weekday name. A parse failure returns
        // the error label instead.
        Calendar mCalendar = new GregorianCalendar();
        DateFormat df = new SimpleDateFormat(formatstr);
        try {
            mCalendar.setTime(df.parse(timestr));
        } catch (Exception e) {
            return "错误";
        }
        int num = (mCalendar.get(Calendar.DAY_OF_WEEK) - 1);
        switch (num) {
            case 0:
                return "星期日";
            case 1:
                return "星期一";
            case 2:
                return "星期二";
            case 3:
                return "星期三";
            case 4:
                return "星期四";
            case 5:
                return "星期五";
            case 6:
                return "星期六";
        }
        return "星期日";
    }

    /**
     * 获取周几的中文显示
     */
    public static String getWeekNumber(long timestamp) {
        // timestamp is seconds since the epoch and is scaled by 1000 before the same Sunday-first
        // mapping as the String overload.
        Calendar mCalendar = new GregorianCalendar();
        try {
            mCalendar.setTime(new Date(timestamp * 1000));
        } catch (Exception e) {
            return "错误";
        }
        int num = (mCalendar.get(Calendar.DAY_OF_WEEK) - 1);
        switch (num) {
            case 0:
                return "星期日";
            case 1:
                return "星期一";
            case 2:
                return "星期二";
            case 3:
                return "星期三";
            case 4:
                return "星期四";
            case 5:
                return "星期五";
            case 6:
                return "星期六";
        }
        return "星期日";
    }

    // 每个线程各自的SimpleDateFormat,时间格式为yyyy-MM-dd HH:mm:ss
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    // 每个线程各自的SimpleDateFormat,时间格式为yyyy-MM-dd
    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Parses with the per-thread yyyy-MM-dd HH:mm:ss formatter and turns a parse failure into
     * null.
     */
    private static Date toDate(String sdate) {
        try {
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 将日期转化成方便可读性的格式
     *
     * @param date
     * @return
     */
    public static String getfriendlyTime(long date) {
        // date is seconds since the epoch. If it falls on today's yyyy-MM-dd in the default zone,
        // elapsed time is shown as minutes or hours. Otherwise the day gap is measured in whole
        // 86,400,000 ms days since the epoch.
        Date oldDate = new Date();
        oldDate.setTime(date * 1000);

        Calendar nowCalendar = Calendar.getInstance();//设备默认时区
        // 同一天按小时或分钟显示,否则按月日时分显示
        if ((dateFormater2.get().format(nowCalendar.getTime()))
                .equals(dateFormater2.get().format(oldDate))) {
            // 同一天按小时显示
            int cutTime = (int) ((nowCalendar.getTimeInMillis() - oldDate.getTime()) / (1000 * 60 * 60));// 得到小时
            // Example for the same day: 150 minutes ago gives cutTime 2 and a 2-hours-ago label,
            // while 40 seconds ago gives 0 minutes and the just-now label.
            if (cutTime == 0) {// 如果一小时内
                long cutTimeMins = (nowCalendar.getTimeInMillis() - oldDate.getTime()) / (1000 * 60);
                if (cutTimeMins < 1) {// 一分钟内
                    return "刚刚";
                } else {// 大于一分钟
                    return Math.max((nowCalendar.getTimeInMillis() - oldDate.getTime()) / (1000 * 60), 1) + "分钟前";
                }
            }

            return cutTime + "小时前";
        } else {

            // Dividing raw milliseconds counts UTC days, not local ones. In a UTC+8 zone, 23:50
            // yesterday and 00:30 today are both in one UTC day, so cutTime is 0 and the next
            // branch shows hours or minutes.
            long oidTime = oldDate.getTime() / (1000 * 60 * 60 * 24);
            long nowTime = nowCalendar.getTimeInMillis() / (1000 * 60 * 60 * 24);//1970-01-01过去的天数

            int cutTime = (int) (nowTime - oidTime);
            if (cutTime == 0) { //未满一天
                int cutHour = (int) ((nowCalendar.getTimeInMillis() - oldDate.getTime()) / (1000 * 60 * 60));
                if (cutHour == 0) { //未满一小时

                    return Math.max((nowCalendar.getTimeInMillis() - oldDate.getTime()) / (1000 * 60), 1) + "分钟前";
                } else {//满一小时
                    return cutHour + "小时前";
                }

            }
            // Every positive day gap gives the same MM-dd HH:mm text, and formatData receives the
            // original seconds value, which it scales itself. A negative gap (a future day)
            // matches no test and returns an empty string.
            if (cutTime == 1) {
                return formatData(dateFormatMDHM, date);
            }
            if (cutTime == 2) {
                return formatData(dateFormatMDHM, date);
            }
            if (cutTime > 2 && cutTime <= 10) {
                return formatData(dateFormatMDHM, date);
            }
            if (cutTime > 10) {
                return formatData(dateFormatMDHM, date);
            }

            return "";
        }

    }

    /**
     * Whole hours until the yyyy-MM-dd HH:mm:ss expiry, truncated: 90 minutes ahead gives 1 and 30
     * minutes ahead gives 0. An expiry at or before now, or text that fails to parse, gives -1.
     */
    public static int getExpiredHour(String expired) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int ret = -1;
        try {
            Date date = df.parse(expired);
            Date now = new Date();
            long dur = date.getTime() - now.getTime();
            if (dur > 0) {
                ret = (int) (dur / (1 * 3600 * 1000));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Mirror of getExpiredHour: whole hours elapsed since the given time, with -1 when it is not
     * yet past or fails to parse. Each call logs the parsed date and the result under the JPush
     * tag.
     */
    public static int getExpiredHour2(String expired) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int ret = -1;
        try {
            Date date = df.parse(expired);
            Date now = new Date(System.currentTimeMillis());
            LogUtil.LogE("JPush", "date=" + date);
            long dur = now.getTime() - date.getTime();
            LogUtil.LogE("JPush", "date.getTime()=" + date.getTime());
            if (dur > 0) {
                ret = (int) (dur / (1 * 3600 * 1000));
                double d = Math.floor((dur / (1 * 3600 * 1000)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LogUtil.LogE("JPush", "ret=" + ret);
        return ret;
    }

    /**
     * 判断给定字符串时间是否为今日
     *
     * @param sdate
     * @return boolean
     */
    public static boolean isToday(String sdate) {
        // Parses sdate as yyyy-MM-dd HH:mm:ss, so a date-only string fails and gives false.
        // Otherwise both instants are reduced to yyyy-MM-dd text in the default zone and compared;
        // each call logs the two texts.
        boolean b = false;
        Date time = toDate(sdate);
        Date today = new Date();
        if (time != null) {
            String nowDate = dateFormater2.get().format(today);
            String timeDate = dateFormater2.get().format(time);
            LogUtil.LogI("tagg", "newDate:" + nowDate + "  timeDate:" + timeDate);
            if (nowDate.equals(timeDate)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 判断给定字符串时间是否为今日
     *
     * @param sdate
     * @return boolean
     */
    public static boolean IsToday(String sdate) {
        // Parses sdate with the per-thread yyyy-MM-dd formatter. DateFormat.parse(String) reads
        // from the start and need not consume the whole text, so a full timestamp is also
        // accepted, with its time ignored. The text must parse, because the result goes straight
        // into time.setTime.
        boolean b = false;
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar time = Calendar.getInstance();
        Date nowDate = null;
        try {
            nowDate = dateFormater2.get().parse(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        time.setTime(nowDate);

        if (time.get(Calendar.YEAR) == today.get(Calendar.YEAR) && time.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0) {
            b = true;
        }
        return b;
    }

    /**
     * 判断给定字符串时间是否为昨日
     *
     * @param sdate
     * @return boolean
     */
    public static boolean IsYesterday(String sdate) {
        // Parsing works as in IsToday. Calendar.add handles the year boundary: on the first day of
        // a year, yesterday carries the previous year and that year's last day-of-year number.
        boolean b = false;
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar time = Calendar.getInstance();
        Date nowDate = null;
        try {
            nowDate = dateFormater2.get().parse(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        time.setTime(nowDate);

        // The date must match yesterday by year and day of year.
        today.add(Calendar.DATE, -1);
        if (time.get(Calendar.YEAR) == today.get(Calendar.YEAR) && time.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            b = true;
        }
        return b;
    }

    /**
     * 判断给定毫秒时间是否为今日
     *
     * @param sdate
     * @return boolean
     */
    public static boolean isToday(long sdate) {
        // sdate is milliseconds since the epoch. Both instants are reduced to yyyy-MM-dd in the
        // default zone and compared as text.
        boolean b = false;
        Date time = new Date(sdate);
        Date today = new Date();
        String nowDate = dateFormater2.get().format(today);
        String timeDate = dateFormater2.get().format(time);
        if (nowDate.equals(timeDate)) {
            b = true;
        }
        return b;
    }

    /**
     * 获取昨天的日期(yyyy-MM-dd)
     *
     * @return String
     */
    public static String getTodayTime() {
        // Goes back a fixed 86,400,000 ms from the present, not one calendar day, then formats
        // with the per-thread yyyy-MM-dd formatter.
        Date today = new Date();
        long timer = today.getTime();
        timer -= 86400000L * 1;
        Date yesterday = new Date(timer);
        return dateFormater2.get().format(yesterday);
    }

    /**
     * Compares the present with a millisecond window. It returns 0 strictly between startTime and
     * endTime, 1 before startTime, and -1 otherwise, which covers at or after endTime and also the
     * exact instant of startTime.
     */
    public static int isStartVideo(long startTime, long endTime) {
        long currTime = new Date().getTime();
        int res = -1;
        if (currTime > startTime && currTime < endTime) {
            res = 0;
        } else if (startTime > currTime) {
            res = 1;
        } else {
            int endState = currTime < endTime ? -1 : currTime == endTime ? 0 : 1;
        }
        return res;
    }

    /**
     * 根据用户生日计算年龄
     */
    public static int getAgeByBirthday(Date birthday) {
        // Throws IllegalArgumentException for a birthday after the present moment. Age is the year
        // difference, less one until the birthday's month and day are reached this year. Born on
        // day 15 of month 8, the count is one lower on day 14 of month 8 and not on day 15.
        Calendar cal = Calendar.getInstance();

        if (cal.getTime().before(birthday)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthday);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }

        return age;
    }

    /**
     * offer is milliseconds. The largest unit with a non-zero whole count is returned, truncated:
     * 90,000 ms gives 1 minute and 86,399,999 ms gives 23 hours. Anything under one second,
     * including zero or a negative span, gives the one-second label.
     */
    public static String getFriendTimeOffer(long offer) {
        int temp = 0;
        if ((temp = (int) (offer / (1000 * 60 * 60 * 24))) > 0) {
            return temp + "天";
        }
        if ((temp = (int) (offer / (1000 * 60 * 60))) > 0) {
            return temp + "小时";
        }
        if ((temp = (int) (offer / (1000 * 60))) > 0) {
            return temp + "分钟";
        }
        // By this point offer is below 60,000, so casting it to int before dividing cannot
        // overflow.
        if ((temp = (int) offer / 1000) > 0) {
            return temp + "秒";
        }
        return "1秒";
    }

    /**
     * 根据秒的时间返回友好的日期提醒
     */
    public static String getFriendlyDuration(long dur) {

        // dur is seconds. Minutes are zero-padded to at least two digits and never wrap into
        // hours, so 754 gives 12:34 and 3,725 gives 62:05.
        String friendlyDur = (dur / 60) >= 10 ? (dur / 60) + ":"
                : "0" + (dur / 60) + ":";

        dur = dur % 60L;

        friendlyDur += (dur / 1L) >= 10 ? (dur / 1L) : "0" + (dur / 1L);

        dur = dur % 1L;
        return friendlyDur;
    }

    /**
     * 根据秒的时间返回友好的日期提醒
     */
    public static String getFriendlyDuration2(long dur) {

        // Seconds become minutes marked by one single quote and seconds marked by two. The minute
        // part is left out when zero, and seconds always have two digits, so 125 gives 2'05'' and
        // 5 gives 05''.
        String friendlyDur = (dur / 60) > 0 ? (dur / 60) + "'"
                : "";

        dur = dur % 60L;

        friendlyDur += (dur / 1L) >= 10 ? (dur / 1L + "''") : "0" + (dur / 1L+ "''");

        dur = dur % 1L;
        return friendlyDur;
    }

    /**
     * 根据毫秒的时间返回友好的日期提醒  "-00:00:00";
     */
    public static String getFriendlyMusicDuration(long mil) {
        // mil is milliseconds, truncated to whole seconds and shown as a minus sign followed by
        // zero-padded hours, minutes and seconds: 3,725,000 ms gives -01:02:05. Hours are not
        // capped at 24.
        int time = (int) (mil / 1000);
        String friendlyDur = "-";
        friendlyDur = friendlyDur + (time / 3600 >= 10 ? time / 3600 : "0" + (time / 3600)) + ":";

        time = time % (60 * 60);
        friendlyDur = friendlyDur + (time / 60 >= 10 ? time / 60 : "0" + (time / 60)) + ":";

        time = time % 60;
        friendlyDur += (time / 1) >= 10 ? (time / 1) : "0" + (time / 1);

        time = time % 1;
        return friendlyDur;
    }


    /**
     * 根据时间返回友好的日期提醒
     *
     * @param timestamp
     * @return
     */
    public static String getChatTimeForShow(long timestamp) {
        // timestamp is milliseconds. A time on today's date shows only hours and minutes with
        // Chinese unit marks; any other day adds month and day, never the year.
        if (isToday(timestamp)) {
            return getStringByFormat(timestamp, dateFormatHMofChinese);
        }
        return getStringByFormat(timestamp, dateFormatMDHMofChinese);
    }

    /**
     * Same parse as date2TimeStampLong with the arguments in the other order, format first.
     * Returns 0 on any failure.
     */
    public static long getDatelongMills(String format, String date_str) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Both strings are read as yyyy-MM-dd HH:mm. Returns 1 only when DATE1 is strictly later and
     * -1 when it is earlier or equal. It returns 0 only when a parse fails, so 0 never means equal
     * here.
     */
    public static int compare_date(String DATE1, String DATE2) {

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() - dt2.getTime() > 0) {
                return 1;
            } else {
                return -1;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * Milliseconds until a yyyy-MM-dd HH:mm:ss time, parsed with Locale.CHINA in the default zone.
     */
    public static int compareCurDataYMDHMS(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMDHMS, Locale.CHINA);
        // A parse failure leaves mill at 0, so the difference is minus the present epoch
        // milliseconds, which clamps to Integer.MIN_VALUE.
        long mill = 0;
        try {
            mill = sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The millisecond difference is clamped to the int range, so gaps beyond 2,147,483,647 ms
        // (about 24.8 days) keep their sign but not their value. A negative result means the date
        // is already past.
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, mill - System.currentTimeMillis()));
    }

    /**
     * time is milliseconds and is not scaled; secTime and timeStamp hold the same value. Today's
     * instants show HH:mm. Those more than 360 days old (1000L * 60 * 60 * 24 * 15 * 24 =
     * 31,104,000,000 ms) show year, month and day. Everything else, including future days, shows
     * month, day and time without the year.
     */
    public static String formatDataForMessage(String time) {
        try {
            long secTime = StringUtil.longOf(time);
            long timeStamp = StringUtil.longOf(time);
            long now = System.currentTimeMillis() - timeStamp;

            if (isToday(secTime)) {
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormatHM);
                return mSimpleDateFormat.format(new Date(secTime));
            } else if (now > 1000L * 60 * 60 * 24 * 15 * 24) {
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormatYMDofChinese);
                return mSimpleDateFormat.format(new Date(secTime));
            } else {
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormatMDHMofChineseA);
                return mSimpleDateFormat.format(new Date(secTime));
            }
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Year and month distance from fromDate to toDate, ignoring days; a negative month difference
     * borrows one year. Example: month index 10 of one year to month index 2 of the next gives
     * year 1 and month -8, which becomes year 0 and month 4, so only the month part prints. Zero
     * parts are omitted, so the same month yields an empty string.
     */
    public static String dayComparePrecise(Date fromDate, Date toDate) {//当前时间 , 对比时间

        Calendar from = Calendar.getInstance();
        from.setTime(fromDate);
        Calendar to = Calendar.getInstance();
        to.setTime(toDate);
        int fromYear = from.get(Calendar.YEAR);
        int fromMonth = from.get(Calendar.MONTH);
        int fromDay = from.get(Calendar.DAY_OF_MONTH);

        int toYear = to.get(Calendar.YEAR);
        int toMonth = to.get(Calendar.MONTH);
        int toDay = to.get(Calendar.DAY_OF_MONTH);

        int year = toYear - fromYear;
        int month = toMonth - fromMonth;
        if (month < 0) {
            year -= 1;
            month = (month + 12) % 12;
        }
        return String.format("%s%s", year > 0 ? year + "年" : "", month > 0 ? month + "个月" : "");
    }


    /**
     * Each of these four formatters is a single instance shared by every caller, unlike the
     * per-thread formatters above. Each takes the default locale and zone current when the class
     * loads.
     */
    private static SimpleDateFormat DATE_FORMAT_TILL_HOUR = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat DATE_FORMAT_TILL_DAY = new SimpleDateFormat("MM-dd");
    private static SimpleDateFormat DATE_FORMAT_LIVE = new SimpleDateFormat("MM-dd HH:mm");
    private static SimpleDateFormat DATE_FORMAT_TILL_YEAR = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Parses date with format and reads one Calendar field, chosen by mode, in the default zone.
     * Any failure is printed and returns 0.
     */
    private static int getTime(String date, String format, int mode) {
        int year = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date1 = sdf.parse(date);
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(date1);

            year = calendar.get(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return year;
    }

    public static int getYear(String date, String format) {
        return getTime(date, format, Calendar.YEAR);
    }

    /**
     * Calendar.MONTH counts from 0, so the +1 gives 1 for January and 12 for December.
     */
    public static int getMonth(String date, String format) {
        return getTime(date, format, Calendar.MONTH) + 1;
    }

    public static int getDay(String date, String format) {
        return getTime(date, format, Calendar.DAY_OF_MONTH);
    }

    /**
     * time is milliseconds. Today's times show HH:mm; other days show yyyy-MM-dd, shortened to
     * MM-dd when the year part equals the current year.
     */
    public static String getFriendlyDate(long time) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String date = "";

        Date dateTemp = new Date(time);
        calendar.setTime(dateTemp);
        // A time on today's date shows HH:mm.
        if (isToday(time)) {
            date = DATE_FORMAT_TILL_HOUR.format(dateTemp);
        } else {
            date = DATE_FORMAT_TILL_YEAR.format(dateTemp);
            // Splitting the yyyy-MM-dd text on '-' gives year, month and day, and the year part is
            // compared as text with the current year.
            String[] arr = date.split("-");
            if (arr[0].equals(Calendar.getInstance().get(Calendar.YEAR) + "")) {
                date = arr[1] + "-" + arr[2];
            }
        }

        return date;
    }

    /**
     * time is milliseconds. A time in the current year shows MM-dd HH:mm, and any other year shows
     * yyyy-MM-dd without the time.
     */
    public static String getLiveFriendlyDate(long time) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        String date = "";
        Date dateTemp = new Date(time);
        calendar.setTime(dateTemp);
        if (year == calendar.get(Calendar.YEAR)) {
            date = DATE_FORMAT_LIVE.format(dateTemp);
        } else {
            date = DATE_FORMAT_TILL_YEAR.format(dateTemp);
        }
        return date;
    }

    /**
     * month is 1 to 12 and day is the day of month; each branch covers a span that crosses a month
     * boundary. Any pair matched by none of them, including out-of-range months, gets the final
     * label. Month 3 day 20 reaches that label this way, since the first span starts on day 21.
     */
    public static String getStarSeat(int month, int day) {
        String seat = " ";
        if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {
            seat = "白羊座";
        } else if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {
            seat = "金牛座";
        } else if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {
            seat = "双子座";
        } else if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {
            seat = "巨蟹座";
        } else if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {
            seat = "狮子座";
        } else if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) {
            seat = "处女座";
        } else if ((month == 9 && day >= 23) || (month == 10 && day <= 23)) {
            seat = "天秤座";
        } else if ((month == 10 && day >= 24) || (month == 11 && day <= 22)) {
            seat = "天蝎座";
        } else if ((month == 11 && day >= 23) || (month == 12 && day <= 21)) {
            seat = "射手座";
        } else if ((month == 12 && day >= 22) || (month == 1 && day <= 19)) {
            seat = "摩羯座";
        } else if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) {
            seat = "水瓶座";
        } else {
            seat = "双鱼座";
        }
        return seat;
    }
}
