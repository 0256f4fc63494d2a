/*
 * Converts dp to pixels by the display density; the other two methods delegate to dip2px.
 */
package com.prirodex.xuetang.alivc.aliyun.vodplayerview.utils;

import android.content.Context;

/**
 * dp to px conversions of the player views.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
        // 0.5 gives 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
