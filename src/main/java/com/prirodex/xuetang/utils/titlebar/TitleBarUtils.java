/*
 * Makes the status bar translucent through the common StatusBarUtil and moves a title bar's
 * content down by the status bar height; setTitleBar is setStatusBar with alpha 0.
 */
package com.prirodex.xuetang.utils.titlebar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil;

/**
 * 沉浸式标题栏：内容延伸到状态栏下，标题栏顶部让出状态栏高度
 */
public class TitleBarUtils {

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    /**
     * @param alpha    状态栏黑色遮罩的不透明度，0 到 255
     * @param titleBar 需要让出状态栏高度的标题栏，可为 null
     */
    public static void setStatusBar(Activity activity, int alpha, View titleBar) {
        StatusBarUtil.setTranslucent(activity, alpha);
        if (titleBar != null) {
            // A null title bar is skipped, which leaves the content under the status bar.
            adjustTitleBar(activity, titleBar);
        }
    }

    /** 全透明状态栏 */
    public static void setTitleBar(Activity activity, View titleBar) {
        setStatusBar(activity, 0, titleBar);
    }

    /** 标题栏顶部加上状态栏高度的内边距 */
    public static void adjustTitleBar(Activity activity, View titleBar) {
        // Adds to the existing top padding, so calling this twice on one view adds the height
        // twice; with a top of 10 and a bar of 24, the result is 58.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + getStatusBarHeight(activity),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
