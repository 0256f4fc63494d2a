/*
 * Sets an activity's status bar color through the common StatusBarUtil, passing 0 as its third
 * argument.
 */
package com.prirodex.xuetang.utils.statusbar;

import android.app.Activity;

/**
 * 状态栏颜色
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int color) {
        com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil.setColor(activity, color, 0);
    }
}
