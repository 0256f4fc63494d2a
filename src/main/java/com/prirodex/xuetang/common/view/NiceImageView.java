/*
 * Feeds every touch to a GestureDetector while double click is on. A confirmed single tap becomes
 * performClick, and a double tap toggles the view's own scale between 1x and 2x around the tapped
 * point. With double click off, touches go to the normal ImageView handling.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView that a double tap zooms to twice its size and back, unless double click is turned off.
 */
public class NiceImageView extends ImageView {

    private boolean doubleClick = true;
    private final GestureDetector detector;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles on the current scale: any scale above 1 goes back to 1, anything else
                // goes to 2. The pivot is set to the tap point so that spot stays under the
                // finger.
                float scale = getScaleX() > 1f ? 1f : 2f;
                setPivotX(e.getX());
                setPivotY(e.getY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setDoubleClick(boolean doubleClick) {
        this.doubleClick = doubleClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!doubleClick) return super.onTouchEvent(event);
        detector.onTouchEvent(event);
        // Consumes every event so the detector sees whole gestures. Clicks therefore come only
        // from onSingleTapConfirmed, after the double-tap wait.
        return true;
    }
}
