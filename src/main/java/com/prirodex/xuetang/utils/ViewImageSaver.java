package com.prirodex.xuetang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

/**
 * Draws a view into a bitmap and saves bitmaps to the gallery.
 */
public class ViewImageSaver {

    /** The view must be laid out. */
    public static Bitmap createBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Returns whether the gallery took the image. */
    public static boolean saveImageToGallery(Bitmap bitmap, String title, Context context) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title);
        return uri != null;
    }
}
