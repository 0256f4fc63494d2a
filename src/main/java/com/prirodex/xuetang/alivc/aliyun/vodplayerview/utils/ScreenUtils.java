package com.prirodex.xuetang.alivc.aliyun.vodplayerview.utils;

import android.content.Context;

/**
 * Screen sizes for the player views.
 */
public class ScreenUtils {

    /** The width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
