/*
 * Wraps ViewPager so that after setNoScroll(true), both interception and touch handling return
 * false without reaching ViewPager, and swipes no longer turn pages. With the default false, both
 * calls pass straight through.
 */
package com.prirodex.xuetang.message.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动翻页的 ViewPager（setNoScroll(true) 后只能通过代码或标签切换）
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Starts false, so the pager swipes as usual until told otherwise.
     */
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
