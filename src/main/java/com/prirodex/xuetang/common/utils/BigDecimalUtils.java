/*
 * Money arithmetic on strings. Each method parses its arguments through one helper and returns
 * either a BigDecimal or a plain string, never in exponent form.
 */
package com.prirodex.xuetang.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算：以字符串传入，空值按 0 计；未注明 HalfUp 的方法都直接舍去多余小数位
 */
public class BigDecimalUtils {

    private static BigDecimal of(String value) {
        // Text that isn't a number throws NumberFormatException; only null or empty text counts as
        // zero.
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }

    public static String multiplyDown(String v1, String v2, int scale) {
        return of(v1).multiply(of(v2)).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    public static BigDecimal divide(String v1, String v2, int scale) {
        // A zero or empty divisor throws ArithmeticException. Dividing "10" by "3" at scale 2
        // gives 3.33.
        return of(v1).divide(of(v2), scale, RoundingMode.DOWN);
    }

    public static String divideToStr(String v1, String v2, int scale) {
        return divide(v1, v2, scale).toPlainString();
    }

    public static String divideToStrHalfUp(String v1, String v2, int scale) {
        // Dividing "2" by "3" at scale 2 gives "0.67" here but "0.66" from divideToStr.
        return of(v1).divide(of(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String setScaleDown(String value, int scale) {
        return of(value).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /** 保留两位小数，如 "12.345" 为 "12.34" */
    public static String scaleDown2Bit(String value) {
        return setScaleDown(value, 2);
    }

    /** @return v1 小于、等于、大于 v2 时分别为 -1、0、1 */
    public static int compare(String v1, String v2) {
        // compareTo ignores scale, so "1.0" against "1.00" gives 0.
        return of(v1).compareTo(of(v2));
    }

    public static int compareZero(String value) {
        // Empty input compares as zero and gives 0.
        return of(value).compareTo(BigDecimal.ZERO);
    }
}
