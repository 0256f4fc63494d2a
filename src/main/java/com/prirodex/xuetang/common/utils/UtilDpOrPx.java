/*
 * Converts sizes between dp, sp and pixels using the display density, and reads the screen size in
 * pixels. Each conversion adds 0.5 before casting to int, so results round to the nearest whole
 * number for positive input.
 */
package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class UtilDpOrPx {

    /**
     * dip转px
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // With density 2.75, 10dp gives 27.5 + 0.5 = 28 px.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * px转dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // With density 2.75, 100px gives 36.36 + 0.5 = 36.86, which truncates to 36 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * dp转px，获取屏幕密度失败时原样返回
     */
    public static int dp2px(Context context, float id_dp) {
        float scale = 0;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If the context or its resources cannot supply a density, the input is returned
            // unchanged, cut to an int, rather than thrown.
            return (int) id_dp;
        }
        return (int) (id_dp * scale + 0.5f);
    }

    /**
     * px转dp，获取屏幕密度失败时原样返回
     */
    public static int px2dp(Context context, float id_px) {
        float scale = 0;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) id_px;
        }
        return (int) (id_px / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity also includes the user's font-size setting, so the same sp value can give
        // different pixels on the same screen.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dimenDpToDp(Context context, int dipID) {
        // The resource is read as whole pixels with the fraction dropped, then converted back to
        // dp, so the result may be off by one from the declared size.
        return px2dip(context, context.getResources().getDimensionPixelOffset(dipID));
    }

    /**
     * 获取屏幕的宽度Pixels单位：px
     */
    public static int getPhoneWidthPixels(Context activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // If there is no WindowManager, the fresh DisplayMetrics stays unfilled and the method
        // returns 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * 获取屏幕的高度Pixels单位：px
     */
    public static int getPhoneHeightPixels(Context activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }
}
