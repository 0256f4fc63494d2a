/*
 * Makes the status bar fully transparent by passing alpha 0 to StatusBarUtil.setTranslucent.
 */
package com.prirodex.xuetang.common.utils.statustoolbar;

import android.app.Activity;

import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil;

/**
 * 沉浸式状态栏
 */
public class Eyes {

    /** 全透明状态栏，内容延伸到状态栏下 */
    public static void translucentStatusBar(Activity activity) {
        StatusBarUtil.setTranslucent(activity, 0);
    }
}
