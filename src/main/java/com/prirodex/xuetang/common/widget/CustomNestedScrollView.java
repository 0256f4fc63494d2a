/*
 * Wraps NestedScrollView to pass every scroll offset change to an OnScrollListener and to report
 * coarse scroll state to an OnScrollStateListener. State 1 is sent on the first scroll change
 * after idle. State 0 is sent only once the finger is up and no scroll change has arrived for 500
 * ms. Touch dispatch, onScrollChanged and a delayed runnable track this through the shared
 * isTouching and isScrolling flags.
 */
package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 描述：自带滚动状态监听的NestedScrollView
 */
public class CustomNestedScrollView extends NestedScrollView {

    private OnScrollListener onScrollListener;

    private OnScrollStateListener onScrollStateListener;

    private boolean isTouching = false;

    private boolean isScrolling = false;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isTouching = true;
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL
                || ev.getAction() == MotionEvent.ACTION_UP) {
            // Lifting or cancelling a touch checks for idle at once, so a tap with no scrolling
            // reports 0 immediately, while a scroll still settling waits for the runnable.
            isTouching = false;
            checkScrollStop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
        if (!isScrolling) {
            if (onScrollStateListener != null) {
                // 1: scrolling
                onScrollStateListener.stateChanged(1);
            }
        }
        isScrolling = true;
        // Reposting on every change debounces the stop: a fling whose last change lands at 2000 ms
        // runs the runnable at 2500 ms.
        removeCallbacks(runnable);
        postDelayed(runnable, 500);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isScrolling = false;
            // If the finger is still down when this fires, nothing is reported, and idle waits for
            // ACTION_UP or ACTION_CANCEL.
            checkScrollStop();
        }
    };

    private void checkScrollStop() {
        if (!isTouching) { //没有触摸
            if (!isScrolling) { // 没有正在滚动
                if (onScrollStateListener != null) {
                    // 0: idle
                    onScrollStateListener.stateChanged(0);
                }
            }
        }
    }

    public void setOnScrollStateListener(OnScrollStateListener onScrollStateListener) {
        this.onScrollStateListener = onScrollStateListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        /**
         * @param l    the current horizontal scroll origin
         * @param t    the current vertical scroll origin
         * @param oldl the previous horizontal scroll origin
         * @param oldt the previous vertical scroll origin
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public interface OnScrollStateListener {
        /**
         * @param state 0 闲置
         *              1 滚动中
         */
        void stateChanged(int state);
    }
}
