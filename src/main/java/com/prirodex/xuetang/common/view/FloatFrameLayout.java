/*
 * Lets registered children be dragged inside the padded area by feeding touch events to a
 * ViewDragHelper. The helper captures only children that are keys in the draggable map. On
 * release, the child's left and top are stored. onLayout re-applies the stored positions after the
 * normal FrameLayout pass, so a relayout does not snap a moved child back. A child registered but
 * never dragged keeps a null entry and is laid out normally.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * FrameLayout whose registered children can be dragged anywhere inside it. A dragged child keeps
 * its place across later layouts.
 */
public class FloatFrameLayout extends FrameLayout {

    /** Each dragged child's left and top. */
    private final Map<View, int[]> draggable = new HashMap<>();
    private final ViewDragHelper dragHelper;

    public FloatFrameLayout(Context context) {
        this(context, null);
    }

    public FloatFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return draggable.containsKey(child);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps left within [paddingLeft, width - paddingRight - childWidth]; e.g. width
                // 1080, no padding, child 200 gives 0 to 880. If the child is wider than the room,
                // max wins and it sticks to paddingLeft.
                return Math.max(getPaddingLeft(), Math.min(left, getWidth() - getPaddingRight() - child.getWidth()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(getPaddingTop(), Math.min(top, getHeight() - getPaddingBottom() - child.getHeight()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // Nonzero ranges let ViewDragHelper start a drag on a child that itself handles
                // clicks.
                return getWidth() - child.getWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getHeight() - child.getHeight();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // This saved position is what onLayout restores.
                draggable.put(child, new int[]{child.getLeft(), child.getTop()});
            }
        });
    }

    public void addDraggableChild(View child) {
        // Null marks a child registered but not yet moved; registering an already dragged child
        // again drops its saved position.
        draggable.put(child, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (Map.Entry<View, int[]> entry : draggable.entrySet()) {
            int[] position = entry.getValue();
            if (position == null) continue;
            View child = entry.getKey();
            child.layout(position[0], position[1], position[0] + child.getWidth(), position[1] + child.getHeight());
        }
    }
}
