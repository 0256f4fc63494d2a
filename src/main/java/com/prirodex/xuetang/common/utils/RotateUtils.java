/*
 * Rotates an arrow ImageView half a turn about its centre to show an expanded or collapsed state.
 */
package com.prirodex.xuetang.common.utils;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class RotateUtils {
    private RotateUtils() {

    }

    public static void rotateArrow(ImageView iv, boolean expaned) {
        // The pivot uses the view's current size, so before layout it is (0, 0).
        float pivotX = iv.getWidth() / 2f;
        float pivotY = iv.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        // Expanding turns from 180 to 360 degrees and collapsing from 0 to 180, so the two calls
        // alternate cleanly.
        if (expaned) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;

        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(100);
        // Keeps the final angle after the 100 ms animation ends.
        animation.setFillAfter(true);
        iv.startAnimation(animation);
    }
}
