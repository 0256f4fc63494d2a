/*
 * Divides its height into equal rows, one per letter, and draws each letter centered in its row,
 * coloring the touched row. onTouchEvent maps the finger's y to a row. Down and move report each
 * newly entered row with true; up or cancel reports the last row with false and clears the
 * highlight.
 */
package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index of letters. Touching or sliding over it reports the letter under the finger;
 * lifting the finger reports the last letter with touchable false.
 */
public class LetterSideBarView extends View {

    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SideBarTouchListener listener;
    /**
     * -1 means no row is touched. setLetters resets it because an old index may not exist in a
     * new, shorter array.
     */
    private int current = -1;

    public LetterSideBarView(Context context) {
        this(context, null);
    }

    public LetterSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        current = -1;
        invalidate();
    }

    public void setOnSideBarTouchListener(SideBarTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.length == 0) return;
        // Row height example: a 540 px view with the 27 default letters gives 20 px per row.
        float itemHeight = (float) getHeight() / letters.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centers text in its row; ascent is negative, so with a row of 40, ascent -11 and descent
        // 3 the baseline is 20 + 4 = 24.
        float baseline = itemHeight / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == current ? Color.parseColor("#773085") : Color.parseColor("#666666"));
            canvas.drawText(letters[i], getWidth() / 2f, i * itemHeight + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty array would make every row index invalid, so touches are not handled at all.
        if (letters.length == 0) return false;
        // Example: height 540, 27 letters, y 100 gives 100/540*27 = 5, which is "F". The clamp
        // keeps a finger above or below the view on the first or last row.
        int index = (int) (event.getY() / getHeight() * letters.length);
        index = Math.max(0, Math.min(index, letters.length - 1));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only on entering a new row, so a move within one row sends nothing.
                if (index != current) {
                    current = index;
                    invalidate();
                    if (listener != null) listener.onTouch(letters[index], true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports the last row with false, then clears the highlight; current is -1 only
                // if no down was handled.
                if (listener != null && current >= 0) listener.onTouch(letters[current], false);
                current = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface SideBarTouchListener {
        void onTouch(String letter, boolean touchable);
    }
}
