/*
 * A ReplacementSpan that draws its text range as a tag: a filled rounded rectangle behind the
 * text, drawn with its own bold paint rather than the TextView's. getSize measures the text with
 * that paint and reserves inner padding on both sides plus a leading gap. draw reuses the width
 * stored by getSize, so it depends on getSize having run first for the same range. At the very
 * start of a line (x == 0) the leading gap is dropped, so the tag sits flush with the left edge.
 */
package com.prirodex.xuetang.archives.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ScreenUtils;

public class TextViewTagBgColorSpan extends ReplacementSpan {
    private Paint mPaintBg;
    private Paint mPaintText;
    //圆角数值 圆矩形有用
    private int radiusValue;
    //字体大小
    private float fontSize = 0;
    //文字宽度
    private int tagTextWidth = 0;
    //背景上下内边距
    private int paddingTobBottom = 0;
    //文字与文字间的间距宽
    private int textSpaceWidth = 0;
    //文字内部空间宽
    private int paddingLeftRight = 0;
    //整个TextView的宽
    private int tvWidth = 0;

    /**
     * @param bgColor     背景色
     * @param textColor   字体颜色
     * @param radiusValue 圆角
     */
    public TextViewTagBgColorSpan(Context context, int bgColor, int textColor, int radiusValue) {
        this.radiusValue = radiusValue;
        //设置字体距离文字的距离
        paddingLeftRight = ScreenUtils.dip2px(context, 6f);
        //字体距离行头的的高
        paddingTobBottom = ScreenUtils.dip2px(context, 1.5f);
        textSpaceWidth = paddingLeftRight;
        // The sp_11 dimension is already in pixels; setTextFontSize later changes only the paint,
        // not this field.
        fontSize = context.getResources().getDimension(R.dimen.sp_11);

        mPaintBg = new Paint();
        mPaintBg.setColor(bgColor);
        mPaintBg.setAntiAlias(true);
        mPaintText = new Paint();
        mPaintText.setColor(textColor);
        mPaintText.setAntiAlias(true);
        mPaintText.setTypeface(Typeface.DEFAULT_BOLD);
        mPaintText.setTextSize(fontSize);
    }

    /**
     * 字体是否加粗
     */
    public void isBoldFont(boolean flag) {
        // Only the text paint changes; the new typeface takes effect at the next getSize
        // measurement and draw.
        if (flag) {
            mPaintText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            mPaintText.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * 设置TextView的宽
     */
    public void setTextViewWidth(int tvWidth) {
        this.tvWidth = tvWidth;
    }

    /**
     * 设置字体大小 默认：11SP
     */
    public void setTextFontSize(float fontSize) {
        // Takes a pixel size, since it goes straight to Paint.setTextSize.
        this.mPaintText.setTextSize(fontSize);
    }

    /**
     * 左右字体的间距
     */
    public void setTextSpace(int textSpaceWidth) {
        this.textSpaceWidth = textSpaceWidth;
    }

    /**
     * 文字的内部空间
     *
     * @param wh 值
     */
    public void setInnerSpaceWidth(int wh) {
        this.paddingLeftRight = wh;
    }

    //设置span的实际填充的宽高
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // 根据设置的字体，算出文本宽
        tagTextWidth = (int) mPaintText.measureText(text, start, end);
        //预留出左右两边的内部空间及前置间距：tagTextWidth + paddingLeftRight * 2 + textSpaceWidth
        return tagTextWidth + paddingLeftRight * 2 + textSpaceWidth;
    }

    /**
     * getSize leaves the font metrics untouched, so the line height comes from the TextView. The
     * reserved width is text, two inner paddings and the gap; e.g. 40 + 2 * 18 + 18 = 94px at
     * density 3.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // 获取字体的信息
        Paint.FontMetrics fm = mPaintText.getFontMetrics();
        // 画圆角
        int cy = (bottom + top) / 2;
        // The tag is as tall as the font's top-to-bottom extent plus paddingTobBottom above and
        // below, centred on the middle of the line.
        float lefTop = cy - (fm.bottom - fm.top) / 2 - paddingTobBottom;
        float rightBot = cy + paddingTobBottom
                + (fm.bottom - fm.top) / 2;
        float rleft = textSpaceWidth + x;
        float rright = tagTextWidth + x + paddingLeftRight * 2 + textSpaceWidth;
        RectF rect = new RectF(rleft, lefTop, rright, rightBot);
        // A span starting at x 0 draws its rectangle from x itself, with no leading gap, so the
        // first tag on a line is not indented.
        if (x == 0) {
            float lTop = cy - (fm.bottom - fm.top) / 2 - paddingTobBottom;
            float rBot = cy + paddingTobBottom
                    + (fm.bottom - fm.top) / 2;
            float rl = x;
            float rr = tagTextWidth + x + paddingLeftRight * 2;
            RectF rf = new RectF(rl, lTop, rr, rBot);
            canvas.drawRoundRect(rf, radiusValue, radiusValue, mPaintBg);
            // 画文字
            float t1 = cy - (fm.bottom + fm.top) / 2;
            // The baseline cy - (bottom + top) / 2 centres the glyph box on cy; with top -30 and
            // bottom 8 it is cy + 11, so the glyphs span cy - 19 to cy + 19.
            canvas.drawText(text, start, end, x + paddingLeftRight, t1, mPaintText);
        } else {
            float lTop = cy - (fm.bottom - fm.top) / 2 - paddingTobBottom;
            float rBot = cy + paddingTobBottom
                    + (fm.bottom - fm.top) / 2;
            float rl = textSpaceWidth + x;
            float rr = tagTextWidth + x + paddingLeftRight * 2 + textSpaceWidth;
            RectF rf = new RectF(rl, lTop, rr, rBot);
            canvas.drawRoundRect(rf, radiusValue, radiusValue, mPaintBg);
            // 画文字
            float t1 = cy - (fm.bottom + fm.top) / 2;
            // The text is shifted by the gap and one inner padding, matching the rectangle's left
            // edge plus its padding.
            canvas.drawText(text, start, end, x + textSpaceWidth + paddingLeftRight, t1, mPaintText);
        }
    }
}
