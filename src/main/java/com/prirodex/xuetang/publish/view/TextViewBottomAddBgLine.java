/*
 * Draws its text, then paints a rounded bar across the full width near the bottom edge, over the
 * lower part of the text. The default colour is translucent so the text shows through, and
 * setBgPaint can replace it and redraw.
 */
package com.prirodex.xuetang.publish.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prirodex.xuetang.common.utils.ScreenUtils;

public class TextViewBottomAddBgLine extends AppCompatTextView {
    private Paint mPaintBg;

    public TextViewBottomAddBgLine(Context context) {
        super(context);
        initBgPaint();
    }



    public TextViewBottomAddBgLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBgPaint();
    }

    public TextViewBottomAddBgLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBgPaint();
    }

    private void initBgPaint(){
        mPaintBg = new Paint();
        mPaintBg.setColor(Color.parseColor("#26773085"));
        mPaintBg.setAntiAlias(true);
    }

    public void setBgPaint(int color){
        mPaintBg.setColor(color);
        mPaintBg.setAntiAlias(true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Measured size is used, so the bar spans the whole view including padding.
        int w = this.getMeasuredWidth();
        int h = this.getMeasuredHeight();
        // Height 40 px at density 2 gives a bar from y 24 to 37, with 8 px corner radii; the
        // bottom gap is 3 raw pixels, not dp.
        canvas.drawRoundRect(new RectF(0,h - ScreenUtils.dip2px(getContext(),8),w, h - 3),
                ScreenUtils.dip2px(getContext(),4),
                ScreenUtils.dip2px(getContext(),4),mPaintBg);
    }
}
