/*
 * Closes the given Activity with a left-to-right slide animation.
 */
package com.prirodex.xuetang.common.utils;

import android.app.Activity;
import android.content.Context;

import com.prirodex.xuetang.R;

/**
 * 页面跳转
 */
public class JumpUtil {

    /** 关闭页面，带向右滑出的动画；context 不是 Activity 时什么也不做 */
    public static void overiderAnimsition(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
            // overridePendingTransition is called right after finish, so these animations replace
            // the default close transition.
            activity.overridePendingTransition(R.anim.in_lefttoright, R.anim.base_slide_right_out1);
        }
    }
}
