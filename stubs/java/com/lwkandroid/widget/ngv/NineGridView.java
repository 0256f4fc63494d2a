// Stand-in for NineGridView (com.lwkandroid.widget:NineGridView, not served): lays out the
// adapter's images in a grid of three columns (two for four images); a single image gets the
// size set by setSingleImageSize.
package com.lwkandroid.widget.ngv;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class NineGridView extends ViewGroup {
    private final int spacing;
    private DefaultNgvAdapter adapter;
    private int singleWidth, singleHeight;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /** unit is a TypedValue unit, such as COMPLEX_UNIT_DIP. */
    public void setSingleImageSize(int unit, int width, int height) {
        singleWidth = (int) TypedValue.applyDimension(unit, width, getResources().getDisplayMetrics());
        singleHeight = (int) TypedValue.applyDimension(unit, height, getResources().getDisplayMetrics());
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(DefaultNgvAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image);
        }
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int cellWidth, cellHeight, rows = (count + columns() - 1) / columns();
        if (count == 1 && singleWidth > 0) {
            cellWidth = Math.min(singleWidth, width);
            cellHeight = singleHeight;
        } else {
            cellWidth = cellHeight = (width - 2 * spacing) / 3;
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        int height = count == 0 ? 0 : rows * cellHeight + (rows - 1) * spacing;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int x = getPaddingLeft() + (i % columns()) * (w + spacing);
            int y = getPaddingTop() + (i / columns()) * (h + spacing);
            child.layout(x, y, x + w, y + h);
            if (changed || child.getTag() == null) {
                child.setTag(Boolean.TRUE);
                adapter.getImageLoader().load(adapter.getItem(i), (ImageView) child, w, h);
            }
        }
    }
}
