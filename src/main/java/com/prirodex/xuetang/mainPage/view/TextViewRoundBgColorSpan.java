/*
 * Draws its text range with its own paint on a rounded background rectangle, as a ReplacementSpan.
 * getSize reports the text width plus two inner paddings plus a leading gap, and caches the text
 * width in addWidth. draw then places the rectangle after the gap and centers the text vertically
 * using font metrics captured in the constructor. draw reads addWidth, so it relies on getSize
 * having measured the same range first.
 */
package com.prirodex.xuetang.mainPage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ScreenUtils;

public class TextViewRoundBgColorSpan extends ReplacementSpan {
    private Paint mPaintBg;

    /**
     * Text width cached by getSize and reused by draw for the rectangle and its padding.
     */
    private int addWidth = 0;
    private int innerSpaceWidth = 0;

    private int textSpaceWidth = 0;

    private Paint mPaintText;
    private float ascentValue = 0;
    private float descentValue = 0;
    private float textHeight = 0;
    private int radiusValue;



    /**
     * 自定义构造方法
     *
     * @param bgColor         字体背景颜色
     * @param strokeColor     文字颜色
     * @param radiusValue     背景框弧度
     */
    public TextViewRoundBgColorSpan(Context context, int bgColor, int strokeColor,  int radiusValue) {
        super();
        this.radiusValue = radiusValue;

        // Both the leading gap and the inner padding default to 4dp.
        textSpaceWidth = innerSpaceWidth = ScreenUtils.dip2px(context,4);
        mPaintBg = new Paint();
        mPaintBg.setColor(bgColor);
        mPaintBg.setAntiAlias(true);

        mPaintText = new Paint();
        mPaintText.setColor(strokeColor);//文字颜色

        mPaintText.setAntiAlias(true);
        mPaintText.setTextSize(context.getResources().getDimension(R.dimen.sp_11));//文字大小

        // Metrics are taken at the sp_11 size. setTextFontSize changes the paint but not these
        // values, so vertical centering keeps using the constructor's metrics.
        ascentValue = mPaintText.getFontMetrics().ascent;
        descentValue = mPaintText.getFontMetrics().descent;
        textHeight = descentValue - ascentValue;

    }


    public void isBoldFont(boolean isBold){
        if (isBold){
            mPaintText.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setTextFontSize(float fontSize){
        mPaintText.setTextSize(fontSize);
    }

    public void setTextSpace(int textSpace){
        this.textSpaceWidth = textSpace;
    }

    public int getTextSpace(){
        return textSpaceWidth;
    }

    public void setInnerSpaceWidth(int innerSpaceWidth){
        this.innerSpaceWidth = innerSpaceWidth;
    }

    public int getInnerSpaceWidth(){
        return innerSpaceWidth;
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        addWidth = (int) mPaintText.measureText(text, start, end);
        // fm is left untouched, so line height comes from the host text. Example: text 30px, inner
        // 8, gap 8 gives 30 + 16 + 8 = 54.
        return (addWidth + 2 * innerSpaceWidth + textSpaceWidth);

    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The rectangle spans from after the gap to the end of the padded text, shifted up by 1px.
        RectF rect = new RectF(x + textSpaceWidth, top - 1, x + addWidth + 2 * innerSpaceWidth + textSpaceWidth, bottom - 1);
        canvas.drawRoundRect(rect, radiusValue, radiusValue, mPaintBg);

        // Half the spare height goes above and below the text. With top 0, bottom 40, height 30
        // and descent 7, the baseline is 40 - 5 - 7 + 2 = 30.
        float fontDistance = (bottom-top - textHeight)/2;
        float baseLine = bottom - fontDistance - descentValue+2;

        canvas.drawText(text, start, end, x + textSpaceWidth + innerSpaceWidth, baseLine, mPaintText);

    }

}
