package com.prirodex.xuetang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.prirodex.xuetang.api.MyApplication;

/**
 * Screen and window helpers of the module screens: window dimming, the real screen height, the
 * navigation bar and the soft keyboard.
 */
public class ScreenUtils {

    /** Sets the window's alpha: below 1 dims it behind a popup, 1 restores it. */
    public static void setWindowAlpha(Window window, float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /** The full display height in pixels, system bars included. */
    public static int getRealScreenHeight() {
        WindowManager windowManager = (WindowManager) MyApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /** Whether the device has a software navigation bar at all. */
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /** Whether the activity's window leaves the navigation bar visible (not hidden by flags). */
    public static boolean isNavigationBarVisible(Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        return hasNavigationBar(activity) && (flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
    }

    /** Whether the navigation bar's background is laid out and shown in the activity's window. */
    public static boolean isNavigationBarShown(Activity activity) {
        View navigationBar = activity.findViewById(android.R.id.navigationBarBackground);
        return navigationBar != null && navigationBar.getVisibility() == View.VISIBLE;
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
