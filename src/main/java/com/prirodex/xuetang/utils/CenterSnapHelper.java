/*
 * Snaps a RecyclerView so that, after a scroll or fling, the child whose start edge is nearest the
 * list start settles at a computed offset. findSnapView picks that child,
 * calculateDistanceToFinalSnap turns it into an x/y scroll distance, and findTargetSnapPosition
 * moves a forward fling two items ahead of the leading child, or two back in a reversed layout.
 * Fling scrolling runs through a LinearSmoothScroller that uses the same distance calculation and
 * caps the scroll time. attachToRecyclerView must run before a fling, because the scroller reads
 * its context from the stored recyclerView. The orientation helpers are cached and rebuilt when
 * the layout manager changes.
 */
package com.prirodex.xuetang.utils;

import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 描述：RecyclerView 居中辅助（支持横竖向 RecyclerView）
 */
public class CenterSnapHelper extends SnapHelper {

    /**
     * Set only in attachToRecyclerView; createSnapScroller reads it for the scroller's context and
     * current layout manager.
     */
    private RecyclerView recyclerView;
    @Nullable
    private OrientationHelper verticalHelper;
    @Nullable
    private OrientationHelper horizontalHelper;
    /**
     * Used two ways: as milliseconds per inch of scroll speed and as the upper limit on scrolling
     * time for any distance.
     */
    private static final int MAX_SCROLL_TIME = 100;

    @Override public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    @Nullable
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        // Index 0 holds the x distance and index 1 the y distance; an axis that cannot scroll gets
        // 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Nullable @Override protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Without a scroll vector provider no scroller is made.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                // The distance is recomputed once the target view is laid out, so the fling ends
                // on the same offset that findSnapView snapping would give.
                int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // A zero time means nothing is left to move, so the action is left unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 100 ms per inch divided by the density: at 480 dpi each pixel takes about 0.21
                // ms.
                return MAX_SCROLL_TIME / (float) displayMetrics.densityDpi;
            }

            @Override protected int calculateTimeForScrolling(int dx) {
                // Long distances are capped at 100 ms of linear scrolling, so far targets don't
                // scroll slowly.
                return Math.min(MAX_SCROLL_TIME, super.calculateTimeForScrolling(dx));
            }
        };
    }

    /**
     * 先找到起始位置最小的子View及其位置，
     * 再根据滑动方向和布局是否颠倒计算目标位置。
     * @param layoutManager
     * @param velocityX
     * @param velocityY
     * @return
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        View currentView = null;

        // The vertical axis is checked first, so a manager that scrolls both ways is treated as
        // vertical here, while the direction test below checks horizontal first.
        if (layoutManager.canScrollVertically()) {
            currentView = findLeadingChild(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            currentView = findLeadingChild(layoutManager, getHorizontalHelper(layoutManager));
        }

        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        //判断移动的方向
        boolean forwardDirection;
        if (layoutManager.canScrollHorizontally()) {
            // Compare velocities in the x direction
            forwardDirection = velocityX > 0;
        } else {
            // Compare velocities in the y direction
            forwardDirection = velocityY > 0;
        }
        //根据最后一项的滚动向量判断是否为颠倒布局
        boolean reverseLayout = false;
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).
                    computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                // A negative component toward the last item means items run toward the start, so a
                // forward fling must lower the position.
                reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }
        if (reverseLayout) {
            if (forwardDirection) {
                //颠倒布局时向前移动两项，为 currentPosition - 2
                currentPosition -= 2;
            }
        } else {
            if (forwardDirection) {
                // Example: leading child at 5 with 7 items and a forward fling gives 7, which the
                // clamp below turns into 6.
                currentPosition += 2;
            }
        }

        return Math.max(0, Math.min(itemCount - 1, currentPosition));
    }


    /**
     * Returns the decorated start plus half the decorated size minus half the view's own size.
     * With no decorations, a child starting at 120 with width 200 gives 120 + 100 - 100 = 120, so
     * the list scrolls 120 px and brings that start edge to 0.
     */
    private int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager,
                                 @NonNull View targetView, OrientationHelper helper) {
        //getDecoratedStart方法返回的是给定view的 顶部或左边（layoutManager垂直或水平）的坐标。
        int childStart = helper.getDecoratedStart(targetView);
        int childMeasurement = helper.getDecoratedMeasurement(targetView);

        int childCenter = childStart + childMeasurement / 2;

        // 减去目标View自身宽度（竖向时为高度）的一半
        return (childCenter - (helper == verticalHelper ? targetView.getHeight() : targetView.getWidth()) / 2);
    }
    //该方法返回的是起始位置离边缘最近的View。
    @Override
    @Nullable
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findNearestToStart(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()){
            return findNearestToStart(layoutManager, getHorizontalHelper(layoutManager));
        }else {
            return null;
        }
    }

    @Nullable private View findNearestToStart(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        int startest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            // Absolute start distance: children starting at -80 and 40 pick the one at 40, because
            // a partly scrolled-off child can still be nearest.
            int childStart = Math.abs(orientationHelper.getDecoratedStart(child));

            if (childStart < startest) {
                closestChild = child;
                startest = childStart;
            }
        }
        return closestChild;
    }

    @Nullable private View findLeadingChild(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View startChild = null;
        int minPos = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            // Unlike findNearestToStart this takes the raw minimum, so with starts -80 and 40 it
            // picks the child at -80.
            int childMin = orientationHelper.getDecoratedStart(child);

            if (childMin < minPos) {
                minPos = childMin;
                startChild = child;
            }
        }
        return startChild;
    }

    @NonNull private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // The helper is rebuilt when the RecyclerView's layout manager is replaced; otherwise the
        // cached one is reused.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            // 此处创建给定LayoutManager的垂直OrientationHelper
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @NonNull private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // The same caching rule as getVerticalHelper, applied to the horizontal helper.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            // 此处创建给定LayoutManager的水平OrientationHelper
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
