/*
 * Static helpers for app text: validation checks (URLs, phone and ID numbers, names, password
 * character classes), lenient number parsing that falls back to 0, price and amount formatting
 * done by string slicing, and time labels built from epoch-millisecond values. Several methods
 * build on each other: getCheckLength and cleanName weigh characters through isChinese and
 * isUpperCase, hasTypeCount sums hasNum, hasLetter and hasOther, getArticleTime reshapes the
 * output of timeLogicFit24, and timeLogic falls back to dateToString. The date methods share the
 * static SimpleDateFormat fields and read the current time through Calendar in the default time
 * zone.
 */
package com.prirodex.xuetang.common.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class StringUtil {

    public static boolean isHttpUrl(String url) {
        boolean isHttp = false;
        boolean isHttps = false;
        if (url == null) return false;
        url = url.trim();
        if (url.length() > 6 && "http://".equalsIgnoreCase(url.substring(0, 7))) {
            isHttp = true;
        }
        if (url.length() > 7 && "https://".equalsIgnoreCase(url.substring(0, 8))) {
            isHttps = true;
        }
        return isHttp || isHttps;

    }

    /**
     * Chinese numerals for one to nine, indexed by digit minus one; read by getNumOfCNLess100.
     */
    public static final String[] NUM_CN = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Character sets that hasNum, hasLetter and hasOther test single characters against; only
     * ASCII digits and letters are in them.
     */
    private static String NUM_ALL = "0123456789";
    private static String LETTER_ALL = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Shared formatters used by the date methods below; they format in the default time zone and
     * locale.
     */
    private static SimpleDateFormat DATE_FORMAT_TILL_HOUR = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat DATE_FORMAT_TILL_DAY = new SimpleDateFormat("MM-dd");
    private static SimpleDateFormat DATE_FORMAT_TILL_YEAR = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat DATE_FORMAT_TILL_MONTH = new SimpleDateFormat("MM-dd HH:mm");


    /**
     * Emoji表情
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        // Scans UTF-16 units. A high surrogate is joined with the next unit into a full code point
        // before its range test, every other unit is tested as it stands against fixed ranges and
        // single values, and the first hit returns true.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {
                //高位代理，与下一个字符组合成完整码点
                if (source.length() > 1 && i < source.length() - 1) {
                    // Standard surrogate decoding: the high unit gives the upper ten bits and the
                    // low unit the lower ten, offset by 0x10000; e.g. 0xD83D then 0xDE00 gives
                    // 0x3D * 0x400 + 0x200 + 0x10000 = 0x1F600.
                    int fullCodePoint = (codePoint - 0xD800) * 0x400 + (source.charAt(i + 1) - 0xDC00) + 0x10000;
                    if (fullCodePoint >= 0x1D000 && fullCodePoint <= 0x1F77F) {
                        return true;
                    }
                }
            } else {
                if (codePoint >= 0x2100 && codePoint <= 0x27FF && codePoint != 0x263B) {
                    return true;
                }
                if (codePoint >= 0x2B05 && codePoint <= 0x2B07) {
                    return true;
                }
                if (codePoint >= 0x2934 && codePoint <= 0x2935) {
                    return true;
                }
                if (codePoint >= 0x3297 && codePoint <= 0x3299) {
                    return true;
                }
                if (codePoint == 0xA9 || codePoint == 0xAE || codePoint == 0x303D || codePoint == 0x3030
                        || codePoint == 0x2B55 || codePoint == 0x2B1C || codePoint == 0x2B1B || codePoint == 0x2B50
                        || codePoint == 0x231A) {
                    return true;
                }
                //键帽组合字符
                if (source.length() > 1 && i < source.length() - 1 && source.charAt(i + 1) == 0x20E3) {
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean isChinesePunctuation(char c) {
        // Decides by Unicode block, not by character category, so every character of these five
        // blocks returns true, including fullwidth letters and digits from the halfwidth and
        // fullwidth block.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                || ub == Character.UnicodeBlock.VERTICAL_FORMS) {
            return true;
        }
        return false;
    }

    /**
     * Drops a trailing ".00" or ".0": "12.00" and "12.0" become "12", while "12.50" stays as is;
     * null or empty gives "".
     */
    public static String removeInvalid(String str) {

        if (TextUtils.isEmpty(str)) return "";
        if (str.endsWith(".00")) {
            return str.substring(0, str.length() - 3);
        } else if (str.endsWith(".0")) {
            return str.substring(0, str.length() - 2);
        }

        return str;
    }

    /**
     * Returns 0 on any parse failure, including null or non-numeric text, so a real zero and a bad
     * value look the same to the caller.
     */
    public static float floatOf(String str) {
        float value = 0f;
        try {
            value = Float.parseFloat(str);
        } catch (Exception e) {
        }
        return value;
    }

    public static double doubleOf(String str) {
        double value = 0f;
        try {
            value = Double.parseDouble(str);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Same fallback as floatOf; "12.5" is not an int and gives 0.
     */
    public static int intOf(String str) {
        int value = 0;
        try {
            value = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return value;
    }

    public static long longOf(String str) {
        long value = 0;
        try {
            value = Long.parseLong(str);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Inserts the separator before the characters at index 3 and 7, giving a 3-4-4 grouping:
     * "abcdefghijk" with " " becomes "abc defg hijk". Null or empty input is returned as is.
     */
    public static String formatPhoneWithSpace(String phone, String splite) {
        if (TextUtils.isEmpty(phone)) return phone;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < phone.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(splite);
            }
            sb.append(phone.charAt(i));
        }
        return sb.toString();
    }


    /**
     * Spells 0 to 99 in Chinese numerals; 100 and up come back as plain digits. The tens digit
     * uses NUM_CN plus 十, with a tens digit of one left off: 23 gives 二十三, 15 gives 十五, 20 gives
     * 二十, and 0 gives an empty string.
     */
    public static String getNumOfCNLess100(int num) {
        if (num >= 100)
            return String.valueOf(num);
        String result = "";
        int zhengshu = num / 10;
        int yushu = num % 10;
        String shi = zhengshu == 0 ? "" : (zhengshu == 1 ? "" : NUM_CN[zhengshu - 1]) + "十";
        String ge = yushu == 0 ? "" : NUM_CN[yushu - 1];
        result = shi + ge;
        return result;
    }


    /**
     * 判断是否为手机号码
     *
     * @return
     */
    public static boolean isPhone(String phone) {

        // Length is checked first; the pattern then needs a leading 1, a second digit from 3 to 9
        // and nine more digits.
        if (phone.length() != 11) {
            return false;
        } else {
            String regex = "^[1][3-9][0-9]{9}$";
            return phone.matches(regex);
        }
    }

    /**
     * 校验身份证号码，18位号码还校验最后一位
     *
     * @param certNo
     * @return 是否为有效的身份证号码
     */
    public static boolean isIDNumber(String certNo) {
        if (certNo == null || "".equals(certNo)) {
            return false;
        }
        // Accepts two forms: 18 characters with a century of 18, 19 or 20 and a final digit or X,
        // or 15 digits with a two-digit year. Both forms check month 01 to 12 and a day pattern.
        String regex = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";
        boolean matches = certNo.matches(regex);
        //判断最后一位的值
        if (matches) {
            // Only the 18-character form gets its check character verified; the 15-digit form
            // returns the regex result.
            if (certNo.length() == 18) {
                try {
                    char[] charArray = certNo.toCharArray();
                    //前17位
                    int[] idCardWi = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                    //各位的校验值
                    String[] idCardY = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
                    // Each of the first 17 digits is multiplied by its weight and summed. sum % 11
                    // then picks the expected last character from idCardY, compared
                    // case-insensitively; e.g. a sum of 100 gives 100 % 11 = 1, so the last
                    // character must be "0".
                    int sum = 0;
                    for (int i = 0; i < idCardWi.length; i++) {
                        int current = Integer.parseInt(String.valueOf(charArray[i]));
                        int count = current * idCardWi[i];
                        sum += count;
                    }
                    char idCardLast = charArray[17];
                    int idCardMod = sum % 11;
                    if (idCardY[idCardMod].toUpperCase().equals(String.valueOf(idCardLast).toUpperCase())) {
                        return true;
                    } else {
                        return false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

            }
        }
        return matches;
    }


    /**
     * Counts how many of three classes appear: digits, ASCII letters and anything else. "abc123"
     * gives 2, "ab1!" gives 3, and empty input gives 0.
     */
    public static int hasTypeCount(String password) {
        int length = 0;

        if (hasNum(password)) {
            length++;
        }

        if (hasLetter(password)) {
            length++;
        }

        if (hasOther(password)) {
            length++;
        }

        return length;
    }

    public static boolean hasNum(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        for (int i = 0; i < password.length(); i++) {
            String fenzhi = password.substring(i, i + 1);

            if (StringUtil.NUM_ALL.contains(fenzhi)) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasLetter(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        for (int i = 0; i < password.length(); i++) {
            String fenzhi = password.substring(i, i + 1);

            if (StringUtil.LETTER_ALL.contains(fenzhi)) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasOther(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        for (int i = 0; i < password.length(); i++) {
            String fenzhi = password.substring(i, i + 1);

            // Any character outside ASCII letters and digits counts, including spaces and Chinese
            // characters.
            if (!StringUtil.LETTER_ALL.contains(fenzhi) && !StringUtil.NUM_ALL.contains(fenzhi)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 是否为空
     */
    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as empty, unlike TextUtils.isEmpty used elsewhere in this
        // class.
        if (str == null || str.trim().equals("")) {
            return true;
        }
        return false;
    }

    /**
     * 大写字母
     */
    public static boolean isUpperCase(String str) {
        // Every character must be A to Z; an empty string returns true.
        for (int i = 0; i < str.length(); i++) {
            final char ch = str.charAt(i);
            if ((ch < 'A' || ch > 'Z')) {
                return false;
            }
        }
        return true;
    }

    /**
     * 汉字数字字母下划线（1长度1，英文1字节0.5长度，中文2字节1长度）
     */
    public static boolean isName(String str) {
        // Spaces and underscores are removed before the check, so they are always accepted, and a
        // string holding only them returns true.
        str = str.replace(" ", "");
        str = str.replace("_", "");
        if (StringUtil.isEmpty(str)) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            final char ch = str.charAt(i);

            if ((ch >= '\u4e00' && ch < '\u9fa5')) {

            } else if ((ch >= 'A' && ch <= 'Z')) {

            } else if ((ch >= 'a' && ch <= 'z')) {

            } else if ((ch >= '0' && ch <= '9')) {

            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * （1长度1，英文1字节0.5长度，中文2字节1长度）
     */
    public static boolean getCheckLength(String str, double min, double max) {

        // Blank input passes only when min is 0.
        if (StringUtil.isEmpty(str)) {
            return min == 0 ? true : false;
        }

        // Weighted length: a CJK character adds 1, an ASCII uppercase letter 0.68, anything else
        // 0.5. For example, "Ab中" gives 0.68 + 0.5 + 1 = 2.18, which passes for min 2 and max 3.
        double length = 0f;
        for (int i = 0; i < str.length(); i++) {
            final String name = str.substring(i, i + 1);
            if (StringUtil.isChinese(name)) {
                length = length + 1;
            } else if (StringUtil.isUpperCase(name)) {
                length = length + 0.68;
            } else {
                length = length + 0.5;
            }
        }

        if (length >= min && length <= max) {
            return true;
        }

        return false;

    }


    /**
     * 是否全为汉字
     */
    public static boolean isChinese(String str) {
        // An empty string returns true, since no character fails.
        for (int i = 0; i < str.length(); i++) {
            final char ch = str.charAt(i);
            if ((ch >= '\u4e00' && ch < '\u9fa5')) {

            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * //截取有效长度  汉字和数字字母下划线（每个汉字一个字，长度一，英文(字母\下划线</>)0.5个长度，）
     */
    public static String cleanName(String str, int length) {

        if (StringUtil.isEmpty(str)) {
            return "";
        }

        // The first pass keeps the characters that isName accepts one at a time; spaces and
        // underscores pass because isName strips them to empty.
        String result = "";
        for (int i = 0; i < str.length(); i++) {
            final String name = str.substring(i, i + 1);
            if (StringUtil.isName(name)) {
                result = result + name;
            }
        }

        // The second pass uses the same weights as getCheckLength and cuts before the character
        // that pushes the total past length: "中中A" with length 2 reaches 1, then 2, then 2.68, and
        // returns "中中".
        double num = 0f;
        for (int i = 0; i < result.length(); i++) {
            final String name = result.substring(i, i + 1);
            if (StringUtil.isChinese(name)) {
                num = num + 1;
            } else if (StringUtil.isUpperCase(name)) {
                num = num + 0.68;
            } else {
                num = num + 0.5;
            }
            if (num > length) {
                return result.substring(0, i);
            }
        }

        return result;
    }

    public static String timerLong2String(long time) {
        String timeStr = ""; //计时结果
        String timeMinuter = ""; //计时结果中的分钟
        String timeSecond = "";  //计时结果中的秒

        // Works in whole seconds, split into minutes and seconds with each part padded to two
        // digits: 125000 ms is 125 s, giving "02:05". Minutes above 99 print in full, so 6000 s
        // gives "100:00".
        int second = (int) (time / 1000);
        if (second >= 60) {
            timeMinuter = (second / 60) + "";
            timeSecond = (second % 60) + "";
            if (Integer.parseInt(timeMinuter) > 9 && Integer.parseInt(timeSecond) > 9) {
                timeStr = timeMinuter + ":" + timeSecond;
            } else if (Integer.parseInt(timeMinuter) > 9 && Integer.parseInt(timeSecond) <= 9) {
                timeStr = timeMinuter + ":" + "0" + timeSecond;
            } else if (Integer.parseInt(timeMinuter) <= 9 && Integer.parseInt(timeSecond) > 9) {
                timeStr = "0" + timeMinuter + ":" + timeSecond;
            } else if (Integer.parseInt(timeMinuter) <= 9 && Integer.parseInt(timeSecond) <= 9) {
                timeStr = "0" + timeMinuter + ":" + "0" + timeSecond;
            }
        } else {
            if (second > 9) {
                timeStr = "00" + ":" + second;
            } else {
                timeStr = "00" + ":" + "0" + second;
            }
        }
        return timeStr;
    }

    /*
     * 隐藏字符串
     * */
    public static String getAsteriskStr(String str, int startIndex, int endIndex) {
        // Replaces the characters from startIndex up to endIndex (exclusive) with one asterisk
        // each: "abcdefghijk" with 3 and 7 gives "abc****hijk". Out-of-range or empty ranges
        // return str unchanged.
        StringBuffer buffer = new StringBuffer();
        int length = str.length();
        if (length > startIndex && length >= endIndex && endIndex > startIndex) {
            String startStr = str.substring(0, startIndex);
            String endStr = str.substring(endIndex, length);
            buffer.append(startStr);
            int subLength = endIndex - startIndex;
            for (int i = 0; i < subLength; i++) {
                buffer.append("*");
            }
            buffer.append(endStr);
            return buffer.toString();
        } else {
            return str;

        }
    }

    public static String getDate(long time, String dateFormat) {
        // Builds a new formatter on each call, formatting in the default time zone with
        // SimpleDateFormat pattern syntax.
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);//设置日期格式
        return df.format(new Date(time));
    }

    //148 阅读 转换
    public static String readNumTransform(int i) {
        // Below 10000 the count is printed as is. From 10000 it is shown in units of 万 with one
        // decimal, truncated rather than rounded: 12345 gives cvNum 12 and "1.2万 阅读", and 19999
        // gives "1.9万 阅读".
        String result;
        if (i == 0) {
            result = "0 阅读";
        } else if (i < 10000) {
            result = i + " 阅读";
        } else {
            int cvNum = i / 1000;
            result = (cvNum / 10) + "." + cvNum % 10 + "万 阅读";
        }
        return result;
    }


    //时间转换
    public static String timeLogic(String createtime) {
        // createtime must be epoch milliseconds as text; non-numeric input throws
        // NumberFormatException here.
        long nowTime2 = Long.parseLong(createtime);
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);// 第几天
        long nowDate = cal.getTimeInMillis();

        Date otherDate = new Date(nowTime2);
        cal.setTime(otherDate);
        long nowDate2 = cal.getTimeInMillis();

        // Elapsed seconds from the given moment to now; 90 s gives "1分钟前" and 7200 s gives "2小时前".
        long diff = (nowDate - nowDate2) / 1000;

        StringBuffer sb = new StringBuffer();

        // The buckets use elapsed seconds, not calendar days: "昨天" means 24–48 hours ago. A diff
        // of 0 or negative matches no bucket and gets the date form.
        if (diff > 0 && diff < 60) {
            //显示秒
            sb.append(diff + "秒前");
            return sb.toString();
        } else if (diff >= 60 && diff < 3600) {
            //显示分钟
            sb.append(diff / 60 + "分钟前");
            return sb.toString();
        } else if (diff >= 3600 && diff < 3600 * 24) {
            //显示小时
            sb.append(diff / 3600 + "小时前");
            return sb.toString();
        } else if (diff >= 3600 * 24 && diff < (3600 * 24 * 2)) {
            //显示昨天
            sb.append("昨天");
            return sb.toString();
        } else if (diff >= (3600 * 24 * 2) && diff < (3600 * 24 * 3)) {
            //前一天
            sb.append("前天");
            return sb.toString();
        } else if (diff >= (3600 * 24 * 3)) {
            sb.append(dateToString(otherDate));
            return sb.toString();
        }

        return dateToString(otherDate);
    }

    //时间转换   24小时
    public static String timeLogicFit24(String createtime) {
        // Empty text, the literal "null" and any parse failure all give an empty string.
        if (TextUtils.isEmpty(createtime) || "null".equals(createtime)) return "";
        try {
            long newTime2 = Long.parseLong(createtime);
            Calendar cal = Calendar.getInstance();
            int day = cal.get(Calendar.DAY_OF_MONTH);// 第几天
            int year = cal.get(Calendar.YEAR);//年
            int month = cal.get(Calendar.MONTH);//月
            Date otherDate = new Date(newTime2);
            cal.setTime(otherDate);
            int day2 = cal.get(Calendar.DAY_OF_MONTH);// 第几天
            int month2 = cal.get(Calendar.MONTH);//月
            int year2 = cal.get(Calendar.YEAR);//年
            // The same calendar day (year, month and day all equal) gives HH:mm; any other day
            // gives yyyy-MM-dd.
            if (year == year2 && month == month2 && day == day2) {
                return DATE_FORMAT_TILL_HOUR.format(otherDate);
            } else {
                return DATE_FORMAT_TILL_YEAR.format(otherDate);
            }
        } catch (Exception e) {
            return "";
        }
    }


    //资讯界面获取时间
    public static String getArticleTime(String createtime) {
        // timeLogicFit24 gives HH:mm for today and yyyy-MM-dd otherwise. A three-part result whose
        // year equals the current year is cut to MM-dd, so only other years keep the year; HH:mm
        // has no '-' and passes through.
        String date = timeLogicFit24(createtime);
        if (TextUtils.isEmpty(date)) {
            date = "";
        }
        String[] dates = date.split("-");
        if (dates != null && dates.length == 3) {
            String year = Calendar.getInstance().get(Calendar.YEAR) + "";
            if (year.equals(dates[0])) {
                date = dates[1] + "-" + dates[2];
            }
        }
        return date;
    }

    //资讯界面获取时间
    public static String timeLogicFitArtical(String createtime) {
        if(createtime==null||createtime.isEmpty()){
            return "";
        }
        // Unlike timeLogicFit24, parse errors are not caught here, so non-numeric text throws.
        long newTime2 = Long.parseLong(createtime);
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);// 第几天
        long newDate = cal.getTimeInMillis();
        Date otherDate = new Date(newTime2);
        cal.setTime(otherDate);
        int day2 = cal.get(Calendar.DAY_OF_MONTH);// 第几天

        // Today gives HH:mm, another day this year gives MM-dd, and another year gives yyyy-MM-dd.
        // Date.getYear and getMonth both read the default time zone with the same 1900 offset on
        // each side, so the comparison lines up.
        if (day2 == day && otherDate.getMonth() == new Date().getMonth() && otherDate.getYear() == new Date().getYear()) {
            return DATE_FORMAT_TILL_HOUR.format(otherDate);
        } else if (otherDate.getYear() == new Date().getYear()) {
            return DATE_FORMAT_TILL_DAY.format(otherDate);
        } else {
            return DATE_FORMAT_TILL_YEAR.format(otherDate);
        }
    }

    //时间转换   24小时
    public static String timeLogicFit24(long createtime) {
        // Same rule as the String overload, without parsing or error handling.
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);// 第几天
        int month = cal.get(Calendar.MONTH);// 月
        int year = cal.get(Calendar.YEAR);// 年
        Date otherDate = new Date(createtime);
        cal.setTime(otherDate);
        int day2 = cal.get(Calendar.DAY_OF_MONTH);// 第几天
        int month2 = cal.get(Calendar.MONTH);//月
        int year2 = cal.get(Calendar.YEAR);//年
        if (year == year2 && month == month2 && day == day2) {
            return DATE_FORMAT_TILL_HOUR.format(otherDate);
        } else {
            return DATE_FORMAT_TILL_YEAR.format(otherDate);
        }
    }

    //获取直播时间
    public static String getLiveTime(long startTime) {
        // The current year gives MM-dd HH:mm; any other year gives yyyy-MM-dd.
        Calendar cal = Calendar.getInstance();
        Date otherDate = new Date(startTime);
        cal.setTime(otherDate);
        int year = cal.get(Calendar.YEAR);//年
        if (getYear() == year) {
            return DATE_FORMAT_TILL_MONTH.format(otherDate);
        } else {
            return DATE_FORMAT_TILL_YEAR.format(otherDate);
        }
    }

    //是否为今天
    public static boolean isToDay(String createtime) {
        // True when the moment falls on today's calendar date in the default time zone;
        // non-numeric text throws.
        long newTime2 = Long.parseLong(createtime);
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);// 第几天
        int month = cal.get(Calendar.MONTH);// 月
        int year = cal.get(Calendar.YEAR);// 年
        Date otherDate = new Date(newTime2);
        cal.setTime(otherDate);
        int day2 = cal.get(Calendar.DAY_OF_MONTH);// 第几天
        int month2 = cal.get(Calendar.MONTH);//月
        int year2 = cal.get(Calendar.YEAR);//年
        if (month2 == month && year2 == year && day == day2) {
            return true;
        } else {
            return false;
        }
    }

    //一般 价格格式 10.00
    public static String getOrdinaryIntPrice(String price) {
        // Keeps what comes before the first dot: "10.50" gives "10". A dot at index 0, as in ".5",
        // leaves the text unchanged; null gives "0".
        if (price == null) return "0";
        int index = price.indexOf('.');
        return index > 0 ? price.substring(0, index) : price; //10
    }

    //一般 价格 去掉小数末尾的0   9.00=>9   9.90=>9.9   9.09=>9.09
    public static String getOrdinaryIntFloatPrice(String price) {
        // Trims trailing zeros from the first two decimals, and input matching no branch comes
        // back unchanged, such as "9.95", "9.5" or "9". With three or more decimals only the first
        // two are looked at: "9.001" gives "9" and "9.104" gives "9.1".
        if (price == null) return "0";
        int index = price.indexOf('.');
        if (index > 0) {
            if (price.length() == index + 2 && price.charAt(index + 1) == '0') {
                //9.0=> 9
                return price.substring(0, index);
            } else if (price.length() > index + 2 && price.charAt(index + 1) == '0' && price.charAt(index + 2) == '0') {
                //9.00=>9
                return price.substring(0, index);
            } else if (price.length() > index + 2 && price.charAt(index + 1) == '0' && price.charAt(index + 2) != '0') {
                //9.09=>9.09
                return price.substring(0, index + 3);
            } else if (price.length() > index + 2 && price.charAt(index + 1) != '0' && price.charAt(index + 2) == '0') {
                //9.90=>9.9
                return price.substring(0, index + 2);
            }
        }
        return price;
    }


    //一般 价格 10.00
    public static String getShowTwoPoint(String price) {
        // Truncates or pads to two decimals: "9.456" gives "9.45", "9.5" gives "9.50", and "9"
        // gives "9.00"; null gives "0.00".
        if (price == null) return "0.00";
        int index = price.indexOf('.');
        if (index > 0 && price.length() > index + 2) {
            return price.substring(0, index + 3);
        } else if (index > 0 && price.length() == index + 2) {
            return price + "0";
        } else {
            return price + ".00";
        }
    }

    //一般 价格 取两位小数
    public static String getTwoPoint(String price) {
        // Like getShowTwoPoint but without padding: "9.456" gives "9.45", while "9.5" and "9" come
        // back unchanged.
        if (price == null) return "0";
        int index = price.indexOf('.');
        if (index > 0 && price.length() > index + 2) {
            return price.substring(0, index + 3);
        } else {
            return price;
        }
    }

    //判断是否为小数
    public static boolean isDoubleOrFloat(String str) {
        // The pattern allows an optional sign followed by any mix of digits and dots, so "12",
        // "-1.5" and "" all match.
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    //处理时间
    public static String dateToString(Date nowDate) {
        // The current year gives MM-dd; any other year gives yyyy-MM-dd. timeLogic uses this for
        // moments three or more days back.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        int data_y = calendar.get(Calendar.YEAR);
        if (data_y == getYear()) {
            return DATE_FORMAT_TILL_DAY.format(nowDate);
        } else {
            return DATE_FORMAT_TILL_YEAR.format(nowDate);
        }
    }

    //分转元转字符串
    public static String getTwoPointNumber(int sumBalance) {
        String towBalace = "";
        // Converts cents to a yuan string with two decimals by padding the Float.toString output:
        // 1234 gives "12.34", 1250 gives "12.5" and then "12.50", and 100 gives "1.0" and then
        // "1.00".
        float num = (float) sumBalance / 100;
        towBalace = num + "";
        if (towBalace.contains(".")) {
            int index = towBalace.indexOf(".");
            if (index + 3 == towBalace.length()) {
                return towBalace;
            } else if (index + 2 == towBalace.length()) {
                return towBalace + "0";
            } else {
                return towBalace + "00";
            }
        } else {
            return towBalace + ".00";
        }
    }

    //返回两位小数 float
    public static float twoPointNum(float sumBalance) {
        // Cuts to two decimals by truncating toward zero, not rounding: 3.149f becomes 314 and
        // then 3.14f.
        int size = (int) (sumBalance * 100);
        return size / 100.0f;
    }


}
