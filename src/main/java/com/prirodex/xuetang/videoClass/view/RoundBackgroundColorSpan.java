/*
 * Draws a span's text in the fixed font_11 size on a rounded rectangle filled with the background
 * color, as a text replacement span. getSize measures the text with a private paint set to that
 * size and the host typeface, and reserves the width that draw then fills. Both methods rely on
 * the same padding dimens (dp_5, dp_10, dp_15), so changing one side means changing the other.
 * draw borrows the host paint for the text and puts back its size and color afterwards.
 */
package com.prirodex.xuetang.videoClass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.prirodex.xuetang.R;

/**
 * 圆角背景色的文字 Span
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor; //背景色
    private int textColor;  //文字颜色
    private Paint mPaintBg;
    private Paint mPaintText;
    private Context context;
    /**
     * Corner radius in pixels, used as both the x and the y radius of the background.
     */
    private int radiusValue;
    public RoundBackgroundColorSpan(Context context, int bgColor, int textColor,int radiusValue) {
        this.context=context;
        this.bgColor = bgColor;
        this.textColor=textColor;

        this.radiusValue=radiusValue;
        //背景画笔初始化
        mPaintBg = new Paint();
        mPaintBg.setColor(bgColor);
        mPaintBg.setAntiAlias(true);
        //文字画笔初始化
        mPaintText=new Paint();
        mPaintText.setColor(textColor);
        mPaintText.setAntiAlias(true);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
       // The text paint takes the same fixed 11-size font and host typeface that draw() uses.
       mPaintText.setTextSize(context.getResources().getDimension(R.dimen.alivc_common_font_11));
       mPaintText.setTypeface(paint.getTypeface());
        if (fm != null) {
            // Only top and bottom are overwritten, with the fixed value 5; ascent and descent keep
            // what the layout passed in.
            fm.top=5;
            fm.bottom=5;
        }
        // Reserved width is the text measured as in draw() plus dp_15 for the background's right
        // edge and dp_5 of trailing gap matching the left one.
        return (int) Math.ceil(mPaintText.measureText(text, start, end)
                + context.getResources().getDimension(R.dimen.dp_15)
                + context.getResources().getDimension(R.dimen.dp_5));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        // The host paint is shared with the rest of the text, so its size and color are saved here
        // and restored at the end.
        float oldSize = paint.getTextSize();
        int oldColor=paint.getColor();

        paint.setTextSize( context.getResources().getDimension(R.dimen.alivc_common_font_11));

        paint.setColor(textColor);
        // The background runs from x+dp_5 to x+textWidth+dp_15, and vertically from dp_18 above
        // the baseline to dp_3 below it, whatever the line's top and bottom are.
        RectF rect=new RectF(x+context.getResources().getDimension(R.dimen.dp_5),y- context.getResources().getDimension(R.dimen.dp_18),
                x+ (int) paint.measureText(text, start, end)+ context.getResources().getDimension(R.dimen.dp_15),
                y+ context.getResources().getDimension(R.dimen.dp_3));
        canvas.drawRoundRect(rect,radiusValue,radiusValue,mPaintBg);

        // For example, with dp_18 at 18 px, ascent -10 and descent 3, the baseline is y - 9 + 5 +
        // 1.5, which is 2.5 px above y.
        float textcenterY=y- context.getResources().getDimension(R.dimen.dp_18)/2
                -paint.getFontMetrics().ascent/2
                +paint.getFontMetrics().descent/2;
        // Starting at x+dp_10 leaves dp_5 between the left rounded edge and the text, and the
        // right edge at dp_15 leaves the same dp_5 after it.
        canvas.drawText(text, start, end, x+context.getResources().getDimension(R.dimen.dp_10), textcenterY, paint);
        //恢复画笔的原始颜色和字体大小
        paint.setColor(oldColor);
        paint.setTextSize(oldSize);
    }
}
