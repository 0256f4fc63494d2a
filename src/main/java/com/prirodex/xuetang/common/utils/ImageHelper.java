package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap;
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmapDownLoad;

/**
 * Saves pictures and views to the gallery.
 */
public class ImageHelper {

    private ImageHelper() {
    }

    /** Saves the bitmap to the gallery under the title; true when it was written. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String title, String description) {
        return !ViewToBitmapDownLoad.getInstance(context).saveBitmapFile(bitmap, title).isEmpty();
    }

    /** The view as it is drawn now. */
    public static Bitmap view2Bitmap(View view) {
        return ViewToBitmap.convertViewToBitmap(view);
    }
}
