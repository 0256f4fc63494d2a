// Stand-in for CenterImageSpan (com.github.liangjingkanji:spannable, not served): an image span
// drawn centred on the text line, with gaps on its left and right.
package com.view.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    private int marginLeft;
    private int marginRight;

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterImageSpan setMarginHorizontal(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
            int center = (textFm.ascent + textFm.descent) / 2;
            fm.ascent = Math.min(textFm.ascent, center - bounds.height() / 2);
            fm.descent = Math.max(textFm.descent, center + bounds.height() / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return marginLeft + bounds.width() + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int center = y + (fm.ascent + fm.descent) / 2;
        canvas.save();
        canvas.translate(x + marginLeft, center - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
