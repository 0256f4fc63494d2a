/*
 * Lets a top video area and a switchable lower page scroll as one column, acting as
 * nested-scrolling parent of the page's scroller. onMeasure gives the first child its natural
 * height, fits the second child (a FrameLayout whose child at currentScrollSecondPosition is the
 * visible page) into the rest, and makes this layout taller than the given height by
 * mCanScrollHeight. onNestedPreScroll then takes each vertical step before the inner scroller,
 * using mCanScrollHeight, currentScrollSecondView and smartRefreshLayout from the last measure
 * pass. Crossing largeScreenHeight toggles showSmallVideoFlag, and the start and end of scrolling
 * toggle scrollChangeCallback.
 */
package com.prirodex.xuetang.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * @description 直播课回放嵌套页面 滑动处理
 */
class LiveCoursePlayBackLayout: LinearLayout, NestedScrollingParent3 {
    /**
     * Converted from 35dp in the constructor and subtracted from the available height to cap the
     * lower page, so at full scroll at least this much of the area above the page stays visible.
     */
    private var mDistanceTopHeight = 0//滑动至上滑动上限距离
    /**
     * Largest scrollY allowed, set in onMeasure as totalHeight minus the given height; 0 when
     * everything fits, so upward steps consume nothing.
     */
    private var mCanScrollHeight = 0//滑动距离

    /**
     * The page itself for NestedScrollView or RecyclerView, otherwise its first child; its
     * canScrollVertically(-1) decides whether a downward step moves this layout.
     */
    private var currentScrollSecondView: View? = null
    /**
     * Only read in onMeasure, so a new value takes effect on the next measure pass.
     */
    var currentScrollSecondPosition = 0//当前显示的第二个界面

    /**
     * Set only when the visible page is a SmartRefreshLayout; its load more is switched on at full
     * scroll and off on any downward step.
     */
    private var smartRefreshLayout: SmartRefreshLayout? = null

    /**
     * Remembers which side of largeScreenHeight scrollY was last on, so showSmallVideoFlag is
     * invoked only when that side changes.
     */
    private var isShowSmallVideo = false//是否显示小窗回放

    //滑动到顶部回调
    private var scrollChangeCallback: ((Boolean) -> Unit)? = null

    private var largeScreenHeight = 0//小窗变大窗的高度

    private var showSmallVideoFlag : ((Boolean) -> Unit)? = null

    /**
     * When false, onNestedPreScroll returns at once: nothing is consumed and no callback or
     * load-more change happens.
     */
    var canScroll = true//是否可滑动
    /**
     * Starts true, so the first scroll step reports false through scrollChangeCallback.
     */
    private var isScroll2Zero = false//是否已经将视频滑到顶部
    var isNoNeedMeasure = false//横屏切换到竖屏的时候，不需要重新测量宽高 false 需要，true不需要

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mDistanceTopHeight = ScreenUtils.dip2px(context, 35F)//滑动至上滑动上限距离

        // A 1080 px wide screen gives 1080 * 9 / 16 = 607.5, truncated to 607.
        largeScreenHeight = (ScreenUtils.getScreenWidth(context) * 9 / 16F).toInt()//小窗变大窗的高度

        isScroll2Zero = true//因为刚开始activity视频已经加载到顶部了，所以需要传递一次滑至顶部事件，此时为true
    }

    /**
     * Needs at least two children, the second a FrameLayout, or the cast fails; the height size is
     * taken as the viewport whatever its mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val exactlyHeight = MeasureSpec.getSize(heightMeasureSpec)

        //计算第一个video高度
        val childAt0: View = getChildAt(0)
        childAt0.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        var childAt0Height = childAt0.measuredHeight

        //计算第二个界面高度
        val childAt1 = getChildAt(1) as FrameLayout
        //获取当前真正显示的第0或1(第2个)界面
        val currentChild = childAt1.getChildAt(currentScrollSecondPosition)
        // NestedScrollView and RecyclerView are ViewGroups too, so they must stay above the
        // ViewGroup branch; a null or plain-View child matches nothing and leaves both fields from
        // the previous pass.
        when(currentChild) {
            is NestedScrollView -> {
                currentScrollSecondView = currentChild
                smartRefreshLayout = null
            }
            is RecyclerView -> {
                currentScrollSecondView = currentChild
                smartRefreshLayout = null
            }
            is SmartRefreshLayout -> {
                currentScrollSecondView = currentChild.getChildAt(0)
                smartRefreshLayout = currentChild
            }
            is ViewGroup -> {
                currentScrollSecondView = currentChild.getChildAt(0)
                smartRefreshLayout = null
            }
        }

        var childAt1Height = 0
        if (currentScrollSecondView != null && currentScrollSecondView?.visibility == View.VISIBLE) {
            // A 1920 px viewport with 35dp at 105 px caps the page at 1815 px.
            val makeMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) - mDistanceTopHeight,
                    MeasureSpec.AT_MOST)
            currentScrollSecondView?.measure(widthMeasureSpec, makeMeasureSpec)
            childAt1Height = currentScrollSecondView?.measuredHeight ?: 0
        }
        val totalHeight: Int
        // The page is missing, hidden or empty: the second child collapses to 0 and the layout
        // takes the larger of viewport and video height.
        if (childAt1Height == 0) {//数据未加载完成 直播课/录播课
            childAt1.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
            totalHeight = if (childAt0Height < exactlyHeight) { //回放课
                exactlyHeight
            } else {//录播课
                childAt0Height
            }
        } else {// 真正测量
            // Video 607 + page 1815 = 2422 ≥ 1920, so the page keeps 1815 and mCanScrollHeight
            // becomes 502; a page of 800 gives 1407 < 1920, so it stretches to 1313 and nothing
            // scrolls.
            val exactlyHeight2 = childAt0Height + childAt1Height
            if (exactlyHeight2 >= exactlyHeight) {
                childAt1.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(childAt1Height, MeasureSpec.EXACTLY))
                totalHeight = exactlyHeight2
            } else {
                childAt1.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(exactlyHeight - childAt0Height, MeasureSpec.EXACTLY))
                totalHeight = exactlyHeight
            }
        }

        mCanScrollHeight = totalHeight - exactlyHeight
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY))
    }

    /**
     * Only moves the content; isShowSmallVideo and both callbacks are left unchanged.
     */
    fun scroll2TopPosition() {
        scrollTo(0, 0)
    }

    fun showSmallVideoCB(showSmallVideoFlag: (Boolean) -> Unit) {
        this.showSmallVideoFlag = showSmallVideoFlag
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (!canScroll) {
            return
        }
        if (dy > 0) {// 向上滑动
            if (scrollY < mCanScrollHeight) {
                // Clamp at the limit: scrollY 480, dy 40, limit 502 consumes 22 and leaves 18 for
                // the child.
                if (scrollY + dy > mCanScrollHeight) {
                    consumed[1] = mCanScrollHeight - scrollY
                    scrollTo(0, mCanScrollHeight)
                } else {
                    consumed[1] = dy
                    scrollTo(0, scrollY + dy)
                }
            }

            //加载更多是否可用
            if(scrollY >= mCanScrollHeight)
                smartRefreshLayout?.setEnableLoadMore(true)

            //是否显示小窗视频
            if (!isShowSmallVideo && scrollY > largeScreenHeight ) {
                isShowSmallVideo = true
                showSmallVideoFlag?.invoke(true)
            }
        } else if (dy < 0) { //下拉滑动
            //如果右侧ScrollView已经是y轴滑动顶部了
            if (scrollY > 0 && currentScrollSecondView?.canScrollVertically(-1) != true) {
                // Clamp at 0: scrollY 30 with dy -50 consumes -30.
                if (scrollY + dy < 0) {
                    consumed[1] = -scrollY
                    scrollTo(0, 0)
                } else {
                    consumed[1] = dy
                    scrollTo(0, scrollY + dy)
                }
            }

            if (isShowSmallVideo && scrollY < largeScreenHeight ) {
                isShowSmallVideo = false
                showSmallVideoFlag?.invoke(false)
            }
            smartRefreshLayout?.setEnableLoadMore(false)
        }
        scrollingState()
    }

    private fun scrollStopState() {
        if (!isScroll2Zero) {
            isScroll2Zero = true
            scrollChangeCallback?.invoke(true)
        }
    }

    private fun scrollingState() {
        //滑动的时候，横竖屏切换时，不需要重新进行测量宽高
        isNoNeedMeasure = true
        if (isScroll2Zero) {
            isScroll2Zero = false
            scrollChangeCallback?.invoke(false)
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
     * Called when each touch or fling run ends, so the callback gets true then whatever scrollY
     * is; the next step sends false again.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        scrollStopState()
    }

    /**
     * Left empty: distance the child could not use is not applied here, so this layout moves only
     * in onNestedPreScroll.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int,
                                dyUnconsumed: Int, type: Int) {
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {

    }
}
