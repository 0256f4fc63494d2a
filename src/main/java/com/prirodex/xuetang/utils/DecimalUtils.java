package com.prirodex.xuetang.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * String-based decimal helpers. Empty or null inputs give fixed fallback values. Text that
 * BigDecimal cannot parse throws NumberFormatException, except in the methods that catch
 * exceptions.
 */
public class DecimalUtils {

    /**
     * 将 科学计数法表示的字符串 转换成 普通形式的字符串，如 1.23456E+6 ---> 1234560
     * @param f
     * @return 普通形式的字符串
     */
    public static String floatToPlainString(float f){
        // String.valueOf(float) uses exponent form for magnitudes of 1e7 and above or below 1e-3.
        // For example, 1.23456E7 becomes "12345600".
        String str = String.valueOf(f);
        if(str.toUpperCase().contains("E")){
            BigDecimal bd = new BigDecimal(str);
            str = bd.toPlainString();
        }
        return str;
    }

    /**
     * 两个金额相加之后的值
     *
     * @param first +号前面的数
     * @param last  +号后面的数
     * @return 结果
     */
    public static String add2(String first, String last) {
        // 校验
        if (TextUtils.isEmpty(first) && TextUtils.isEmpty(last)) {
            // If only one side is empty, the other string is returned unchanged and is not parsed.
            return "0";
        }
        if (TextUtils.isEmpty(first)) {
            return last;
        }
        if (TextUtils.isEmpty(last)) {
            return first;
        }
        // The result scale is the larger input scale, so "1.50" + "2" gives "3.50".
        return new BigDecimal(first).add(new BigDecimal(last)).toPlainString();
    }

    /**
     * 两个数相减之后的值
     *
     * @param first -号前面的数
     * @param last  -号后面的数
     * @return 结果
     */
    public static String subtract2(String first, String last) {
        // 校验
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
            // Unlike add2, one empty side makes the whole result "0", so "5" minus "" is "0", not
            // "5".
            return "0";
        }
        return new BigDecimal(first).subtract(new BigDecimal(last)).toPlainString();
    }

    /**
     * 两个数相乘
     *
     * @param first ( * ) 乘之前的数
     * @param last  ( * ) 乘之后的数
     * @return 结果
     */
    public static String multiply2(String first, String last) {
        // 校验
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
            // Empty input gives "" here, not "0".
            return "";
        }
        // toString can produce exponent form, so "1E+3" times "2" gives "2E+3". The scale is the
        // sum of the input scales: "1.5" times "2.00" gives "3.000".
        return new BigDecimal(first).multiply(new BigDecimal(last)).toString();
    }

    /**
     * 两个数相乘，截断保留temp位小数
     *
     * @param first 乘号之前的数
     * @param last  乘号之后的数
     * @return 保留temp位的小数
     */
    public static String multiplyTruncated(String first, String last, int temp) {
        // 校验
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
            return "";
        }
        // DOWN truncates toward zero. With temp 2, 1.239 gives 1.23 and -1.239 gives -1.23.
        return new BigDecimal(first).multiply(new BigDecimal(last)).setScale(temp, RoundingMode.DOWN).toPlainString();
    }

    /**
     * 按照四舍五入的原则截取小数
     * @param first
     * @param last
     * @param temp
     * @return
     */
    public static String multiplyHalfUp(String first, String last, int temp) {
        // 校验
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
            return "";
        }
        // HALF_UP rounds ties away from zero. With temp 2, 1.235 gives 1.24 and -1.235 gives
        // -1.24.
        return new BigDecimal(first).multiply(new BigDecimal(last)).setScale(temp, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 乘法，向远离零的方向取值
     * @param first
     * @param last
     * @param temp
     * @return
     */
    public static String multiplyRoundUp(String first, String last, int temp) {
        // 校验
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
            return "";
        }
        // ROUND_UP moves away from zero on any remainder. With temp 2, 1.231 gives 1.24 and -1.231
        // gives -1.24.
        return new BigDecimal(first).multiply(new BigDecimal(last)).setScale(temp, BigDecimal.ROUND_UP).toPlainString();
    }

    /**
     * 两个数相乘，返回一个BigDecimal类型的结果
     * @param first 乘号之前的数
     * @param last 乘号之后的数
     * @return
     */
    public static BigDecimal multiplyToDecimal(String first, String last) {
        // 校验
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
            // Empty input yields zero with scale 0.
            return new BigDecimal(0);
        }
        return new BigDecimal(first).multiply(new BigDecimal(last));
    }

    /**
     * 两个数相乘，按照四舍五入的方式保留temp位小数
     *
     * @param first 乘号之前的数
     * @param last  乘号之后的数
     * @return 保留temp位的小数
     */
    public static String multiplyHalfUpScaled(String first, String last, int temp) {
        // 校验
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
            // This gives the same result as multiplyHalfUp.
            return "";
        }
        // 四舍五入的方式取值（模棱两可时返回远离零的一方）
        return new BigDecimal(first).multiply(new BigDecimal(last)).setScale(temp, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 两个数相除按位截取
     *
     * @param first 被除数
     * @param last  除数
     * @param temp  保留的小数位
     * @return 保留temp位的小数
     */
    public static Float divideToFloat(String first, String last, int temp) {
        // 校验
        if (isZero(first)) {
            // isZero counts empty as zero, so an empty or zero dividend returns early without the
            // divisor being parsed.
            return 0f;
        }
        //如果除数为0，
        if (isZero(last)) {
            // A zero divisor yields 0 instead of an ArithmeticException.
            return 0f;
        }
        // The quotient is truncated to temp places before the float conversion, so "1" / "3" with
        // temp 2 gives 0.33f.
        return new BigDecimal(first).divide(new BigDecimal(last), temp, RoundingMode.DOWN).floatValue();
    }

    /**
     * 两数相除后取整，如 25/4 结果是 6
     * @param first
     * @param last
     * @return
     */
    public static Float divideFloatRounded(String first, String last) {
        if (isZero(first)) {
            return 0f;
        }
        if (isZero(last)) {
            return 0f;
        }
        BigDecimal a = new BigDecimal(first);
        BigDecimal b = new BigDecimal(last);
        // The quotient is rounded HALF_UP to an integer, then formatted with "0". 25/4 = 6.25
        // gives 6, 7/2 = 3.50 gives 4, 5/2 = 2.50 gives 3, and 27/4 = 6.75 gives 7.
        return Float.valueOf(new DecimalFormat("0").format(a.divide(b, 0, RoundingMode.HALF_UP)));
    }

    /**
     * 两个数相除按位截取
     *
     * @param first 被除数
     * @param last  除数
     * @param scale 截取位数
     * @return 保留scale位的小数
     */
    public static Double divideToDouble(String first, String last, int scale) {
        // 校验
        if (TextUtils.isEmpty(first)) {
            // Only an empty dividend returns early. A "0" dividend is parsed and divides to 0.0.
            return 0d;
        }
        //如果除数为0，
        if (isZero(last)) {
            return 0d;
        }
        return new BigDecimal(first).divide(new BigDecimal(last), scale, RoundingMode.DOWN).doubleValue();
    }

    /**
     * 两数相除，结果化成整数百分率（第一个数除以第二个数弄成百分率）
     * @param first
     * @param last
     * @param temp
     * @return
     */
    public static Integer divideToPercentInt(String first, String last, int temp) {
        if (isZero(first)) {
            return 0;
        }
        //如果除数为0，
        if (isZero(last)) {
            return 0;
        }
        // Rounding happens at temp places before the ×100, and intValue drops the fraction. For
        // 1/3, temp 1 gives 0.3 and so 30. Temp 2 gives 0.33 and so 33.
        return new BigDecimal(first).divide(new BigDecimal(last), temp, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).intValue();
    }

    /**
     * 两个数相除，输出被除数除以除数的商
     * @param first
     * @param last
     * @param temp
     * @return
     */
    public static BigDecimal divideDecimal(String first, String last, int temp) {
        if (isZero(first)) {
            return new BigDecimal(0);
        }
        //如果除数为0，
        if (isZero(last)) {
            return new BigDecimal(0);
        }
        // The returned BigDecimal carries scale temp. The early-return zeros have scale 0.
        return new BigDecimal(first).divide(new BigDecimal(last), temp, RoundingMode.DOWN);
    }

    /**
     * 两数相除，不科学计数输出
     * @param first
     * @param last
     * @param temp
     * @return
     */
    public static String divideToPlainString(String first, String last, int temp) {
        if (TextUtils.isEmpty(first)) {
            return "0";
        }
        if (isZero(last)) {
            return "0";
        }
        return new BigDecimal(first).divide(new BigDecimal(last), temp, RoundingMode.DOWN).toPlainString();
    }

    /**
     * 返回一个保留temp位小数、其他小数截断的字符串。
     *
     * @param price 传入的数
     * @return 字符串
     */
    public static String scaleDown(String price, int temp) {
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        // With temp 2, "1.999" gives "1.99".
        return new BigDecimal(price).setScale(temp, BigDecimal.ROUND_DOWN).toPlainString();
    }

    /**
     * 返回一个保留temp位小数、多余小数向远离零方向进位的字符串。
     *
     * @param price 传入的数
     * @return 字符串
     */
    public static String scaleUp(String price, int temp) {
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        // With temp 2, "1.001" gives "1.01".
        return new BigDecimal(price).setScale(temp, BigDecimal.ROUND_UP).toPlainString();
    }

    /**
     * 两个金额相除之后的值
     *
     * @param first :除之前的数
     * @param last  :除之后的数
     * @param temp  :保留的小数位
     * @return 结果
     */
    public static String divideHalfUp(String first, String last, int temp) {
        // 校验
        if (TextUtils.isEmpty(first)) {
            return "0";
        }
        if (isZero(last)) {
            return "0";
        }
        // With temp 2, 2/3 gives "0.67".
        return new BigDecimal(first).divide(new BigDecimal(last), temp, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 除法，向远离零的方向取值
     * @param first
     * @param last
     * @param temp
     * @return
     */
    public static String divideRoundUp(String first, String last, int temp) {
        // 校验
        if (TextUtils.isEmpty(first)) {
            return "0";
        }
        if (isZero(last)) {
            return "0";
        }
        // With temp 2, 1/3 gives "0.34".
        return new BigDecimal(first).divide(new BigDecimal(last), temp, BigDecimal.ROUND_UP).toPlainString();
    }


    /**
     * 比较两个数（金额）大小
     *
     * @param first 比较数
     * @param last  被比较数
     * @return first 是否小于 last
     */
    public static boolean isLessThan(String first, String last) {
        // A lone "-" and any unparseable text both yield false, so false means either "not less"
        // or "not comparable".
        if (TextUtils.isEmpty(first) || first.equals("-")) {
            return false;
        }
        if (TextUtils.isEmpty(last) || last.equals("-")) {
            return false;
        }
        try {
            return new BigDecimal(first).compareTo(new BigDecimal(last)) < 0;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Empty or unparseable input yields false, the same as "not greater".
     */
    public static boolean isGreaterThan(String first, String last) {
        if (TextUtils.isEmpty(first)) {
            return false;
        }
        if (TextUtils.isEmpty(last)) {
            return false;
        }
        try {
            return new BigDecimal(first).compareTo(new BigDecimal(last)) > 0;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断一个数是否为空或等于0
     *
     * @param first 被查数
     * @return 真假
     */
    public static boolean isZero(String first) {
        if (TextUtils.isEmpty(first)) {
            return true;
        }
        // compareTo ignores scale, so "0.00" counts as zero. Non-numeric text throws here.
        return new BigDecimal(first).compareTo(new BigDecimal(0)) == 0;
    }

    /**
     * 比较一个数是小于0
     *
     * @param first 被查数
     * @return 真假
     */
    public static boolean isNegative(String first) {
        if (TextUtils.isEmpty(first)) {
            return false;
        }
        // Empty input counts as not negative.
        return new BigDecimal(first).compareTo(new BigDecimal(0)) < 0;
    }

    /**
     * 判断一个数是否大于或等于给定值
     *
     * @param amountStr
     * @param last
     * @return
     */
    public static boolean isAtLeast(String amountStr, BigDecimal last) {
        if (TextUtils.isEmpty(amountStr)) {
            return false;
        }
        try {
            // Unparseable text or a null last is caught and yields false.
            return new BigDecimal(amountStr).compareTo(last) >= 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 返回一个数是负数、正数还是0
     * @param str
     * @return -1负数 0零 1正数
     */
    public static int signum(String str) {
        if(TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            // compareTo against zero yields -1, 0 or 1. Unparseable text also yields 0, the same
            // as zero.
            return new BigDecimal(str).compareTo(new BigDecimal(0));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 两个数比较大小
     * @param first
     * @param last
     * @return 若first > last, 返回1
     *         若first < last, 返回-1
     *         若first = last, 返回0
     */
    public static int compareValues(String first, String last) {
        if(TextUtils.isEmpty(first)){
            first = "0";
        }
        if(TextUtils.isEmpty(last)){
            last = "0";
        }
        // Empty sides count as 0, but unparseable text throws because there is no catch.
        return new BigDecimal(first).compareTo(new BigDecimal(last));
    }

    /**
     * 字符串格式化成百分数
     *
     * @param s 传入的字符串不能有%（如果传小数会转化成小数最后的字符串）
     * @return
     */
    public static String formatPercent(String s) {
        //值为空和0返回0.00%
        if (isZero(s)) {
            // This also covers "0.000" and similar, since isZero ignores scale.
            return "0.00%";
        }

        DecimalFormat format = new DecimalFormat("0.00%");
        //重点，不然会根据手机默认语言改变
        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        // The percent pattern multiplies by 100, so "0.1234" gives "12.34%". The value passes
        // through double first.
        return format.format(Double.valueOf(s));
    }

    /**
     * 字符串格式化成百分数，返回需求自定义小数位数
     *
     * @param s 传入的字符串不能有%
     * @return 百分数
     */
    public static String formatPercentWithDecimals(String s, int tempLength) {
        // The pattern is "0." plus tempLength zeros plus "%". Length 2 gives "0.00%", and 0 or
        // less gives "0.%".
        StringBuilder builder = new StringBuilder();
        builder.append("0.");
        for (; tempLength > 0; tempLength--) {
            builder.append("0");
        }
        builder.append("%");
        if (isZero(s)) {
            // Zero input returns the pattern text itself, for example "0.00%".
            return builder.toString();
        }
        DecimalFormat format = new DecimalFormat(builder.toString());
        //重点，不然会根据手机默认语言改变
        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return format.format(Double.valueOf(s));
    }

    /**
     * 字符串格式化，按照提供格式格式化
     *
     * @param s       字符串
     * @param pattern 提供格式
     * @return
     */
    public static String formatWithPattern(String s, String pattern) {
        if (isZero(s)) {
            // Zero or empty input is formatted as zero, so a pattern like "#,##0.00" gives "0.00".
            s = "0";
        }
        DecimalFormat format = new DecimalFormat(pattern);
        //重点，不然会根据手机默认语言改变
        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return format.format(Double.valueOf(s));
    }

    /**
     * 两个数得出整数百分率
     *
     * @param first 被除数
     * @param last  除数
     * @return 整数百分率
     */
    public static String formatRatioPercent(String first, String last) {
        //分子为0时
        if (isZero(first)) {
            return "0%";
        }
        //分母为0时
        if (isZero(last)) {
            return "0%";
        }
        BigDecimal a = new BigDecimal(first);
        BigDecimal b = new BigDecimal(last);
        DecimalFormat format = new DecimalFormat("0%");
        //重点，不然会根据手机默认语言改变
        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        // The quotient is truncated to 2 places before "0%" scales it by 100. So 2/3 gives 0.66
        // and "66%", and 1/8 gives 0.12 and "12%".
        return format.format(a.divide(b, 2, RoundingMode.DOWN).doubleValue());
    }

    /**
     * 对字符串进行千分位分隔
     * @param valueStr  使用字符串, 避免因为BigDecimal转为double后可能导致精度丢失的问题
     * @return
     */
    public static String formatThousands(String valueStr) {
        if (TextUtils.isEmpty(valueStr)) {
            return "0";
        }
        BigDecimal value = new BigDecimal(valueStr);
        // 至少保留2位、最多保留10位小数
        DecimalFormat format = new DecimalFormat("#,##0.00########");
        // 设置成为直接截断多余位数
        format.setRoundingMode(RoundingMode.DOWN);
        //重点，不然会根据手机默认语言改变
        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        // The BigDecimal is formatted without a double conversion. "1234567.891" gives
        // "1,234,567.891", "1.5" gives "1.50", and digits beyond the tenth place are cut.
        return format.format(value);
    }

}
