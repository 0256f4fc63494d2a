package com.prirodex.xuetang.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Double arithmetic done through BigDecimal built from String.valueOf, so 0.1 + 0.2 returns 0.3
 * rather than 0.30000000000000004.
 */
public class DoubleCalculator {
    // 操作
    public static final int OP_ADD = 0;
    /**
     * These op codes only select the branch in calculate.
     */
    public static final int OP_MULTIPLY = 1;
    public static final int OP_DIVIDE = 2;
    public static final int OP_SUBTRACT = 3;


    /**
     * += 操作
     * @param a
     * @param b
     * @return
     */
    public static Double add(Double a, Double b) {
        // A scale of -1 leaves the result unscaled.
        return calculate(a, b, -1, OP_ADD, null);
    }

    /**
     * -= 操作
     * @param a
     * @param b
     * @return
     */
    public static Double subtract(Double a, Double b) {
        return calculate(a, b, -1, OP_SUBTRACT, null);
    }

    /**
     * *= 操作
     * @param a
     * @param b
     * @return
     */
    public static Double multiply(Double a, Double b) {
        return calculate(a, b, -1, OP_MULTIPLY, null);
    }

    /**
     * /= 操作
     * @param a
     * @param b
     * @return
     */
    public static Double divide(Double a, Double b) {
        return calculate(a, b, -1, OP_DIVIDE, null);
    }

    /**
     * *= 操作 (保留小数位和舍入模式)
     * @param a
     * @param b
     * @param scale 保留小数位（-1表示不指定小数位数，见 {@link #divide(Double, Double)}）
     * @param mode  舍入模式
     * @return
     */
    public static Double multiplyScaled(Double a, Double b, int scale, RoundingMode mode) {
        return calculate(a, b, scale, OP_MULTIPLY, mode);
    }

    /**
     * /= 操作 (保留小数位和舍入模式)
     * @param a
     * @param b
     * @param scale 保留小数位（-1表示不指定小数位数，见 {@link #divide(Double, Double)}）
     * @param mode  舍入模式
     * @return
     */
    public static Double divideScaled(Double a, Double b, int scale, RoundingMode mode) {
        return calculate(a, b, scale, OP_DIVIDE, mode);
    }

    private static Double calculate(Double a, Double b, int scale, int op, RoundingMode mode) {
        // A null Double becomes the text "null", and NaN or Infinity also fail to parse, so these
        // throw NumberFormatException.
        BigDecimal bgA = new BigDecimal(String.valueOf(a));
        BigDecimal bgB = new BigDecimal(String.valueOf(b));
        BigDecimal bgResult;
        switch (op) {
            case OP_ADD: {
                bgResult = bgA.add(bgB);
                break;
            }
            case OP_MULTIPLY: {
                bgResult = bgA.multiply(bgB);
                break;
            }
            case OP_DIVIDE: {
                try {
                    // Exact division throws on non-terminating results. The fallback uses the
                    // requested scale and mode when both are given; otherwise it keeps 3
                    // places with HALF_DOWN, so 1/3 gives 0.333 and 2/3 gives 0.667. A zero
                    // divisor fails in both calls and the exception propagates.
                    bgResult = bgA.divide(bgB);
                } catch (ArithmeticException e) {
                    // 除不尽时保留3位小数，舍入模式 RoundingMode.HALF_DOWN
                    bgResult = (mode != null && scale != -1)
                            ? bgA.divide(bgB, scale, mode)
                            : bgA.divide(bgB, 3, RoundingMode.HALF_DOWN);
                }
                break;
            }
            case OP_SUBTRACT: {
                bgResult = bgA.subtract(bgB);
                break;
            }
            default:
                bgResult = null;
        }
        if(mode == null){
            if(scale != -1) {
                // setScale without a mode throws ArithmeticException if digits would be dropped.
                // For example, 1.25 at scale 1 throws.
                bgResult = bgResult.setScale(scale);
            }
        }else{
            if(scale != -1){
                bgResult = bgResult.setScale(scale, mode);
            }
        }
        return bgResult.doubleValue();
    }

}
