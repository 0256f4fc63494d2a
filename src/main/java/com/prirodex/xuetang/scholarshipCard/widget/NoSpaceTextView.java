/*
 * Removes the gap between the font line box and the actual glyphs. After the normal measure pass,
 * the top padding is shifted by the gap above the first line, and the measured height is cut by
 * the gap below the last line. A change of text or text size sets a flag so that one extra measure
 * pass runs with the new layout.
 */
package com.prirodex.xuetang.scholarshipCard.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 去除文字上下多余空白的 TextView
 */

public class NoSpaceTextView extends TextView {

    /**
     * Set by setText and setTextSize, and cleared in removeSpace before the extra measure. This
     * limits the nested pass to one.
     */
    private boolean refreshMeasure = true;

    /**
     * The offset currently built into the top padding. It is subtracted on the next pass so that
     * offsets do not pile up.
     */
    private int appliedOffsetY = 0;

    public NoSpaceTextView(Context context) {
        super(context);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        removeSpace(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        refreshMeasure = true;
    }


    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        refreshMeasure = true;
    }

    private void removeSpace(int widthMeasureSpec, int heightMeasureSpec) {

        // Needs the layout that super.onMeasure has just built.
        String[] linesStr = getLinesText();
        TextPaint tp = getPaint();
        Rect bounds = new Rect();
        String firstLineStr = linesStr[0];
        tp.getTextBounds(firstLineStr, 0, firstLineStr.length(), bounds);
        Paint.FontMetricsInt fmi = new Paint.FontMetricsInt();
        tp.getFontMetricsInt(fmi);
        // Both values are negative distances above the baseline. For example, top -30 and glyph
        // top -22 give -8, which pulls the text up by 8 pixels.
        int offsetY = fmi.top - bounds.top;
        int leftOffset = getPaddingLeft();
        int rightOffset = getPaddingRight();
        // With a padding of 10 and an offset of -8, the first pass gives 10 - 0 - 8 = 2. The next
        // pass gives 2 + 8 - 8 = 2, so the padding stays stable.
        int topOffset = getPaddingTop() - appliedOffsetY + offsetY;
        int bottomOffset = getPaddingBottom();
        appliedOffsetY = offsetY;
        setPadding(leftOffset, topOffset, rightOffset, bottomOffset);


        String lastLineStr = linesStr[linesStr.length - 1];
        tp.getTextBounds(lastLineStr, 0, lastLineStr.length(), bounds);
        int textViewWidth = getMeasuredWidth();
        int textViewHeight = getMeasuredHeight();
        int paint = fmi.bottom;
        int b = bounds.bottom;
        // A font bottom of 8 and a last-line glyph bottom of 5 below the baseline trim 3 pixels
        // from the height.
        setMeasuredDimension(getMeasuredWidth(), textViewHeight - (fmi.bottom - bounds.bottom));
        if (refreshMeasure) {
            refreshMeasure = false;
            // measure calls onMeasure again, which calls this method. Clearing the flag first is
            // what stops the recursion.
            measure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    private String[] getLinesText() {
        String[] linesStr = new String[getLineCount()];

        String text = getText().toString();
        Layout layout = getLayout();
        int start = 0;
        int end = 0;
        for (int i = 0; i < getLineCount(); i++) {
            end = layout.getLineEnd(i);
            // Each piece runs from the previous line's end to this line's end, so it keeps any
            // trailing space or newline.
            linesStr[i] = text.substring(start, end);
            start = end;
        }
        return linesStr;
    }

}
