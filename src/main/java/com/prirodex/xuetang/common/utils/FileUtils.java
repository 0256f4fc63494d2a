package com.prirodex.xuetang.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class FileUtils {

    /** bitmap encoded down to about maxKb kilobytes (see WxShareUtils.bmpToByteArrayNew) and decoded again. */
    public static Bitmap inputPicCompress(Bitmap bitmap, int maxKb) {
        byte[] data = WxShareUtils.bmpToByteArrayNew(bitmap, maxKb);
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
