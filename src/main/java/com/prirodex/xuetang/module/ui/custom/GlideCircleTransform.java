/*
 * Glide bitmap transformation that circle-crops the image and, for a positive stroke width, draws
 * a ring over the crop's edge; equals, hashCode and the disk cache key all depend on width and
 * colour.
 */
package com.prirodex.xuetang.module.ui.custom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to a circle and draws a ring of the given width (px) and
 * colour on its edge.
 */
public class GlideCircleTransform extends BitmapTransformation {
    private final int strokeWidth;
    private final int strokeColor;

    public GlideCircleTransform(int strokeWidth, int strokeColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // A zero or negative width returns the plain crop.
        if (strokeWidth <= 0) return circle;
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        // The ring is centred half a stroke inside the edge so it is not cut off: a 100 px crop
        // with a 4 px stroke has r 50 and draws at 48, covering 46 to 50.
        float r = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, r - strokeWidth / 2f, paint);
        return circle;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Width and colour enter the key so rings of different styles do not share cached output.
        messageDigest.update(("GlideCircleTransform" + strokeWidth + "/" + strokeColor).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform && ((GlideCircleTransform) o).strokeWidth == strokeWidth
                && ((GlideCircleTransform) o).strokeColor == strokeColor;
    }

    @Override
    public int hashCode() {
        return 31 * strokeWidth + strokeColor;
    }
}
