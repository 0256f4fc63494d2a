/*
 * A two-child vertical LinearLayout that acts as a nested-scroll parent. The first child is
 * measured at its natural height and the second at most the available height. The layout takes
 * their sum, and the excess over the visible height becomes canScrollHeight. When a nested child
 * scrolls vertically, onNestedPreScroll first moves this layout toward that limit. On downward
 * drags it moves back toward 0 only once the second child is at its top. The other nested
 * callbacks do nothing.
 */
package com.prirodex.xuetang.videoClass.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * @description : 滑动的父类布局ScrollView
 */
class RecyclerViewInNestedScrollView: LinearLayout,
    NestedScrollingParent3 {
    private var secondView : View? = null
    private val mRect = Rect()
    /**
     * Children's total height minus the available height; negative when everything fits, which
     * turns pre-scrolling off.
     */
    private var canScrollHeight: Int = 0
    private var mTopMargin = 0

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        mTopMargin = ScreenUtils.dip2px(context,44f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // UNSPECIFIED lets the first child take its full height regardless of the parent.
        val height = MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED)
        val firstView = getChildAt(0)
        firstView?.measure(widthMeasureSpec,height)
        secondView = getChildAt(1)
        // AT_MOST caps the second child at the visible height so its own content scrolls inside
        // it.
        val secondViewHeight = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),MeasureSpec.AT_MOST)
        secondView?.measure(widthMeasureSpec,secondViewHeight)
        val totalMeasureHeight = (firstView?.measuredHeight?:0)+(secondView?.measuredHeight?:0)
        // E.g. children of 300 and 800 in an 800 spec give 1100 - 800 = 300.
        canScrollHeight = totalMeasureHeight - MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec,MeasureSpec.makeMeasureSpec(totalMeasureHeight,MeasureSpec.EXACTLY))
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Only vertical nested scrolls are accepted; horizontal ones are left entirely to the
        // child.
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {

    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (canScrollHeight < 0) return

        if (dy > 0 && scrollY < canScrollHeight) {
            // E.g. scrollY 250, dy 80, limit 300: consumes 50, stops at 300, and the child scrolls
            // the remaining 30.
            if (scrollY + dy > canScrollHeight) {
                // record the distance before scrolling to the limit
                consumed[1] = canScrollHeight - scrollY
                scrollTo(0, canScrollHeight)
            } else {
                scrollTo(0, scrollY + dy)
                // consumed[1] tells the child how much of dy this layout took, so it scrolls only
                // the rest.
                consumed[1] = dy
            }
        } else if (dy < 0 && scrollY > 0 && secondView?.canScrollVertically(-1) == false) {
            // E.g. scrollY 20, dy -50: consumes -20 and stops at 0.
            if (scrollY + dy < 0) {
                consumed[1] = -scrollY
                scrollTo(0, 0)
            } else {
                scrollTo(0, scrollY + dy)
                consumed[1] = dy
            }
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {

    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
    }

    override fun onStopNestedScroll(target: View, type: Int) {

    }
}
