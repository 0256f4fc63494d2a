/*
 * A vertical LinearLayout caps its height at four fifths of the screen. As a nested scrolling
 * parent, it lets the whole panel be dragged down once the inner scrolling child reaches its top.
 * onAttachedToWindow finds that child, onMeasure sizes the header plus the second child, and
 * onNestedPreScroll moves the panel by making scrollY negative. Once the panel is 300 px down, the
 * close callback runs; otherwise it snaps back when scrolling stops.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 *   处理因子View的滚动事件操冲突  搞成自己处理
 */
class ScrollCloseLayout(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs), NestedScrollingParent2 {

    private var maxHeight: Int = 0
    private var canScrollView: View? = null
    private var titleViewHeight = 0
    private var closeCallback: (() -> Unit)? = null
    private var firstNestedScrollView: NestedScrollView? = null

    init {
        // A 2000 px screen gives 1600 px here. The 61 dp title height is only a starting value,
        // and onMeasure replaces it with the header's measured height, or 0 when there is no
        // header.
        maxHeight = (ScreenUtils.getScreenHeight(context) * 4.0f / 5).toInt()
        titleViewHeight = ScreenUtils.dip2px(context, 61F)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightMeasuresSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST)
        firstNestedScrollView?.measure(widthMeasureSpec, heightMeasuresSpec)
        titleViewHeight = firstNestedScrollView?.measuredHeight ?: 0
        // The second child gets the space left under maxHeight. With 1600 px and a 200 px header
        // it may take at most 1400 px, and the layout's height is the sum of the two.
        val secondHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight - titleViewHeight, MeasureSpec.AT_MOST)
        val secondView = getChildAt(1)
        secondView.measure(widthMeasureSpec, secondHeightMeasureSpec)
        val measureHeiht = secondView.measuredHeight
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeiht + titleViewHeight, MeasureSpec.EXACTLY))
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Only vertical nested scrolls are accepted; horizontal scrolling stays with the child.
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // scrollY goes negative as the panel is pulled down, so more than 300 px down closes the
        // dialog and anything less snaps back to 0.
        if (scrollY < -300)
            closeCallback?.invoke()
        else
            scrollTo(0, 0)
    }

    fun closeDialogCallback(closeCallback: () -> Unit) {
        this.closeCallback = closeCallback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //找到scrollView
        // 找到这个scrollView 也可以 手动设置
        for (i in 1 until childCount) {
            // The search starts at index 1 to skip the header child and keeps any view already
            // given through setCanScrollView.
            if (canScrollView == null && (getChildAt(i) is NestedScrollView || getChildAt(i) is RecyclerView)) {
                canScrollView = getChildAt(i)
            }
        }
        // 如果没找到找到ScrollView或者recyclerView 就去里面找
        if (canScrollView == null) {
            for (i in 1 until childCount) {
                val childAt = getChildAt(i)
                if (childAt is ViewGroup) {
                    for (j in 0 until childAt.childCount) {
                        if (canScrollView == null && (childAt.getChildAt(j) is NestedScrollView || childAt.getChildAt(j) is RecyclerView)) {
                            canScrollView = childAt.getChildAt(j)
                        }
                    }
                }
            }
        }
        firstNestedScrollView = findViewById<NestedScrollView>(R.id.nsvFirstView)
    }

    fun setCanScrollView(canScrollView: View) {
        this.canScrollView = canScrollView
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0) {// 向上滑动
            if (scrollY < 0) {  //滑动出去很多 在滑动就把整个装置带上去
                //  滑到顶部
                if (scrollY + dy > 0) {
                    scrollTo(0, 0)
                    consumed[1] = -scrollY
                } else {
                    scrollTo(0, scrollY + dy)
                    consumed[1] = dy
                }
            }
        } else if (dy < 0) {//向下滑动
            // The panel itself moves down only when the child cannot scroll further up. If no
            // child was found, downward drags are left to the child.
            if (canScrollView != null && !canScrollView!!.canScrollVertically(-1)) {
                scrollTo(0, scrollY + dy)
                consumed[1] = dy
            }
            // Type 1 is ViewCompat.TYPE_NON_TOUCH, so a fling closes the dialog as soon as it
            // carries the panel 300 px down, without waiting for onStopNestedScroll.
            if (scrollY <= -300 && 1 == type) {
                closeCallback?.invoke()
            }
        }
    }

    // 如果前面已经消耗一段距离  那么后面需要消耗多少距离
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    }

}
