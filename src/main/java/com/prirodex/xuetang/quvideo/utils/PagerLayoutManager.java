/*
 * Turns a LinearLayoutManager into a one-item pager. A PagerSnapHelper, attached when the list
 * joins a window, settles each scroll on one page. Child attach and detach events and the idle
 * scroll state drive the PagerListener callbacks. Both scroll methods store the last delta, which
 * tells onPageRelease which way the list moved. Every callback is skipped while no listener is
 * set.
 */
package com.prirodex.xuetang.quvideo.utils;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.quvideo.callback.PagerListener;

/**
 * A LinearLayoutManager that pages one full-screen item at a time and tells a PagerListener when
 * the first page is laid out, when a page settles and when a page scrolls away.
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PagerListener pagerListener;
    /** The last scroll's direction: >= 0 towards the next page. */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // onInitComplete fires only when the attached view is the sole child, as for
                    // the first page laid out. A view attached while other views are present does
                    // not trigger it.
                    if (pagerListener != null && getChildCount() == 1) {
                        pagerListener.onInitComplete(view);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (pagerListener != null) {
                        // Before any scroll, drift is 0, so a release reports true. The position
                        // is taken from the detaching view itself.
                        pagerListener.onPageRelease(drift >= 0, getPosition(view), view);
                    }
                }
            };

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPagerListener(PagerListener pagerListener) {
        this.pagerListener = pagerListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper and child listener need the RecyclerView, which the layout manager first
        // receives here.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // This removal pairs with the registration in onAttachedToWindow, so re-attaching does not
        // add the listener twice.
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A page is reported only once scrolling is idle, using the view the snap helper settles
        // on. The flag is true for the adapter's final item, for example position 9 of 10 items.
        if (state == RecyclerView.SCROLL_STATE_IDLE && pagerListener != null) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                pagerListener.onPageSelected(position, position == getItemCount() - 1, snapView);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The signed delta is recorded before the scroll: a positive dy moves toward later items.
        // scrollHorizontallyBy does the same for horizontal pagers.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
