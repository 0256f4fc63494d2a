/*
 * A scroll view whose first child holds header views followed by a RecyclerView. On each measure
 * pass, it finds the first RecyclerView in that child and sets the list's height to this view's
 * own height. It also sums the heights and vertical margins of the views before the list into
 * headHeight. onNestedPreScroll lets this view take upward content moves first. fling uses
 * headHeight to split a fling between this view and the stored list.
 */
package com.prirodex.xuetang.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R

class MyNestedScrollView : NestedScrollView {
    var recyclerViewId = R.id.rv
    var recyclerView: RecyclerView? = null
    private var isFirstMeasure = false
    var headHeight = 0

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!isFirstMeasure) {
            // Reset on each pass so the sum below does not build up across passes.
            headHeight = 0
            if (childCount > 0) {
                if (getChildAt(0) is ViewGroup) {
                    val vg = getChildAt(0) as ViewGroup
                    if (vg.childCount > 0) {
                        for (i in 0 until vg.childCount) {
                            if (vg.getChildAt(i) is RecyclerView) {
                                recyclerView = vg.getChildAt(i) as RecyclerView
                                // Only the height of the list's params is changed, so any content
                                // group type works.
                                val linearLayoutParams = recyclerView!!.layoutParams
                                // measuredHeight is still the value from the previous pass,
                                // because super.onMeasure runs later, and before the first pass it
                                // is 0.
                                linearLayoutParams.height = measuredHeight //更新RecyclerView的高度为自身Nest的高度
                                recyclerView!!.layoutParams = linearLayoutParams
                                for (j in 0 until i) {
                                    // For example, a 300-pixel header with 10 top and 20 bottom
                                    // margin, plus a 150-pixel view with no margins, gives
                                    // headHeight 480.
                                    headHeight = headHeight + vg.getChildAt(j).measuredHeight + (if (vg.getChildAt(j).layoutParams is MarginLayoutParams) (vg.getChildAt(j).layoutParams as MarginLayoutParams).topMargin else 0) + if (vg.getChildAt(j).layoutParams is MarginLayoutParams) (vg.getChildAt(j).layoutParams as MarginLayoutParams).bottomMargin else 0
                                }
                                // Only the first RecyclerView found is used.
                                break
                            }
                        }
                    }
                }
            }
        }
        // Measuring happens after the list's new height is set, so this pass already uses it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Upward moves are taken by this view, as far as it can still scroll, until it is fully
     * scrolled; the rest goes to the list. Downward moves go to the list first. If the content is no
     * taller than this view, inner is 0, the division throws, and nothing is consumed.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        try {
            val outer = measuredHeight
            val inner = getChildAt(0).measuredHeight - outer
            // For example, child 2000 and this view 800 give inner 1200, and scrollY 600 then
            // gives per 50, so the move is taken here.
            val per = scrollY * 100 / inner
            val hiddenTop = dy > 0 && per < 100
            if (hiddenTop) {
                val oldScrollY = scrollY
                scrollBy(0, dy)
                // Only the distance actually scrolled is reported, so near the end of the range
                // the list receives the rest of dy.
                consumed[1] = scrollY - oldScrollY
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Once scrollY reaches headHeight, this method flings nothing. Below that, a negative velocity
     * or a short fling goes to this view alone. A longer positive fling is split: with headHeight
     * 500, scrollY 200 and a total of 900, this view gets a speed for 300 and the list a speed for
     * 600, both converted by FlingUtil.
     */
    override fun fling(velocityY: Int) {
        // 根据初速度计算scroller滚动的总距离
        val totalDistance = FlingUtil.getDistanceByVelocity(context, velocityY)
        if (scrollY < headHeight) { // 当前scrollview的Y轴偏移量小于外层布局总高度时
            if (velocityY < 0 || scrollY + totalDistance <= headHeight) { // 向上惯性或总共移动的距离小于外层布局距离，直接按需滑动并退出
                super.fling(velocityY)
            } else if (scrollY + totalDistance > headHeight) { // 总共滑动的距离大于外层高度，有部分需要recyclerview滑动
                //让外层滑动到最小
                val difference = (headHeight - scrollY).toFloat()
                // 计算出scrollview应该滑动距离所需要的初初速度
                val velocity = FlingUtil.getVelocityByDistance(context, difference.toDouble())
                // 执行scrollview惯性滚动 
                if (velocityY > 0) {
                    super.fling(velocity)
                } else {
                    super.fling(-velocity)
                }
                // 让recyclerview滚动剩余部分
                //对 recyclerview 执行惯性移动，移动速度为：总移动距离-满足scrollview移动的距离
                val reduce = totalDistance - difference
                // 计算移动剩余部分的速度
                val velocity_recycler = FlingUtil.getVelocityByDistance(context, reduce.toDouble())
                if (velocityY > 0) {
                    // If no list was found while measuring, the remaining distance is dropped.
                    recyclerView?.fling(0, velocity_recycler)
                } else {
                    recyclerView?.fling(0, -velocity_recycler)
                }
            }
        }
    }
}
