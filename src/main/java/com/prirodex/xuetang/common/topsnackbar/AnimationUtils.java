/*
 * Starts a horizontal shake on a view and returns the running animator so the caller can cancel
 * it.
 */
package com.prirodex.xuetang.common.topsnackbar;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 控件动画
 */
public class AnimationUtils {

    /**
     * 左右晃动：在 ±distance 像素之间往返，每次 duration 毫秒，重复 repeatCount 次
     */
    public static ObjectAnimator translateXViewAnimation(View view, float distance, long duration, int repeatCount) {
        // The keyframes 0, +d, 0, -d, 0 end at rest, so each cycle ends back in place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, distance, 0f, -distance, 0f);
        animator.setDuration(duration);
        // The animation plays repeatCount + 1 times in all.
        animator.setRepeatCount(repeatCount);
        animator.start();
        return animator;
    }
}
