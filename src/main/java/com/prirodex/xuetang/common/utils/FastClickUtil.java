package com.prirodex.xuetang.common.utils;

/**
 * Guards against double taps: a click within MIN_CLICK_DELAY_TIME of the last accepted one is fast.
 */
public class FastClickUtil {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /** True when this click follows the last accepted click too closely and should be ignored. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
