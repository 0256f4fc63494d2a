package com.prirodex.xuetang.alivc.aliyun.vodplayerview.utils;

import android.content.Context;

/**
 * Display sizes for the player views.
 */
public class DisplayUtils {

    /** The width of the display in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
