/*
 * Draws a View onto a Canvas backed by a new Bitmap. The forms taking only a view keep the view's
 * current size, measuring an unlaid-out view at its content size. The width-and-height forms
 * re-measure the view to exactly that size through draw, which fills RGB_565 bitmaps white first.
 */
package com.prirodex.xuetang.common.utils.BitmapAndImg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * 把控件画成图片（分享海报、引导页截图等）
 */
public class ViewToBitmap {

    /** 按控件当前大小绘制；未布局的控件先按内容大小测量 */
    public static Bitmap convertViewToBitmap(View view) {
        return convertViewToBitmap(view, Color.TRANSPARENT);
    }

    /** 按控件当前大小绘制，先铺满背景色 */
    public static Bitmap convertViewToBitmap(View view, int backgroundColor) {
        // A view that was never laid out reports zero size, and createBitmap rejects zero
        // dimensions, so the view is measured without limits and placed at the origin.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled before view.draw so the view paints over the background.
        canvas.drawColor(backgroundColor);
        view.draw(canvas);
        return bitmap;
    }

    /** 按给定宽高重新测量布局后绘制（控件可以不在界面上） */
    public static Bitmap convertViewToBitmap(View view, int width, int height) {
        return draw(view, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Same result as convertViewToBitmap(view, width, height).
     */
    public static Bitmap convertViewToBitmap22(View view, int width, int height) {
        return draw(view, width, height, Bitmap.Config.ARGB_8888);
    }

    /** RGB_565：占用内存减半，没有透明度，底色为白色 */
    public static Bitmap convertViewToBitmap565(View view, int width, int height) {
        return draw(view, width, height, Bitmap.Config.RGB_565);
    }

    private static Bitmap draw(View view, int width, int height, Bitmap.Config config) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        // A new RGB_565 bitmap has no alpha and starts black, so the white fill shows where the
        // view draws nothing.
        if (config == Bitmap.Config.RGB_565) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }
}
