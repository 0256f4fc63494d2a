/*
 * Both methods return FastClickUtil.isFastClick(), so they follow the same rule.
 */
package com.prirodex.xuetang.utils;

import com.prirodex.xuetang.common.utils.FastClickUtil;

/**
 * 防止重复点击
 */
public class ClickUtils {

    public static boolean isFastClick() {
        return FastClickUtil.isFastClick();
    }

    public static boolean isRepeatClick() {
        return FastClickUtil.isFastClick();
    }
}
