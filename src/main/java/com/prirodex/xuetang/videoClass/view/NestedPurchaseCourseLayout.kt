/*
 * Vertical container that acts as a nested-scrolling parent and scrolls itself before its
 * scrolling child, so the header moves off screen before the child's content moves. onMeasure
 * sizes three children and makes the layout taller than the viewport by canScrollHeight, which is
 * the range onNestedPreScroll may scroll through. Each pre-scroll step splits dy between this
 * layout and the child. It then fires edge-triggered callbacks for the top title, for the small
 * video past a 16:9 screen-width threshold, and for scrolling having started; onStopNestedScroll
 * fires the stopped callback. The setters supply the callbacks and the title view, and any of them
 * may be left unset.
 */
package com.prirodex.xuetang.videoClass.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent3
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

class NestedPurchaseCourseLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), NestedScrollingParent3 {
    /**
     * Scratch rect reused by both visible-rect lookups in onNestedPreScroll.
     */
    private val mRect = Rect()
    /**
     * Title bar height in pixels (44dp). It is also the band kept free below children 1 and 2, and
     * the threshold for the title callback.
     */
    private var bottomMaxHeight = 0
    /**
     * Screen y where the tab divider stops, equal to the status bar plus the title bar. Scrolling
     * of this layout toward the end halts once the divider's top reaches it.
     */
    private var mountingHeight = 0
    private var tabDividerLine: View? = null
    /**
     * Scroll offset past which the small video is shown: screen width × 9/16, so a 1080 px wide
     * screen gives 607.
     */
    private var mScrollMaxValue = 0
    private var isTitleShow = false
    /**
     * Maximum scrollY, recomputed on every measure; it is 0 when the content fits.
     */
    private var canScrollHeight = 0
    private var parentSize = 0
    private var showTopTitleCallback: ((Boolean) -> Unit)? = null
    private var showTitleView: View? = null
    /**
     * The child whose ability to scroll up decides whether upward gestures move this layout;
     * onMeasure sets it.
     */
    private var currentScrollView: View? = null

    /**
     * 是否显示小播放器
     */
    private var isShowSmallVideo = false
    /**
     * Set true on the first pre-scroll and never reset or read in this class.
     */
    var isNoNeedMeasure = false

    /**
     * 滑动停止时 true，滑动中 false
     */
    private var isScroll2Zero = false
    init {
        // 上方标题栏
        bottomMaxHeight = ScreenUtils.dip2px(context, 44F)
        mountingHeight = ScreenUtils.getStatusBarHeight(context) + bottomMaxHeight
        // 显示小屏最大的滑动值
        mScrollMaxValue = (ScreenUtils.getScreenWidth(context) * 9 / 16F).toInt()
        isScroll2Zero = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //获取屏幕可用高度
        parentSize = MeasureSpec.getSize(heightMeasureSpec)
        // Requires at least three children. Child 0 is measured with no height limit; children 1
        // and 2 are measured only when visible.
        getChildAt(0).let { headerView ->
            getChildAt(1)
        }.let {
            //计算约束
            getChildAt(0).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val headerHeight = getChildAt(0).measuredHeight

            val titleSwitchHeight = if (getChildAt(1).visibility == View.VISIBLE) {
                //计算约束
                getChildAt(1).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((parentSize - bottomMaxHeight), MeasureSpec.AT_MOST))
                currentScrollView = getChildAt(1)
                getChildAt(1).measuredHeight
            } else {
                0
            }

            val expandableHeight = if (getChildAt(2).visibility == View.VISIBLE) {
                //计算约束
                getChildAt(2).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(parentSize - bottomMaxHeight - bottomMaxHeight, MeasureSpec.AT_MOST))
                // When both are visible, child 2 is assigned last and becomes currentScrollView.
                // If neither is visible, the field keeps its previous value.
                currentScrollView = getChildAt(2)
                getChildAt(2).measuredHeight
            } else {
                0
            }


            val wholeHeight = headerHeight + titleSwitchHeight + expandableHeight

            //可滚动高度为总高度减去可见高度
            canScrollHeight = if (wholeHeight - parentSize > 0) {
                wholeHeight - parentSize
            } else 0

            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(if (wholeHeight > parentSize) wholeHeight else parentSize, MeasureSpec.EXACTLY))

        }

    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        tabDividerLine = findViewById(R.id.tabDividerLine)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        //最顶部的标题栏可见的底部
        showTitleView?.getGlobalVisibleRect(mRect)
        val top = mRect.bottom
        if (dy > 0) {
            //下拉
            tabDividerLine?.getGlobalVisibleRect(mRect)
            val offset = mRect.top
            //向下滑动，底部拉动，当tab不到最底部时一直上扬
            if (scrollY < canScrollHeight) {//可滚动高度 = 总高度 - 屏幕可见高度
                // Example: scrollY 450, dy 80 and canScrollHeight 500 consume 50 and pin the
                // offset at 500; the child receives the other 30.
                if (scrollY + dy > canScrollHeight) {
                    //当准备滚动的距离超过了可以滚动的距离，需要将剩余的距离消耗完，让y轴保持在最大滑动距离
                    consumed[1] = canScrollHeight - scrollY
                    scrollTo(0, canScrollHeight)
                } else {
                    // Otherwise the layout scrolls only while the divider sits below
                    // mountingHeight, consuming just enough to land it there: offset 260,
                    // mountingHeight 204 and dy 100 consume 56. At or above that line nothing is
                    // consumed and the child takes all of dy.
                    if (offset > mountingHeight) {
                        if (offset - dy < mountingHeight) {
                            consumed[1] = offset - mountingHeight
                            scrollTo(0, scrollY + offset - mountingHeight)
                        } else {
                            consumed[1] = dy
                            scrollTo(0, scrollY + dy)
                        }
                    }
                }
                // top reflects the position before this step's scroll. The true callback fires
                // once, until the dy < 0 branch clears isTitleShow.
                if (top <= bottomMaxHeight && !isTitleShow) {
                    isTitleShow = true
                    showTopTitleCallback?.invoke(true)
                }
            }

        } else if (dy < 0) {
            //上滑
            if (scrollY > 0) {
                // The layout takes upward scroll only after the child has reached its own top.
                // With no currentScrollView, nothing is consumed.
                currentScrollView?.let { scrollView ->
                    if (!scrollView.canScrollVertically(-1)) {
                        // Clamps at 0: scrollY 30 and dy -50 consume -30, leaving -20 for the
                        // child.
                        if (scrollY + dy < 0) {
                            consumed[1] = -scrollY//先消费自己可以滑动的距离
                            scrollTo(0, 0)
                        } else {
                            consumed[1] = dy
                            scrollTo(0, scrollY + dy)
                        }
                        if (top > bottomMaxHeight && isTitleShow) {
                            isTitleShow = false
                            showTopTitleCallback?.invoke(false)
                        }
                    }
                }
            }
        }
        // Called on every pre-scroll, even when nothing is consumed. The scrolling callback fires
        // once per gesture and pairs with scrollStopState when scrolling stops.
        scrollingState()
        //展示小视频
        if (!isShowSmallVideo && scrollY > mScrollMaxValue) {
            isShowSmallVideo = true
            showSmallVideoFlag?.invoke(true)
            //隐藏小视频
        } else if (isShowSmallVideo && scrollY <= mScrollMaxValue) {
            isShowSmallVideo = false
            showSmallVideoFlag?.invoke(false)
        }
    }

    /**
     * 顶部标题显示状态回调
     */
    fun setTopTitleState(showTopTitleCallback: (Boolean) -> Unit) {
        this.showTopTitleCallback = showTopTitleCallback
    }

    /**
     * 用于判断顶部标题是否显示的视图
     */
    fun setShowTitleView(showTitleView: View?) {
        this.showTitleView = showTitleView
    }

    /**
     * 显示小屏
     */
    private var showSmallVideoFlag: ((Boolean) -> Unit)? = null

    fun showSmallVideoCB(cb: (Boolean) -> Unit) {
        showSmallVideoFlag = cb
    }

    private fun scrollStopState() {
        if (!isScroll2Zero) {
            isScroll2Zero = true
            scrollChangeCallback?.invoke(isScroll2Zero)
        }
    }

    private fun scrollingState() {
        isNoNeedMeasure = true
        if (isScroll2Zero) {
            isScroll2Zero = false
            scrollChangeCallback?.invoke(isScroll2Zero)
        }
    }

    /**
     * 滑动状态变化回调
     */
    private var scrollChangeCallback: ((Boolean) -> Unit)? = null

    fun setScrollChangeCallback(cb: ((Boolean) -> Unit)?) {
        scrollChangeCallback = cb
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Accepts any scroll that includes the vertical axis; other scrolls never reach
        // onNestedPreScroll.
        return axes and View.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        scrollStopState()
    }

    /**
     * Distance the child leaves over is ignored; this layout scrolls only in onNestedPreScroll.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {

    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
    }

}
