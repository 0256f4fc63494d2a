package com.prirodex.xuetang.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R

/**
 * Expects one ViewGroup child holding a RecyclerView. The list is sized to this view's height, so
 * the header scrolls away first and the list then scrolls inside.
 */
class CommonNestedScrollView : NestedScrollView {
    var recyclerViewId = 0
    var recyclerView: RecyclerView? = null
    private var isFirstMeasure = false
    var headHeight = 0
    var hasParent = false
    var parentId = 0

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Reads only attribute indices 0 and 2. parentId can only be set from code.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonNestedScrollView)
        hasParent = typedArray.getBoolean(0, false)
        recyclerViewId = typedArray.getResourceId(2, 0)
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * isFirstMeasure is never set to true here, so this block runs on every pass and headHeight
     * restarts from 0. measuredHeight is read before super.onMeasure, so it is the previous pass's
     * height, and 0 on the first pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!isFirstMeasure) {
            headHeight = 0
            if (childCount > 0) {
                if (getChildAt(0) is ViewGroup) {
                    val vg = getChildAt(0) as ViewGroup
                    if (vg.childCount > 0) {
                        // With an id, the list is searched anywhere below this view and headHeight
                        // is the content's scroll range from the previous pass.
                        if (recyclerViewId > 0) {
                            val view = findViewById<RecyclerView>(recyclerViewId)
                            if (view != null) {
                                recyclerView = view
                                headHeight = vg.measuredHeight - measuredHeight
                                if (hasParent) {
                                    //动态设置rv子item的parent的高度为本身的高度，撑开父布局的高度，从而达到外层一直可滑动的效果
                                    val lastView = vg.getChildAt(vg.childCount - 1)
                                    var rootView: View?
                                    if (parentId > 0) {
                                        rootView = findViewById(parentId)
                                        if (rootView == null) {
                                            rootView = lastView
                                        }
                                    } else {
                                        rootView = lastView
                                    }
                                    //（recyclerView到nestedScrollView有多少层就递归遍历多少层）
                                    updateParentViewLayoutParams(view, rootView!!, this)
                                } else {
                                    val layoutParams = view.layoutParams
                                    layoutParams.height = measuredHeight //更新RecyclerView的高度为自身Nest的高度
                                    view.layoutParams = layoutParams
                                }
                            }
                        } else {
                            for (i in 0 until vg.childCount) {
                                if (vg.getChildAt(i) is RecyclerView) {
                                    recyclerView = vg.getChildAt(i) as RecyclerView
                                    // Only the height of the list's params is changed, so
                                    // any content group type works.
                                    val linearLayoutParams = recyclerView!!.layoutParams
                                    linearLayoutParams.height =
                                        measuredHeight //更新RecyclerView的高度为自身Nest的高度
                                    recyclerView!!.layoutParams = linearLayoutParams
                                    // Sums each view above the list with its margins. For example,
                                    // two 200px headers with 10px top and bottom margins give 440.
                                    for (j in 0 until i) {
                                        headHeight =
                                            headHeight + vg.getChildAt(j).measuredHeight + (if (vg.getChildAt(j).layoutParams is MarginLayoutParams) (vg.getChildAt(
                                                j
                                            ).layoutParams as MarginLayoutParams).topMargin else 0) + if (vg.getChildAt(
                                                j
                                            ).layoutParams is MarginLayoutParams
                                        ) (vg.getChildAt(j).layoutParams as MarginLayoutParams).bottomMargin else 0
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Walks up from the list. Reaching currentView sets its height to this view's height; reaching
     * rootView stops with no change.
     */
    private fun updateParentViewLayoutParams(recyclerView: View, currentView: View, rootView: View) {
        if (recyclerView.parent === currentView) {
            val parent = recyclerView.parent as View
            val layoutParams = parent.layoutParams
            layoutParams.height = measuredHeight
            (recyclerView.parent as View).layoutParams = layoutParams
            OkLogger.e("找到了父级view 设置高度为Nestedscrollview的高度" + recyclerView.parent)
            return
        } else if (recyclerView.parent === rootView) {
            // 不找了
            return
        } else {
            updateParentViewLayoutParams(recyclerView.parent as View, currentView, rootView)
        }
    }

    /**
     * While content moves up (dy > 0) and the outer view is not fully scrolled, the outer view
     * takes as much of dy as it can scroll first. For example, child 2000 and outer 800 give inner
     * 1200, and scrollY 600 gives per 50, so dy is consumed. If inner is 0, the division throws,
     * the catch swallows it, and nothing is consumed.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        try {
            val outer = measuredHeight
            val inner = getChildAt(0).measuredHeight - outer
            val per = scrollY * 100 / inner
            val hiddenTop = dy > 0 && per < 100
            if (hiddenTop) {
                val oldScrollY = scrollY
                scrollBy(0, dy)
                consumed[1] = scrollY - oldScrollY
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Once scrollY >= headHeight the outer view does not fling at all. Below that, a fling toward
     * the top goes to the outer view alone, and a fling toward the bottom is split: with headHeight
     * 500, scrollY 200 and a total of 900, the outer view gets a speed for 300 and the list a speed
     * for 600.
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
                    recyclerView?.fling(0, velocity_recycler)
                } else {
                    recyclerView?.fling(0, -velocity_recycler)
                }
            }
        }
    }
}
