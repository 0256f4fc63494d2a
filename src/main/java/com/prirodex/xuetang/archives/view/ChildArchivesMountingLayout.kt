/*
 * Slides its own content up under a pinned tab bar through nested scrolling, shrinking and
 * shifting a header view and cross-fading two top bars on the way. A child RecyclerView reports
 * drags to onNestedPreScroll: upward drags scroll this layout until mountingHeight before the list
 * moves, and downward drags are taken back only once the list is at its top. At full expansion,
 * further downward touch drags pull a progress image, onStopNestedScroll may start a refresh, and
 * stopRefresh ends it. Sibling views are found on attach and screen geometry on the first scroll.
 */
package com.prirodex.xuetang.archives.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.githang.statusbar.StatusBarCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * 仿CoordinatorLayout布局结构，配合接口NestedScrollingParent2使用
 */
class ChildArchivesMountingLayout : LinearLayout, NestedScrollingParent2 {

    /**
     * view区域
     */
    private var mRect: Rect = Rect()
    private var ivTopBg: View? = null
    private var llTopParent: View? = null
    private var flTopLayout1: View? = null
    private var flHeader: View? = null
    /**
     * Scroll distance at which this layout stops consuming upward drags; computed once on the
     * first nested pre-scroll from on-screen positions, and 0 before that.
     */
    private var mountingHeight = 0
    private var ivChildSex1: View? = null
    private var canScrollView: View? = null

    private var isRefreshing = false//是否在刷新中
    private var refreshScrollHeight = 0//刷新下拉高度
    private var progressbar: ImageView? = null//刷新view空间
    private var refreshCallback: (() -> Unit)? = null


    private var rightScrollValue = ScreenUtils.dip2px(context, 4f)//图标向右距离
    private var maxHeaderHeight = ScreenUtils.dip2px(context, 67f)//图标大小
    private var minHeaderHeight = ScreenUtils.dip2px(context, 25f)//图标大小
    private var topScrollValue = ScreenUtils.dip2px(context, 28f)//图标向上距离
    private var tabHeight = ScreenUtils.dip2px(context, 40f)
    /**
     * Set through isShowChildSex; when false, the header animation never changes the sex icon's
     * visibility.
     */
    private var isShowSex = false
    /**
     * Defers the geometry lookup until the first scroll, when the views have been laid out and
     * their global rects hold real positions.
     */
    private var isFirstScroll = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Makes this layout taller than the space offered by bgHeight - topLayout1Height, so scrolling
     * it can push the background out of view while the second child still fills the rest. For
     * example, with heightSize 2000, header 600, background 500 and top bar 200, child 1 is
     * measured at exactly 1700 and this layout at 2300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        var headerHeight = 0
        var topLayout1Height = 0
        var bgHeight = 0
        val child0 = getChildAt(0)
        // The header is measured with at most the full height so that its natural height can be
        // subtracted below.
        child0.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST))
        headerHeight = child0.measuredHeight

        ivTopBg?.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST))
        flTopLayout1?.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST))
        flTopLayout1?.let {
            topLayout1Height = it.measuredHeight
        }
        ivTopBg?.let {
            bgHeight = it.measuredHeight

        }

        val child1 = getChildAt(1)
        child1.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(heightSize - headerHeight + bgHeight - topLayout1Height, View.MeasureSpec.EXACTLY))

        val selfHeight = View.MeasureSpec.makeMeasureSpec(heightSize + bgHeight - topLayout1Height, View.MeasureSpec.EXACTLY)
        setMeasuredDimension(widthMeasureSpec, selfHeight)
    }

    /**
     * ivTopBg is searched in this layout's subtree, while the other views are siblings found
     * through the parent. Any id that is not found leaves its field null, and the null-safe calls
     * below then skip it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ivTopBg = findViewById(R.id.clpTopParent)
        flTopLayout1 = (parent as View)?.findViewById(R.id.flTopLayout1)
        llTopParent = (parent as View)?.findViewById(R.id.llTopParent)
        flHeader = (parent as View)?.findViewById(R.id.flHeader)
        ivChildSex1 = (parent as View)?.findViewById(R.id.ivChildSex1)
        progressbar = (parent as View)?.findViewById(R.id.progressbar)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (isFirstScroll) {
            isFirstScroll = false
            // Worked example: a background bottom at 800px, tabHeight 120px and a top bar bottom
            // at 300px give mountingHeight 620, so after a 620px scroll the background bottom plus
            // tabHeight meets the top bar's bottom.
            getCanScrollView()
            ivTopBg?.getGlobalVisibleRect(mRect)//获取区域
            val topCoordinate = mRect.bottom
            flTopLayout1?.getGlobalVisibleRect(mRect)
            val tab1Coordinate = mRect.bottom
            mountingHeight = topCoordinate + tabHeight - tab1Coordinate
        }


        // Upward finger movement: this layout scrolls first and reports the part it used in
        // consumed[1], leaving the rest for the child.
        if (dy > 0) {
            if (scrollY < mountingHeight) {
                // Clamp at mountingHeight: with scrollY 600, mountingHeight 620 and dy 50, only 20
                // is consumed and the remaining 30 goes to the list.
                if (mountingHeight < scrollY + dy) {
                    consumed[1] = mountingHeight - scrollY
                    scrollTo(0, scrollY + consumed[1])
                } else {
                    scrollTo(0, scrollY + dy)
                    consumed[1] = dy
                }
            }
            // An unfinished pull (negative refreshScrollHeight) is wound back toward 0 by upward
            // movement, and the progress image moves with it.
            if (refreshScrollHeight < 0) {
                if (refreshScrollHeight + dy > 0) {
                    refreshScrollHeight = 0
                } else {
                    refreshScrollHeight += dy
                }

                progressbar?.translationY = -refreshScrollHeight.toFloat()
            }

            // Runs after scrollTo, so scrollY already includes any part of dy consumed above.
            scrollUpHeaderChange(dy)
        } else if (dy < 0) {
            // Downward movement is only taken while the list cannot scroll further up, and it is
            // never consumed here until the RecyclerView has been found.
            if (canScrollView != null && !canScrollView!!.canScrollVertically(-1)) {
                if (scrollY > 0) {
                    // Clamp at 0 so the layout never scrolls above its top.
                    if (scrollY + dy < 0) {
                        consumed[1] = -scrollY
                        scrollTo(0, 0)
                    } else {
                        scrollTo(0, scrollY + dy)
                        consumed[1] = dy
                    }
                    scrollDownHeaderChange(dy)
                } else {
                    // Pull-to-refresh responds only to touch drags, not flings, and only when a
                    // callback is set. refreshScrollHeight grows more negative with each dy and
                    // stops growing once it passes -300 or while a refresh is running.
                    if (refreshCallback != null && type == ViewCompat.TYPE_TOUCH) {
                        if (refreshScrollHeight > -300 && !isRefreshing) {
                            refreshScrollHeight += dy
                            progressbar?.translationY = -refreshScrollHeight.toFloat()
                        }
                    }
                }
            }
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    /**
     * Accepts any nested scroll that includes the vertical axis.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int) =
        (axes and View.SCROLL_AXIS_VERTICAL) != 0

    /**
     * When the gesture ends, a pull beyond -250 starts the progress animation, which requires the
     * progressbar drawable to be an AnimationDrawable, and then calls the callback. Anything
     * shorter snaps the progress image back. During a refresh, the pulled state stays as it is
     * until stopRefresh.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        if (isRefreshing) return
        if (refreshScrollHeight < -250 && refreshCallback != null) {
            ((progressbar?.drawable) as AnimationDrawable).start()
            isRefreshing = true
            refreshCallback?.invoke()
        } else {
            refreshScrollHeight = 0
            progressbar?.translationY = 0f
        }
    }


    fun setRefreshCallback(refreshCallback: (() -> Unit))  {
        this.refreshCallback = refreshCallback
    }

    /**
     * 结束下拉刷新，调用该方法
     */
    fun stopRefresh()  {
        // Resets the pull state so that the next downward drag at the top can start a new refresh;
        // the stop call below also requires an AnimationDrawable.
        isRefreshing = false
        progressbar?.translationY = 0f
        refreshScrollHeight = 0
        ((progressbar?.drawable) as AnimationDrawable).stop()
    }


    /**
     * 获取需要滑动部分的RecyclerView，可能是直接子view，也可能嵌套在一层ViewGroup中
     */
    private fun getCanScrollView() {
        // Child 1 must be a FrameLayout. The RecyclerView is looked for among its direct children
        // first, then one ViewGroup level below, and when several match the last one wins.
        val one = getChildAt(1) as FrameLayout
        for (i in 0 until one.childCount) {
            if (one.getChildAt(i) is RecyclerView) {
                canScrollView = one.getChildAt(i)
            }
        }
        if (canScrollView == null) {
            for (i in 0 until one.childCount) {
                if (one.getChildAt(i) is ViewGroup) {
                    val view = one.getChildAt(i) as ViewGroup
                    for (j in 0 until view.childCount) {
                        if (view.getChildAt(j) is RecyclerView) {
                            canScrollView = view.getChildAt(j)
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否显示性别的icon
     */
    public fun isShowChildSex(isShowSex: Boolean) {
        this.isShowSex = isShowSex
    }

    /**
     * Collapses the header over topScrollValue of scroll: the scale goes linearly from 1 to
     * minHeaderHeight/maxHeaderHeight, the x shift from 0 to rightScrollValue, the y shift from 0
     * to -topScrollValue, and the top bar alpha from 0 to 1.
     */
    private fun scrollUpHeaderChange(dy: Int) {
        if (scrollY < topScrollValue) {
            if (scrollY + dy > topScrollValue) {
                if (isShowSex) {
                    ivChildSex1?.visibility = View.GONE
                }
                setTopLayoutAlpha(1f)
                flHeader?.pivotY = 0f
                flHeader?.pivotX = maxHeaderHeight / 2f
                // 0.37313432 equals 25/67, the value the scale formula below gives once the scroll
                // reaches topScrollValue.
                flHeader?.scaleX = 0.37313432f
                flHeader?.scaleY = 0.37313432f
                flHeader?.translationX = rightScrollValue.toFloat()
                flHeader?.translationY = -topScrollValue.toFloat()
            } else {
                flHeader?.pivotY = 0f
                flHeader?.pivotX = maxHeaderHeight / 2f
                // Example in dp, with maxHeaderHeight 67, minHeaderHeight 25 and topScrollValue
                // 28: at a scroll of 14 the scale is 1 - 42*14/(28*67) ≈ 0.687 and the x shift is
                // 2.
                val s = 1 - (maxHeaderHeight - minHeaderHeight) * (scrollY + dy).toFloat() / (topScrollValue * maxHeaderHeight)
                flHeader?.scaleX = s
                flHeader?.scaleY = s
                flHeader?.translationX = (rightScrollValue * (scrollY + dy)).toFloat() / topScrollValue
                flHeader?.translationY = -(scrollY + dy).toFloat()
                setTopLayoutAlpha(scrollY.toFloat() / topScrollValue)
            }
        } else {
            // Past topScrollValue the header is held fully collapsed, and this is the only place
            // the status bar is switched with true.
            if (isShowSex) {
                ivChildSex1?.visibility = View.GONE
            }
            setTopLayoutAlpha(1f)
            setStatusBarColor(true)
            flHeader?.pivotY = 0f
            flHeader?.pivotX = maxHeaderHeight / 2f
            flHeader?.scaleX = 0.37313432f
            flHeader?.scaleY = 0.37313432f
            flHeader?.translationX = rightScrollValue.toFloat()
            flHeader?.translationY = -topScrollValue.toFloat()
        }
    }

    /**
     * Reverses the collapse while scrolling down. Targets (scrollY + dy) from 1 up to below
     * topScrollValue interpolate as on the way up, a target of 0 or less restores full size and
     * the expanded top bar, and targets at or above topScrollValue change nothing.
     */
    private fun scrollDownHeaderChange(dy: Int) {
        if (1 <= scrollY + dy && scrollY + dy < topScrollValue) {
            if (isShowSex) {
                ivChildSex1?.visibility = View.VISIBLE
            }
            setTopLayoutAlpha(scrollY.toFloat() / topScrollValue)
            flHeader?.pivotY = 0f
            flHeader?.pivotX = maxHeaderHeight / 2f
            val s2 = 1 - (maxHeaderHeight - minHeaderHeight) * (scrollY + dy).toFloat() / (topScrollValue * maxHeaderHeight)
            flHeader?.scaleX = s2
            flHeader?.scaleY = s2
            flHeader?.translationX = (rightScrollValue * (scrollY + dy)).toFloat() / topScrollValue
            flHeader?.translationY = -(scrollY + dy).toFloat()
        } else {
            if (scrollY + dy <= 0) {
                flHeader?.pivotY = 0f
                flHeader?.pivotX = maxHeaderHeight / 2f
                flHeader?.scaleX = 1f
                flHeader?.scaleY = 1f
                flHeader?.translationX = 0f
                flHeader?.translationY = 0f
                setTopLayoutAlpha(0f)
                setStatusBarColor(false)
            }
        }
    }

    /**
     * Both branches set a transparent color and differ only in the boolean passed to
     * StatusBarCompat; context must be an Activity for the cast.
     */
    private fun setStatusBarColor(isWhite: Boolean) {
        if (isWhite) {
            StatusBarCompat.setStatusBarColor(context as Activity, resources.getColor(R.color.transparent), false)
        } else {
            StatusBarCompat.setStatusBarColor(context as Activity, resources.getColor(R.color.transparent), true)
        }
    }

    /**
     * Exact values 0 and 1 swap which top bar is visible. Values in between only fade llTopParent
     * in and leave flTopLayout1 as it was, so the swap depends on the scroll reaching those ends.
     */
    private fun setTopLayoutAlpha(alphaValue: Float) {
        if (alphaValue == 0f) {
            flTopLayout1?.visibility = View.VISIBLE
            flTopLayout1?.alpha = 1f
            llTopParent?.visibility = View.GONE
            llTopParent?.alpha = 0f
        } else if (alphaValue == 1f) {
            flTopLayout1?.visibility = View.GONE
            flTopLayout1?.alpha = 0f
            llTopParent?.visibility = View.VISIBLE
            llTopParent?.alpha = 1f
        } else {
            if (llTopParent?.visibility == View.GONE) {
                llTopParent?.visibility = View.VISIBLE
            }
            llTopParent?.alpha = alphaValue
        }
    }

}
