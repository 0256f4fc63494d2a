package com.prirodex.xuetang.quvideo.utils;

import android.content.Context;

/**
 * Screen sizes for the short-video pages.
 */
public class ScreenUtils {

    /** The height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
