package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and unit conversions with the display's density.
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dipValue) {
        return UtilDpOrPx.dip2px(context, dipValue);
    }

    public static int sp2px(Context context, float spValue) {
        return UtilDpOrPx.sp2px(context, spValue);
    }

    /** A size in sp, scaled to px with the display's font density. */
    public static int size2sp(float size, Context context) {
        return sp2px(context, size);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** The system's status bar height in px, 0 if it has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
