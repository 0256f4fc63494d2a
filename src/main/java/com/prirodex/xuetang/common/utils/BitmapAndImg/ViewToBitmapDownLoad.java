/*
 * Saves a Bitmap as a JPEG into the device's shared image collection through MediaStore and toasts
 * the outcome. The View form renders the view with ViewToBitmap.convertViewToBitmap first.
 * saveBitmapFile inserts a row, streams the compressed image into it, and returns the content URI
 * or an empty string.
 */
package com.prirodex.xuetang.common.utils.BitmapAndImg;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.OutputStream;

/**
 * 把图片或控件保存到系统相册（Pictures/1911）
 */
public class ViewToBitmapDownLoad {
    private final Context context;

    private ViewToBitmapDownLoad(Context context) {
        // The application context keeps the instance from holding an Activity.
        this.context = context.getApplicationContext();
    }

    public static ViewToBitmapDownLoad getInstance(Context context) {
        // Each call builds a new instance; none is cached.
        return new ViewToBitmapDownLoad(context);
    }

    /** 保存控件当前的样子，并提示结果 */
    public void saveBitmap(View view, String name) {
        saveBitmap(ViewToBitmap.convertViewToBitmap(view), name);
    }

    /** 保存图片，并提示结果 */
    public void saveBitmap(Bitmap bitmap, String name) {
        boolean saved = !saveBitmapFile(bitmap, name).isEmpty();
        // Toast.show needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, saved ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * @return 相册中图片的地址，失败时为空字符串
     */
    public String saveBitmapFile(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return "";
        }
        ContentValues values = new ContentValues();
        // Example: name "poster" gives "poster_<current millis>.jpg".
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + "_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android Q; on earlier versions the system picks the
        // folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/1911");
        }
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return "";
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    // Removes the row just inserted so a failed write leaves no empty entry.
                    context.getContentResolver().delete(uri, null, null);
                    return "";
                }
            }
            return uri.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
