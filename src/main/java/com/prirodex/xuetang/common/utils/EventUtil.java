/*
 * Passes the fast-click check straight to FastClickUtil.isFastClick.
 */
package com.prirodex.xuetang.common.utils;

/**
 * 点击事件
 */
public class EventUtil {

    /** 与上次有效点击间隔过短（连点）时为 true */
    public static boolean isFastDoubleClick() {
        return FastClickUtil.isFastClick();
    }
}
