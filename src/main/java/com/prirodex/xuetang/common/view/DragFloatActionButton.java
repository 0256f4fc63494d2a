package com.prirodex.xuetang.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating button the user can drag around inside its parent; a touch that does not move
 * beyond the touch slop is a click.
 */
public class DragFloatActionButton extends AppCompatImageView {
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX(), y = event.getRawY();
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    moveBy(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!dragging) performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Docks the button at its parent's right edge: whole when show is true, else half of it
     * slides out (while the page scrolls).
     */
    public void setRightShow(boolean show) {
        dockRight(show, 200);
    }

    /** Half-hides the button at its parent's right edge at once, with no animation. */
    public void moveHideZero() {
        dockRight(false, 0);
    }

    private void dockRight(boolean show, long duration) {
        post(() -> {
            View parent = (View) getParent();
            if (parent == null) return;
            animate().x(parent.getWidth() - (show ? getWidth() : getWidth() / 2f)).setDuration(duration).start();
        });
    }

    /** Moves the button, keeping it inside its parent. */
    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        float maxX = parent == null ? Float.MAX_VALUE : parent.getWidth() - getWidth();
        float maxY = parent == null ? Float.MAX_VALUE : parent.getHeight() - getHeight();
        setX(Math.max(0, Math.min(getX() + dx, maxX)));
        setY(Math.max(0, Math.min(getY() + dy, maxY)));
    }
}
