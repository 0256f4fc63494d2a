/*
 * Draws a span's text over a filled rounded rectangle, with padding on both sides and a gap before
 * it. getSize caches the text width in addWidth and draw reuses it, so draw needs getSize to run
 * first for the same range.
 */
package com.prirodex.xuetang.flower.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ScreenUtils;

public class BackgroundColorResizeSpan extends ReplacementSpan {
    private Paint mPaintText;
    private Paint mPaintBg;

    private int addWidth = 0;
    //int spaceWidth 內部的间距
    private int innerSpaceWidth = 0;
    //int spaceWidth 字体的左右间距
    private int textSpaceWidth = 0;
    private int radiusValue;
    private float ascentValue = 0;
    private float descentValue = 0;
    private float textHeight = 0;

    public BackgroundColorResizeSpan(Context context, int bgColorId, int textColorId, int radiusValue) {
        this.radiusValue = radiusValue;
        // Both paddings start at 4dp. Both color arguments go straight to setColor, so they must
        // be color ints, not resource ids.
        textSpaceWidth = innerSpaceWidth = ScreenUtils.dip2px(context, 4.0F);
        mPaintBg = new Paint();
        mPaintBg.setColor(bgColorId);
        mPaintBg.setAntiAlias(true);
        mPaintText = new Paint();
        mPaintText.setColor(textColorId);
        mPaintText.setAntiAlias(true);
        mPaintText.setTextSize(context.getResources().getDimension(R.dimen.sp_11));
        // Metrics are read once here; setTextFontSize does not refresh them.
        ascentValue = mPaintText.getFontMetrics().ascent;
        descentValue = mPaintText.getFontMetrics().descent;
        textHeight = descentValue - ascentValue;
    }

    public void isBoldFont(boolean boldFont) {
        // Passing false does not undo an earlier bold setting.
        if (boldFont)
            mPaintText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setTextFontSize(float textSize) {
        mPaintText.setTextSize(textSize);
    }

    public void setTextSpace(int space) {
        textSpaceWidth = space;
    }

    public void setInnerSpaceWidth(int space) {
        innerSpaceWidth = space;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        addWidth = (int) mPaintText.measureText(text, start, end);
        // For example, 8 px paddings and 30 px text give 8 + 30 + 8 + 8 = 54. fm is untouched, so
        // the line height stays as is.
        return innerSpaceWidth + addWidth + innerSpaceWidth + (textSpaceWidth);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float centerY = (top + bottom) / 2;
        RectF rectF = new RectF(x + textSpaceWidth,
                centerY - (fm.bottom - fm.top) / 2,
                x + innerSpaceWidth + addWidth + innerSpaceWidth + textSpaceWidth,
                centerY + (fm.bottom - fm.top) / 2);
        // Box height uses the host paint's metrics. For example, top 0, bottom 60, fm.top -20 and
        // fm.bottom 6 give a 26 px box at 17..43, shifted down by a moveUp of 17.
        float moveUp = (bottom - top) / 2 - (fm.bottom - fm.top) / 2;
        canvas.translate(0, moveUp);
        canvas.drawRoundRect(rectF, radiusValue, radiusValue, mPaintBg);
        float baseline = centerY - (fm.bottom - fm.top) / 2 - fm.top - moveUp / 2;
        canvas.drawText(text, start, end, x + textSpaceWidth + innerSpaceWidth, baseline, mPaintText);
        // Restores the canvas so later drawing is not offset.
        canvas.translate(0, -moveUp);

    }

}
