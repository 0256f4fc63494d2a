/*
 * Lets a video page, held in a NestedScrollView as first child, and a tab area below it scroll as
 * one, acting as nested-scrolling parent. onMeasure limits the scroll view and llCenter to the
 * stored height, sizes the second child to the leftover plus llCenter's height, and makes itself
 * that much taller than the stored height. onNestedPreScroll compares llCareParent's on-screen top
 * with two positions captured on the first scroll (this layout's top and llCareParent's starting
 * top) and moves this layout only while llCareParent lies between them. Once scrolling starts,
 * isNoNeedMeasure keeps the height fixed.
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

class MountingLayout(context: Context?, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet)
    , NestedScrollingParent2 {

    /**
     * Once isNoNeedMeasure is set, the stored nonzero value is kept across later passes.
     */
    private var measureHeight = 0//测量高度
    private var measureHeightTemp = 0//测量高度
    /**
     * Set to true by every pre-scroll step; nothing here sets it back.
     */
    var isNoNeedMeasure = false//横屏切换到竖屏的时候，不需要重新测量宽高 false 需要，true不需要

    private var llCareParent: View? = null
    private var llCenter: View? = null
    /**
     * A screen y coordinate, not a height: llCareParent's top at the first scroll, the lowest
     * point a downward scroll returns it to.
     */
    private var mountingHeight = 0//rootVideoView嵌套的ScrollView至父的距离为零的时候ScrollView滑动的高度
    /**
     * Also a screen y: llCareParent's current top, refreshed on every pre-scroll step.
     */
    private var mScrollHeight = 0//当前嵌套布局向上滑动的高度

    private var scrollChangeCallback : ((Boolean) -> Unit)? = null//滑动到顶部回调
    /**
     * Upward scrolling moves this layout only until llCareParent's top reaches this position.
     */
    private var currentTopInGlobal = 0//ScrollView至顶部位置

    private var mRect = Rect()

    /**
     * Never reset, so both positions stay as first captured even if the layout later moves on
     * screen.
     */
    private var isFirstScroll = true

    /**
     * Starts true, so the first scroll step reports false.
     */
    private var isScroll2Zero: Boolean = true//是否已经把播放器页面滑到顶部 true是，false不是


    /**
     * With isNoNeedMeasure set and a stored height, the new height spec is ignored, for example
     * after a rotation.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureHeightTemp = 0
        if(isNoNeedMeasure) {//不需要
            measureHeightTemp = measureHeight
        }
        if(measureHeightTemp == 0) {//需要，才测量
            measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        } else {
            measureHeight = measureHeightTemp
        }

        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measureHeight,
                MeasureSpec.AT_MOST)

        //rootVideoView，播放页面
        val childAt0 = getChildAt(0)
        val childAt0ScrollView = childAt0 as NestedScrollView
        childAt0ScrollView.measure(widthMeasureSpec, newHeightMeasureSpec)

        //播放页面下部分，tab
        val childAt2 = getChildAt(1)as FrameLayout
        // A view with id llCenter must exist, since its measured height is read with !! below.
        llCenter?.measure(widthMeasureSpec, newHeightMeasureSpec)
        // This uses the scroll view's just-measured height. For example, 1600 - 600 + 100 gives
        // 1100.
        val exactlyHeight = measureHeight - childAt0ScrollView.measuredHeight + llCenter!!.measuredHeight
        childAt2.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(exactlyHeight, MeasureSpec.EXACTLY))

        //此处测量中间模块的时候，不用重新测量高度。
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeight + llCenter!!.measuredHeight, MeasureSpec.EXACTLY))
    }

    /**
     * Looked up once after inflation; either stays null if its id is missing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        llCareParent = findViewById(R.id.llCareParent)
        llCenter = findViewById(R.id.llCenter)
    }

    private fun scrollStopState() {
        if (!isScroll2Zero) {//第一次，防止重复绘制出现闪动现象
            isScroll2Zero = true
            scrollChangeCallback?.invoke(isScroll2Zero)
        }
    }

    private fun scrollingState() {
        //滑动的时候，横竖屏切换时，不需要重新进行测量宽高
        isNoNeedMeasure = true
        if (isScroll2Zero) {//第一次，防止重复绘制出现闪动现象
            isScroll2Zero = false
            scrollChangeCallback?.invoke(isScroll2Zero)
        }
    }

    fun setScrollChangeCallback(scrollChangeCallback: ((Boolean) -> Unit)?) {
        this.scrollChangeCallback = scrollChangeCallback
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {

    }

    /**
     * Ends each touch or fling run, so the callback gets true then whatever the position.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        scrollStopState()
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int,
                                dyUnconsumed: Int, type: Int) {
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {

        if (isFirstScroll) {

            llCareParent?.getGlobalVisibleRect(mRect)
            mountingHeight = mRect.top

            getGlobalVisibleRect(mRect)
            currentTopInGlobal = mRect.top

            isFirstScroll = false
        }
        //区分rootVideoView嵌套ScrollView是否滑动距离父布局为零
        llCareParent?.getGlobalVisibleRect(mRect)
        mScrollHeight = mRect.top
        // Upward steps return right after scrollingState; once llCareParent is at or above this
        // layout's top, nothing is consumed and the child takes the whole step.
        if (dy > 0) {//向上滑动
            if (mScrollHeight > currentTopInGlobal) {
                // Layout top 200, llCareParent at 230, dy 50: 230 < 250, so this layout scrolls
                // and consumes 30, leaving 20 for the child.
                if (mScrollHeight < currentTopInGlobal + dy) {//ScrollView还可以滑动不到一个dy的距离
                    scrollTo(0, scrollY + mScrollHeight - currentTopInGlobal)
                    consumed[1] = mScrollHeight - currentTopInGlobal
                    scrollingState()
                    return
                }
                scrollTo(0, scrollY + dy)
                consumed[1] = dy
                scrollingState()
                return
            }
        } else if (dy < 0) {//下滑
            if (mScrollHeight < mountingHeight) {//滑动未顶部
                // Start 500, current 480, dy -40: 520 > 500, so this layout scrolls by -20 and
                // consumes -20.
                if (mScrollHeight - dy > mountingHeight) {//还可以滑动不到一个dy的距离
                    scrollTo(0, scrollY + mScrollHeight - mountingHeight)
                    consumed[1] = mScrollHeight - mountingHeight
                } else {
                    scrollTo(0, scrollY + dy)
                    consumed[1] = dy
                }
            }
        }
        scrollingState()
    }

}
