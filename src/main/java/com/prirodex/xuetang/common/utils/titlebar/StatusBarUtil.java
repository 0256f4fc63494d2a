/*
 * Changes the status bar's color, translucency and icon tone through the window flags and the
 * decor view's system UI flags, and reads its height from the system dimension. setColor and
 * setTranslucent both clear the translucent-status flag and add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
 * before calling setStatusBarColor. The color set there takes effect only with that flag on.
 */
package com.prirodex.xuetang.common.utils.titlebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：颜色、透明、文字图标深浅与高度
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no such dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * @param alpha 叠在 color 上的黑色的不透明度，0 到 255，0 为原色
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // a is the share of the color kept; e.g. alpha 51 gives a = 0.8, so red 200 becomes
        // (int)(160 + 0.5) = 160.
        float a = 1 - alpha / 255f;
        window.setStatusBarColor(Color.rgb((int) (Color.red(color) * a + 0.5), (int) (Color.green(color) * a + 0.5),
                (int) (Color.blue(color) * a + 0.5)));
    }

    /**
     * 内容延伸到状态栏下，状态栏为黑色 alpha 透明度（0 为全透明）
     */
    public static void setTranslucent(Activity activity, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content lay out under the status bar and LAYOUT_STABLE keeps the
        // insets steady; the OR keeps the flags already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }

    /** dark 为 true 时状态栏文字和图标为深色（用于浅色背景） */
    public static void setStatusBarFontIconDark(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; every other system UI flag is kept.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
