package com.prirodex.xuetang.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DensityUtils {
    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpVal   要转换密度值
     * @return 像素值
     */
    public static int dp2px(Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        // +0.5f rounds positive results to nearest, e.g. 10dp at density 2.75 is 27.5+0.5, giving
        // 28px. Negative results truncate toward zero.
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * px转dp
     *
     * @param context 上下文
     * @param pxVal   像素值
     * @return dp值
     */
    public static int px2dp(Context context, float pxVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        // e.g. 100px at density 3.0 is 33.33+0.5, giving 33dp.
        return (int) (pxVal / scale + 0.5f);
    }

    /**
     * 安全的dp转px
     * 如果发生了异常,会返回原始的dpVal数值的int值
     *
     * @param context 上下文
     * @param dpVal   要转换密度值
     * @return 像素值
     */
    public static int dp2pxSafe(Context context, float dpVal) {
        float scale = 1.0f;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // Falls back to density 1 without rounding, e.g. 1.7 gives 1.
            return (int) dpVal;
        }
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * 安全的px转dp
     * 发生了异常,会返回原始值px的int值
     *
     * @param context 上下文
     * @param pxVal   像素值
     * @return dp值
     */
    public static int px2dpSafe(Context context, float pxVal) {
        float scale = 1.0f;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxVal;
        }
        return (int) (pxVal / scale + 0.5f);
    }

    /**
     * 获得屏幕宽度(像素)
     *
     * @param context 上下文
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager the fresh DisplayMetrics is returned unfilled, so the result is
        // 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * 获得屏幕高度(像素)
     *
     * @param context 上下文
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }
}
