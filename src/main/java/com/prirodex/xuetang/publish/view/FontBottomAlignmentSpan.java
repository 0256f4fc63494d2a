/*
 * Replaces the spanned characters with the same text drawn in its own paint (colour, size,
 * anti-aliasing), shifted right by an optional left padding. getSize reports the measured width
 * plus that padding so the layout reserves the space, and draw paints at the line's baseline
 * offset by the same padding. setLeftPadding takes dp, so call it before the text is laid out.
 */
package com.prirodex.xuetang.publish.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.prirodex.xuetang.common.utils.ScreenUtils;

public class FontBottomAlignmentSpan extends ReplacementSpan {
    private Paint mPaintText;//默认绘制文字画笔
    private Context context;
    private int addWidth = 0;
    private int leftPadding = 0;
    public FontBottomAlignmentSpan(Context context, int color, float size){
        this.context=context;
        mPaintText = new Paint();
        mPaintText.setColor(color);
        mPaintText.setAntiAlias(true);
        mPaintText.setTextSize(size);
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = ScreenUtils.dip2px(context, leftPadding);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width comes from this span's own paint, not the passed-in one, so a larger or smaller
        // size here changes the reserved width. fm is left untouched, so line height follows the
        // surrounding text.
        int width =(int) mPaintText.measureText(text, start, end);
        addWidth=width;
        return width+leftPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text,start,end,x+leftPadding,y,mPaintText);
    }
}
