package com.prirodex.xuetang.common.utils;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for WeChat shares.
 */
public class ImageUtil {

    /** Scales bm to fit inside width x height, keeping its aspect ratio (see WxShareUtils.thumbBmp). */
    public static Bitmap WxscaleImg(Bitmap bm, int width, int height) {
        return WxShareUtils.thumbBmp(bm, width, height);
    }
}
