// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served): a
// vertical wheel that draws the items of a WheelAdapter around a centre row between two divider
// lines, scrolls and flings by touch, snaps to a row and reports the row it settled on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private boolean cyclic = true;
    private String label;
    /** Scroll position in pixels; row n is centred at n * itemHeight. */
    private float offset;
    private int lastReported = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        setTextColorCenter(0xFF2A2A2A);
        setTextColorOut(0xFFA8A8A8);
        setDividerColor(0xFFD5D5D5);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        applyTextSize();
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset = clampOffset(offset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) maxOffset();
                scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        int count = getItemsCount();
        int item = getCurrentItem();
        if (count > 0 && item >= count) item = count - 1;
        offset = item * itemHeight();
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        int count = getItemsCount();
        if (count > 0) currentItem = Math.max(0, Math.min(currentItem, count - 1));
        scroller.forceFinished(true);
        offset = currentItem * itemHeight();
        lastReported = currentItem;
        invalidate();
    }

    /** Index of the row in the centre. */
    public int getCurrentItem() {
        int count = getItemsCount();
        int row = Math.round(offset / itemHeight());
        if (count == 0) return Math.max(row, 0);
        return cyclic ? Math.floorMod(row, count) : Math.max(0, Math.min(row, count - 1));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        offset = clampOffset(offset);
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setTextSize(float size) {
        // The library treats the argument as sp and multiplies it by the display density; this
        // stub stores it as pixels unchanged.
        if (size > 0) {
            float item = getCurrentItem();
            textSize = size;
            applyTextSize();
            offset = item * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public int getDividerColor() {
        return dividerPaint.getColor();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // The library clamps the multiplier to the range 1.0 to 4.0; this stub accepts any
        // positive value.
        if (multiplier > 0) {
            int item = getCurrentItem();
            lineSpacingMultiplier = multiplier;
            offset = item * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
        }
    }

    /** Unit shown after the centre item, such as "年". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private void applyTextSize() {
        centerPaint.setTextSize(textSize);
        outPaint.setTextSize(textSize);
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private float maxOffset() {
        return Math.max(0, getItemsCount() - 1) * itemHeight();
    }

    private float clampOffset(float value) {
        return cyclic ? value : Math.max(0, Math.min(value, maxOffset()));
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        if (item instanceof Integer) return String.format("%02d", (Integer) item);
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int width = (int) (textSize * 4) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int count = getItemsCount();
        if (count == 0) return;
        int centerRow = Math.round(offset / itemHeight);
        int half = itemsVisibleCount / 2 + 1;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int row = centerRow - half; row <= centerRow + half; row++) {
            if (!cyclic && (row < 0 || row >= count)) continue;
            int index = Math.floorMod(row, count);
            float y = centerY + row * itemHeight - offset;
            boolean center = row == centerRow;
            String text = textOf(index);
            if (center && label != null) text += label;
            canvas.drawText(text, centerX, y + baselineShift, center ? centerPaint : outPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) return;
        if (scroller.computeScrollOffset()) {
            offset = clampOffset(scroller.getCurrY());
            postInvalidateOnAnimation();
        }
        if (scroller.isFinished()) settle();
    }

    /** Snaps to the nearest row, then reports it. */
    private void settle() {
        offset = clampOffset(Math.round(offset / itemHeight()) * itemHeight());
        invalidate();
        int item = getCurrentItem();
        // The library posts the selection after every stop with a short delay, even if the row is
        // unchanged; this stub reports at once and only when the row differs from the last one
        // reported.
        if (item != lastReported) {
            lastReported = item;
            if (onItemSelectedListener != null && getItemsCount() > 0) onItemSelectedListener.onItemSelected(item);
        }
    }
}
