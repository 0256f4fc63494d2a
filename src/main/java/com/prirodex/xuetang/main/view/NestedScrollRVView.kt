/*
 * Couples a header view and a scrolling list inside a SmartRefreshLayout. An upward drag first
 * scrolls this container until the header is hidden, and only then scrolls the list. onMeasure
 * records in canScrollHeight how far the container itself can scroll. onNestedPreScroll uses that
 * limit to take part of each drag before the list gets it. It also toggles the parent's refresh
 * and load-more, so refresh works only at the very top and load-more only at the list's end. A
 * touch-down blocks this until the finger has moved beyond mTouchSlop.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.math.abs

class NestedScrollRVView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), NestedScrollingParent3 {

    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var secondView: View? = null
    /**
     * Distance in pixels the container scrolls before the list takes over; set in onMeasure, and
     * zero or negative when both children fit in the parent.
     */
    private var canScrollHeight = 0
    /**
     * True from a touch-down until the finger moves past mTouchSlop; while true, onNestedPreScroll
     * consumes nothing and leaves the toggles alone.
     */
    private var isStopNestedScroll = false

    private var mPressDownY = 0
    private var mTouchSlop = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        val firstView = getChildAt(0)
        // UNSPECIFIED lets the header take its full natural height regardless of the parent's
        // size.
        firstView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.UNSPECIFIED))
        val firstViewMeasuredHeight = firstView.measuredHeight

        secondView = getChildAt(1)
        //设置“secondView”自己的高度，用到secondViewAutoMeasuredHeight
        val secondMeasureSpecAt = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.AT_MOST)
        // A failure while measuring the second child is only logged, and the sum below then uses
        // whatever measuredHeight that child already had.
        try {
            secondView?.measure(widthMeasureSpec, secondMeasureSpecAt)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //对第一个和第二个View做测量，测量的结果可以通过getMeasuredWidth和getMeasuredHeight获取
        val secondViewAutoMeasuredHeight = (secondView?.measuredHeight?: 0) + firstViewMeasuredHeight
        // Example: parent 1000 px, header 400 px, list 1000 px gives a total of 1400 and
        // canScrollHeight 400, so the container scrolls 400 px to hide the header.
        canScrollHeight = secondViewAutoMeasuredHeight - parentHeight
        // The container takes the whole sum of both children as its height, taller than the
        // parent, which is why it can move itself with scrollTo.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
            secondViewAutoMeasuredHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onAttachedToWindow() {
        // The parent must be a SmartRefreshLayout; with any other parent the cast below throws
        // when the view is attached.
        super.onAttachedToWindow()
        // 获取父view，方便一层 parent 交回下层 parent 处理
        smartRefreshLayout = parent as SmartRefreshLayout
    }

    /**
     * 按下时暂停嵌套滚动，移动距离超过 mTouchSlop 后恢复
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                isStopNestedScroll = true
                mPressDownY = ev!!.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev!!.y.toInt() - mPressDownY) > mTouchSlop) {
                    isStopNestedScroll = false
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 设置滚动到初始状态
     */
    fun scrollTopToRefresh() {
        // 内容回弹到初始状态
        if (secondView?.canScrollVertically(-1) == true) {
            (secondView as RecyclerView).scrollToPosition(0)
        }
        // Resets the container's own offset so the header shows again, then re-enables refresh,
        // which onNestedPreScroll turns off while scrolled.
        if (scrollY != 0) scrollTo(0, 0)
        smartRefreshLayout?.setEnableRefresh(true)
    }

    /**
     * 设置加载完毕
     */
    fun setLoadMoreDataFinished() {
        // Only the parent's flag changes; the next upward pre-scroll at the list's end sets it
        // back to true.
        smartRefreshLayout?.setEnableLoadMore(false)
    }

    /**
     * 先由本view消费滑动，再交给内层列表
     */
    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (isStopNestedScroll) return

        // 上滑
        if (dy > 0) {
            if (scrollY < canScrollHeight) {
                // Example: scrollY 350, canScrollHeight 400, dy 100; the container takes 50 to
                // reach 400, and the other 50 is left for the list.
                if (scrollY + dy > canScrollHeight) {
                    consumed[1] = canScrollHeight - scrollY
                    scrollTo(0, canScrollHeight)
                } else {
                    consumed[1] = dy
                    scrollTo(0, scrollY + dy)
                }
            } else {
                // 检测内容是否滑到底部
                if (secondView?.canScrollVertically(1) == false) {
                    // Once the container is fully scrolled, load-more is allowed only while the
                    // list cannot scroll further down.
                    smartRefreshLayout?.setEnableLoadMore(true)
                } else {
                    smartRefreshLayout?.setEnableLoadMore(false)
                }
            }
            (parent as SmartRefreshLayout).setEnableRefresh(false)
        } else if (dy < 0) { // 下滑
            // 内容已滑到顶部时，由本view向下滑动
            if (scrollY > 0 && secondView?.canScrollVertically(-1) == false) {
                // Example: scrollY 30, dy -50; the container takes -30 to reach 0, and the
                // remaining -20 is left for the target.
                if (scrollY + dy < 0) {
                    consumed[1] = -scrollY
                    scrollTo(0, 0)
                } else {
                    consumed[1] = dy
                    scrollTo(0, scrollY + dy)
                }
            }
            // Refresh is enabled only when the header is fully shown, and load-more is switched
            // off on every downward drag.
            if (scrollY == 0) {
                smartRefreshLayout?.setEnableRefresh(true)
            } else {
                smartRefreshLayout?.setEnableRefresh(false)
            }
            (parent as SmartRefreshLayout).setEnableLoadMore(false)
        }
    }

    /**
     * Left empty because all the work happens in onNestedPreScroll; the other nested-scroll
     * callbacks below do nothing either, so any distance not consumed there stays with the target.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    /**
     * 滑动开始之前onStartNestedScroll首先会被调用，当你的方法返回true表示你要配合这次滑动，
     * 然后它会去调用onNestedScrollAccepted，在这个方法里你可以做些准备工作，例如复位一些标志位等。
     * onStartNestedScroll这个有个返回值，表示是否要配合子View进行滑动，true则是，false则不是。
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        //确定滑动方向
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onStopNestedScroll(target: View, type: Int) {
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
}
