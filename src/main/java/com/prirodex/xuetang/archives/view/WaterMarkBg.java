/*
 * A Drawable that paints a white rounded background and tiles a translucent label across it in
 * rotated rows. The constructor posts to the view so that, after layout, the background rectangle
 * takes the view's measured size and the drawable redraws; before that the rectangle is empty and
 * only the text shows. draw rotates the canvas about its origin and lays out staggered rows of the
 * label, spaced from the drawable's bounds.
 */
package com.prirodex.xuetang.archives.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 水印背景
 */

public class WaterMarkBg extends Drawable {
    private Context context;
    private Paint paint = new Paint();
    private Paint paintBg = new Paint();
    private RectF rectF=new RectF();
    private String labels; //水印字段
    private int degress;  //水印旋转角度
    private int fontSize;

    public WaterMarkBg(final View view, Context context, String labels, int degress, int fontSize) {
        this.labels = labels;
        this.context = context;
        this.degress = degress;
        this.fontSize = fontSize;
        // Posting delays reading the size until the view has been measured; reading it right away
        // in the constructor would give zero.
        view.post(new Runnable() {
            @Override
            public void run() {
                //获取控件宽高
                int measuredWidth=view.getMeasuredWidth();
                int measuredHeight=view.getMeasuredHeight();
                rectF.left=0;
                rectF.top=0;
                rectF.right =measuredWidth;
                rectF.bottom =measuredHeight;
                invalidateSelf();
            }
        });

    }

    @Override
    public void draw(Canvas canvas) {
        // As named, rectHeight holds the bounds' right edge and drives the horizontal span, while
        // rectWidth holds the bottom edge and drives the rows.
        int rectHeight = getBounds().right;
        int rectWidth = getBounds().bottom;
        paintBg.setAntiAlias(true);
        paintBg.setColor(Color.parseColor("#ffffff"));
        paint.setColor(Color.parseColor("#33252627"));
        paint.setAntiAlias(true);
        // The size is kept in sp and converted on each draw, using the current font scale.
        paint.setTextSize(sp2px(context, fontSize));
        //画背景
        canvas.drawRoundRect(rectF,20,20,paintBg);
        //绘制水印文字
        canvas.save();
        canvas.rotate(degress);
        float textWidth = paint.measureText(labels);
        int avgRowHeight = rectWidth / 10;
        int row =  0;
        // Rows start at a tenth of rectWidth and step by that tenth plus 80px; with rectWidth 1000
        // the baselines are 100, 280, 460, 640, 820 and 1000, so six rows.
        for (int y = avgRowHeight; y <= rectWidth; y += (avgRowHeight+80)) {
            // Each row starts at the negative of rectHeight, so text still covers the corners
            // after rotation, and odd rows shift by one text width to stagger the pattern.
            float startX = -rectHeight +  row % 2 * textWidth;
            while (startX < rectHeight) {
                canvas.drawText(labels, startX, y, paint);
                // Labels in a row repeat every two text widths plus 200px.
                startX += 2 * (textWidth + 100);
            }
            ++row;
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


}
