/*
 * Implements a vertical LinearLayout that is a nested-scroll parent and moves itself before its
 * scrolling child does. onMeasure makes the layout taller than its given height by llCenter's
 * height plus a 1dp divider, which leaves room for the layout to scroll itself. On the first
 * scroll, onNestedPreScroll and scrollToTop store two screen positions: llCareParent's top and
 * this view's top. Later vertical deltas are used to scroll this view until llCareParent reaches
 * the view's top going up, or returns to its stored position going down. scrollChangeCallback gets
 * false when this scrolling starts and true when the nested scroll stops.
 */
package com.prirodex.xuetang.live.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

class LiveBackMountingLayout : LinearLayout, NestedScrollingParent2 {

    private var llCareParent: View? = null
    private var llCenter: View? = null
    /**
     * The height this view fits into; once isNoNeedMeasure is set, the value is kept, so the
     * layout's size does not change during scrolling.
     */
    private var measureHeight: Int = 0
    private var measureHeightTemp: Int = 0
    private var mScrollHeight: Int = 0
    private var mountingHeight: Int = 0
    private var isNoNeedMeasure: Boolean = false
    private var mRect = Rect()
    /**
     * While true, the next scroll stores mountingHeight and currentTopInGlobal again;
     * scrollToBottom sets it back to true.
     */
    private var isFirstScroll: Boolean = true
    private var currentTopInGlobal: Int = 0
    private var dividerHeight = 0
    /**
     * Starts true so that the first scrollingState call reports false; it then switches with each
     * callback so that each state is reported only once per change.
     */
    private var isScroll2Zero = false
    private var scrollChangeCallback: ((state: Boolean) -> Unit)? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        dividerHeight = ScreenUtils.dip2px(context, 1f)
        isScroll2Zero = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass, or any pass while isNoNeedMeasure is false, takes the height from
        // heightMeasureSpec; later passes reuse the stored height.
        measureHeightTemp = if (isNoNeedMeasure) {
            measureHeight
        } else {
            0
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measureHeightTemp == 0) {
            measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        } else {
            measureHeight = measureHeightTemp
        }

        // Despite the name, this is a height spec: each child may be at most measureHeight tall.
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.AT_MOST)
        //测量第一个NestedScrollView
        val nestedScrollView = getChildAt(0) as NestedScrollView
        nestedScrollView.measure(widthMeasureSpec, childWidthMeasureSpec)
        //测量第二个FrameLayout
        val frameLayout = getChildAt(1) as FrameLayout
        llCenter?.measure(widthMeasureSpec, childWidthMeasureSpec)
        // llCenter must have been found in onFinishInflate, or this fails. The frame fills the
        // space left below the NestedScrollView plus llCenter's height: with height 1000, scroll
        // view 400 and llCenter 100, the frame gets 700 plus the divider.
        val measuredHeight = measureHeight - nestedScrollView.measuredHeight + llCenter?.measuredHeight!!
        frameLayout.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeight + dividerHeight, MeasureSpec.EXACTLY))
        // Declares a height of measureHeight + llCenter + divider, for example 1000 + 100 + 3, so
        // the extra part can be scrolled into view.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeight + llCenter?.measuredHeight!! + dividerHeight, MeasureSpec.EXACTLY))
    }

    fun isNoNeedMeasure(): Boolean {
        return isNoNeedMeasure
    }

    fun setNoNeedMeasure(isNoNeedMeasure: Boolean) {
        this.isNoNeedMeasure = isNoNeedMeasure
    }

    fun setScrollChangeCallback(scrollChangeCallback: ((state: Boolean) -> Unit)?) {
        this.scrollChangeCallback = scrollChangeCallback
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        llCareParent = findViewById(R.id.llCareParent)
        llCenter = findViewById(R.id.llCenter)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        scrollStopState()
    }

    /**
     * 向上滑动至顶部
     */
    fun scrollToTop() {
        if (isFirstScroll) {
            llCareParent?.getGlobalVisibleRect(mRect)
            mountingHeight = mRect.top
            this.getGlobalVisibleRect(mRect)
            currentTopInGlobal = mRect.top
            isFirstScroll = false
        }
        // Scrolls only forward: with llCareParent stored at 500 and this view at 100, the target
        // is scrollY 400, and nothing happens if scrollY is already 400 or more.
        if (scrollY < (mountingHeight - currentTopInGlobal)) {
            scrollTo(0, mountingHeight - currentTopInGlobal);
        }
    }

    /**
     * 向下滑动至底部
     */
    fun scrollToBottom() {
        scrollTo(0, 0)
        isFirstScroll = true
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (isFirstScroll) {
            llCareParent?.getGlobalVisibleRect(mRect)
            mountingHeight = mRect.top
            this.getGlobalVisibleRect(mRect)
            currentTopInGlobal = mRect.top
            isFirstScroll = false
        }
        // Reads llCareParent's current screen top each time; the distance left in either direction
        // comes from comparing it to the stored values.
        llCareParent?.getGlobalVisibleRect(mRect)
        mScrollHeight = mRect.top
        //上滑
        if (dy > 0 && mScrollHeight > currentTopInGlobal) {
            // Moving up, the scroll stops at this view's top: with the top at 100, llCareParent at
            // 130 and dy 50, only 30 is scrolled and consumed, and the child gets the other 20.
            if (mScrollHeight < (currentTopInGlobal + dy)) {
                scrollTo(0, scrollY + mScrollHeight - currentTopInGlobal);
                consumed[1] = mScrollHeight - currentTopInGlobal
                scrollingState()
                return
            } else {
                scrollTo(0, scrollY + dy)
                consumed[1] = dy;
                scrollingState()
                return
            }
        }

        //下滑
        if (dy < 0 && mScrollHeight < mountingHeight) {
            // Moving down, the scroll stops at the stored position: with mountingHeight 500,
            // llCareParent at 480 and dy -50, scrollY changes by -20 and -20 is consumed.
            if (mScrollHeight - dy > mountingHeight) {
                scrollTo(0, scrollY + mScrollHeight - mountingHeight);
                consumed[1] = mScrollHeight - mountingHeight
            } else {
                scrollTo(0, scrollY + dy)
                consumed[1] = dy;
            }
        }
        // Reached when the up branch did not run, including when nothing was consumed, so the
        // layout still counts as scrolling and its height stays fixed.
        scrollingState()
    }

    private fun scrollStopState() {//滑动 2 : 停止
        if (!isScroll2Zero) {
            isScroll2Zero = true
            scrollChangeCallback?.invoke(true)
        }
    }
    private fun scrollingState() {//滑动 1 : 滑动中
        // Fixes the measured height once scrolling starts; nothing in this class clears the flag.
        setNoNeedMeasure(true)
        if (isScroll2Zero) {
            isScroll2Zero = false
            scrollChangeCallback?.invoke(false)
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Accepts only nested scrolls that include the vertical axis; horizontal-only scrolls skip
        // this parent.
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0; //垂直滑动
    }
}
