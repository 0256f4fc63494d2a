/*
 * Lays out a long, vertically scrolling page and drives its scrolling as a nested-scroll parent.
 * onMeasure sizes the rows: it caps three RecyclerViews at one visible screen, gives the bottom
 * RecyclerView and ViewPager2 exactly the space left below the title, and stores the total height.
 * onNestedPreScroll takes each drag delta from a scrolling child and moves this view with
 * scrollBy, stopping where a tall row's top meets the bottom of the sibling llTopLayout so that
 * row scrolls its own items first. At the same time it slides, shrinks and fades a header view and
 * the menu icons between an expanded and a collapsed state. When the page rests at the top,
 * downward drags instead pull the parent FrameLayout down and stretch ivTopBg; onStopNestedScroll
 * then either springs back or starts a refresh that lasts until onRefreshFinished is called.
 */
package com.prirodex.xuetang.mainPage.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

class MyLinearLayoutScroll(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), NestedScrollingParent3 {

    /**
     * The context passed to the constructor must be an Activity, because this cast throws a
     * ClassCastException for any other Context type.
     */
    private var screenWidth = ScreenUtils.getScreenWidth(context as Activity) //屏幕宽度
    private var statusBarHeight = ScreenUtils.getStatusBarHeight(context) //状态栏高度
    private var mTopImageSpace = ScreenUtils.dip2px(context, 10F)
    /**
     * Height of the top background image, fixed at 44/75 of the screen width; for a 1080 px wide
     * screen that is 1080 * 44 / 75 = 633.6, truncated to 633.
     */
    private var mTopBgHeight = (screenWidth * 44F / 75).toInt()
    /**
     * Screen y of vTopBackGround's top when the page rests at its start. It is captured in
     * onLayout or onNestedPreScroll and serves both as the position that allows a pull-to-refresh
     * and as the limit a downward scroll is clamped to.
     */
    private var mVTopBgMaxMarginTop = 0
    /**
     * Screen y of the bottom of llTopLayout. A tall row counts as pinned when its top equals this
     * value, and ivAddFollow toggles when collectionMenu crosses it.
     */
    private var mTopLayoutBottom = 0
    /**
     * Subtracted, together with the status bar height, from the measured height to get the cap for
     * each row in onMeasure.
     */
    private var mountingTotalH = ScreenUtils.dip2px(context, 50F)
    /**
     * Fixed part of the height given to cl_one_two_content in onMeasure, before vTopBackGround's
     * measured height is added.
     */
    private var mOtherViewHeight =
        ScreenUtils.dip2px(context, 79F) + mTopBgHeight
    private var headerMaxValue = ScreenUtils.dip2px(context, 90F)
    private var headerChangeMax = ScreenUtils.dip2px(context, 70F)
    private var mTabLayoutHeight = ScreenUtils.dip2px(context, 102F)//mTabLayout 的高度
    private var mTabLayoutH = ScreenUtils.dip2px(context, 46F)//title 的高度
    private var backIconWidth = ScreenUtils.dip2px(context, 24F)
    private var oneDividerHeight = ScreenUtils.dip2px(context, 1F)
    /**
     * Vertical distance over which the header view moves, shrinks and fades. With pixel values of
     * 633 for the background, 63 for the status bar, 30 for the image space, 270 for the header
     * and 37 for the 12.5 dp term, it is 633 - 63 - 30 - 135 - 30 - 37 = 338.
     */
    private var moveMaxHeight =
        (mTopBgHeight - statusBarHeight - mTopImageSpace - headerMaxValue / 2.0F - mTopImageSpace - ScreenUtils.dip2px(
            context,
            12.5F
        )).toInt()
    /**
     * Horizontal distance the header travels to the left at full collapse.
     */
    private var moveMaxWidth = screenWidth - ScreenUtils.dip2px(context, 91.5F)
    /**
     * Every assignment, null included, subtracts backIconWidth from moveMaxWidth again and
     * recomputes horizontalRatio. The subtraction stacks with each set, and a later
     * setMoveMaxWidthValue call discards it.
     */
    var backMenu: ImageView? = null
    set(value) {
        field = value
        moveMaxWidth -= backIconWidth
        horizontalRatio = moveMaxWidth.toFloat() / moveMaxHeight
    }
    /**
     * Pixels of leftward header movement per pixel of upward movement, so the header follows a
     * straight diagonal. A property initializer writes the backing field directly, so backMenu's
     * setter does not run at construction and this ratio starts from the unreduced width.
     */
    private var horizontalRatio = moveMaxWidth.toFloat() / moveMaxHeight
    var functionMenu: ImageView? = null
    private var vHeaderView: View? = null
    var ivAddFollow: View? = null
    private var ivTopBg: ImageView? = null
    private var rvBottomContent: View? = null
    /**
     * Scale reduction per pixel of moveYValue. It is chosen so that at moveYValue == moveMaxHeight
     * the reduction is headerChangeMax / headerMaxValue, 70/90 ≈ 0.78, which leaves the header at
     * about 0.22 of its size, the same scale the full-collapse snap sets.
     */
    private var scaleChangeXY = headerChangeMax.toFloat()/(moveMaxHeight * headerMaxValue)
    var safflowerMenu: ImageView? = null//右上角吉祥花
    var tvChangeAccount: View? = null
    var changeAccountState = false//切换账号的标识符

    /**
     * Current header offsets in pixels. moveYValue stays between 0 (expanded) and moveMaxHeight
     * (collapsed), and moveXValue follows it through horizontalRatio.
     */
    private var moveXValue = 0
    private var moveYValue = 0
    private var moveScale = 0f
    /**
     * Running total of this view's own scrollBy calls, updated next to each one; it is compared
     * with mTotalHeight and oneScreenHeight to stop at the end of the content when rvBottomContent
     * is gone.
     */
    private var currentScrollHeight: Int = 0
    //RecyclerView 的高度是否超出可显示的最大高度
    private var firstRVBeyond = false
    /**
     * Each of these flags is set to true in onMeasure when its RecyclerView measures at least the
     * row cap. The shown code only ever sets them, never clears them.
     */
    private var secondRVBeyond = false
    private var thirdRVBeyond = false

    /**
     * Minimum vertical travel, in pixels, before dispatchTouchEvent lets nested pre-scrolling act.
     */
    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mPressDownY = 0
    /**
     * True from ACTION_DOWN until the finger has moved past mTouchSlop. While it is true,
     * onNestedPreScroll returns without consuming anything, so the scrolling child handles small
     * movements alone.
     */
    private var isStopNestedScroll = false
    /**
     * Set once the downward clamp in onNestedPreScroll has re-read mVTopBgMaxMarginTop and
     * mTopLayoutBottom, so they are re-read only on the first clamp after an upward step or a
     * non-clamping downward step.
     */
    private var isRefreshDistance = false//父布局继续滚动改变的值

    private var llTopLayout: View? = null

    private var rvBoutiqueCommend: RecyclerView? = null
    private var rvWeekNewCourse: RecyclerView? = null
    private var rvTopNews: RecyclerView? = null

    var collectionMenu: View? = null
    /**
     * Sum of all row heights from onMeasure, i.e. the full scrollable height of this view.
     */
    private var mTotalHeight: Int = 0
    /**
     * Height from the incoming height spec, treated as one visible screen.
     */
    private var oneScreenHeight: Int = 0
    private var vTopBackGround: View? = null
    private var vTabDivider1: View? = null
    private var vDivider1: View? = null

    //是否第一次设置 TopBackGround 的 MarginTop 和 TopLayout 的最大 MarginTop
    private var isFirstTopBGMMP = false
    /**
     * Same once-only capture flag, here for mTopLayoutBottom; both captures repeat while the
     * stored value is still zero or negative.
     */
    private var isFirstLLTLT = false
    /**
     * Pointer index recorded at ACTION_DOWN and checked in ACTION_MOVE through getPointerId.
     */
    private var currentPointer = 0
    /**
     * Compared with 0 in setViewAlphaChange to decide whether ivParentRank takes part in the fade.
     */
    var identityType = -1
    private var ivParentRank: ImageView? = null
    /**
     * Distance in pixels the content is currently pulled down, from 0 up to pullRefreshMax.
     */
    private var pullRefreshValue = 0
    private var progressbar: ImageView? = null
    /**
     * Release threshold: a pull of more than 100 px starts a refresh, and anything from 1 to 100
     * px springs back.
     */
    private var pullToRefresh = 100
    /**
     * Cap on pullRefreshValue; dragging further down past 300 px has no effect.
     */
    private var pullRefreshMax = 300
    private var onRefreshCallback: (() -> Unit)? = null
    /**
     * True for the whole pull gesture, from the first downward delta at the top until release or
     * the end of the refresh; while it is true every delta is consumed.
     */
    private var isPullRefresh = false
    /**
     * True from a release past the threshold until onRefreshFinished; all nested deltas are
     * swallowed in the meantime.
     */
    private var isRefreshing = false
    /**
     * Set on release after a pull, so the fling that follows (TYPE_NON_TOUCH) is consumed whole
     * instead of scrolling the content. It is cleared by the next call that gets past that check.
     */
    private var isNoTouchScroll = false

    /**
     * Replaces moveMaxWidth with the given value, adds mTopImageSpace to moveMaxHeight, and
     * recomputes both ratios from the new values. Each call adds the space again, and a later
     * backMenu assignment still subtracts backIconWidth from the value set here, so the order of
     * these calls changes the header's path.
     */
    fun setMoveMaxWidthValue(moveMaxWidth: Int) {
        moveMaxHeight += mTopImageSpace
        scaleChangeXY = headerChangeMax.toFloat() / (headerMaxValue * moveMaxHeight)
        this.moveMaxWidth = moveMaxWidth
        horizontalRatio = moveMaxWidth.toFloat() / moveMaxHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure measures every child first; the code below then re-measures selected
        // children with its own specs and overrides the final height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //压缩高度
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Cap for each tall row: the incoming height minus mountingTotalH and the status bar, e.g.
        // 2000 - 150 - 63 = 1787 px.
        val topBackGroundHeightSize = heightSize - mountingTotalH - statusBarHeight
        oneScreenHeight = heightSize
        // AT_MOST lets a short RecyclerView keep its natural height while a long one is limited to
        // the cap.
        val temHeightMeasureSpec =
            MeasureSpec.makeMeasureSpec(topBackGroundHeightSize, MeasureSpec.AT_MOST)
        var firstRecyclerViewH = 0
        rvBoutiqueCommend = findViewById(R.id.rvBoutiqueCommend)
        if (rvBoutiqueCommend?.visibility == View.VISIBLE) {
            //第一个 RecyclerView
            rvBoutiqueCommend?.measure(widthMeasureSpec, temHeightMeasureSpec)
            firstRecyclerViewH = rvBoutiqueCommend?.measuredHeight?:0
            // A row shorter than the cap keeps its measured height. A row at or above the cap is
            // flagged and counted at exactly the cap, which makes it one that pins and scrolls
            // internally in onNestedPreScroll.
            if (firstRecyclerViewH < topBackGroundHeightSize) {
            } else {
                firstRVBeyond = true
                firstRecyclerViewH = topBackGroundHeightSize
            }
        }

        var bottomMediaViewH = 0
        //mNestedSV 不可见时高度为 0
        val mediaFL = findViewById<View>(R.id.mNestedSV)
        // A gone or invisible media container is measured to zero so it adds no height; a visible
        // one gets an UNSPECIFIED spec and counts with its full natural height.
        if (mediaFL.visibility == View.GONE || mediaFL.visibility == View.INVISIBLE) {
            mediaFL.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            )
        } else {
            mediaFL.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED)
            )
            bottomMediaViewH = mediaFL.measuredHeight
        }
        val tlTitle: View = findViewById(R.id.tlTitle)
        // The title height counts only when the tab title is visible; it is taken out of the space
        // below so the tab pages end at the bottom of the screen.
        val actualLayoutHeight = if (tlTitle.visibility == View.VISIBLE) {
            mTabLayoutH
        } else {
            0
        }
        val vTopBackGround = findViewById<View>(R.id.vTopBackGround)
        // Measured first because its height feeds both the top margin of vBottomBackGround and the
        // height of cl_one_two_content.
        vTopBackGround.measure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec),
                MeasureSpec.AT_MOST
            )
        )
        val actualTopBackGroundHeight = vTopBackGround.measuredHeight
        val layoutParams1 = vTopBackGround.layoutParams as ConstraintLayout.LayoutParams
        // The margins are written into the existing layout params during measure, without a
        // requestLayout call, placing vTopBackGround just under the top image.
        layoutParams1.topMargin = mTopBgHeight - mTopImageSpace

        val vBottomBackGround = findViewById<View>(R.id.vBottomBackGround)
        val layoutParams2 = vBottomBackGround.layoutParams as ConstraintLayout.LayoutParams
        // Places vBottomBackGround right after the top background: mTopBgHeight - 2 *
        // mTopImageSpace + the top background's measured height.
        layoutParams2.topMargin =
            (mTopBgHeight - mTopImageSpace * 2 + actualTopBackGroundHeight).toInt()

        //测量和设置一行和两行的高度
        val topLayoutViewH = mOtherViewHeight + actualTopBackGroundHeight - mTopImageSpace
        // EXACTLY forces cl_one_two_content to the computed height, whatever its children ask for.
        val topLayoutMeasureSpec = MeasureSpec.makeMeasureSpec(topLayoutViewH, MeasureSpec.EXACTLY)
        val mTopFL = findViewById<View>(R.id.cl_one_two_content)
        mTopFL.measure(widthMeasureSpec, topLayoutMeasureSpec)

        var secondRecyclerViewH = 0
        //第二个 RecyclerView
        rvWeekNewCourse = findViewById(R.id.rvWeekNewCourse)
        // Same cap rule as the first RecyclerView.
        if (rvWeekNewCourse?.visibility == View.VISIBLE) {
            rvWeekNewCourse?.measure(widthMeasureSpec, temHeightMeasureSpec)
            secondRecyclerViewH = rvWeekNewCourse?.measuredHeight?:0
            if (secondRecyclerViewH < topBackGroundHeightSize) {
            } else {
                secondRVBeyond = true
                secondRecyclerViewH = topBackGroundHeightSize
            }
        }

        var thirdRecyclerViewH = 0
        //第三个 RecyclerView
        rvTopNews = findViewById(R.id.rvTopNews)
        if (rvTopNews?.visibility == View.VISIBLE) {
            rvTopNews?.measure(widthMeasureSpec, temHeightMeasureSpec)
            thirdRecyclerViewH = rvTopNews?.measuredHeight?:0
            if (thirdRecyclerViewH < topBackGroundHeightSize) {
            } else {
                thirdRVBeyond = true
                thirdRecyclerViewH = topBackGroundHeightSize
            }
        }

        var fourthRecyclerViewH = 0
        //第四个 RecyclerView
        val mRVImage = findViewById<RecyclerView>(R.id.rvBottomImage)
        // Height of everything above the tab area: the top block plus the three rows, each
        // possibly capped.
        val mTabLayoutTopSpace = topLayoutViewH + firstRecyclerViewH + secondRecyclerViewH +
                thirdRecyclerViewH
        // Space below the title. The bottom RecyclerView and the ViewPager2 are each given exactly
        // this much, e.g. 1787 - 138 = 1649 px when the title is 138 px tall, so once the tab area
        // pins they fill the rest of the screen.
        val tabLayoutStickH = topBackGroundHeightSize - actualLayoutHeight
        if (mRVImage.visibility == View.VISIBLE) {
            mRVImage.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tabLayoutStickH,
                MeasureSpec.EXACTLY))
            fourthRecyclerViewH = tabLayoutStickH
        } else {
            mRVImage.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.EXACTLY))
        }
        var fifthRecyclerViewH = 0
        //第五行 ViewPager
        val mViewPager = findViewById<ViewPager2>(R.id.mViewPager)
        if (mViewPager.visibility == View.VISIBLE) {
            mViewPager.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(tabLayoutStickH, MeasureSpec.EXACTLY)
            )
            fifthRecyclerViewH = tabLayoutStickH
        } else {
            mViewPager.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            )
        }
        // Every hidden row contributes 0, so mTotalHeight is exactly the content height that the
        // upward end-of-content check in onNestedPreScroll compares against.
        mTotalHeight =
            mTabLayoutTopSpace + fourthRecyclerViewH + fifthRecyclerViewH + bottomMediaViewH
        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(mTotalHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Caches the views the scroll logic touches. The parent must be a FrameLayout because four of
     * the lookups cast it, and those four views are searched for among the parent's descendants
     * rather than this layout's.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vTopBackGround = this.findViewById(R.id.vTopBackGround)
        vDivider1 = findViewById(R.id.vDivider1)
        llTopLayout = (parent as FrameLayout).findViewById(R.id.llTopLayout)
        vTabDivider1 = findViewById(R.id.vTabDivider1)
        progressbar = (parent as FrameLayout).findViewById(R.id.progressbar)
        ivTopBg = (parent as FrameLayout).findViewById(R.id.ivTopBg)
        ivParentRank = (parent as FrameLayout).findViewById(R.id.ivParentRank)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // Only ACTION_DOWN and ACTION_MOVE matter. The raw action is compared, so pointer actions
        // from extra fingers fall into the empty branch, and the event is always passed on to
        // super.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch re-arms the slop gate, so nested scrolling stays inert until the
                // finger moves far enough.
                isStopNestedScroll = true
                mPressDownY = ev.y.toInt()
                currentPointer = ev.actionIndex

            }
            MotionEvent.ACTION_MOVE -> {
                //在点击划动的时候
                if (ev != null) {
                    val moveY = ev.y.toInt()
                    // Example: with a slop of 24 px and a down at y=500, a move to y=520 keeps the
                    // gate closed and a move to y=530 opens it. Opening the gate also lets
                    // ancestors intercept touches again.
                    if (Math.abs(moveY - mPressDownY) > mTouchSlop && ev.getPointerId(currentPointer) != -1) {
                        requestDisallowInterceptTouchEvent(false)
                        isStopNestedScroll = false
                    }
                }
            }
            else -> {
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * One scratch rectangle shared by every getGlobalVisibleRect call in this class; each result
     * is copied into a local before the next call overwrites it.
     */
    private val mRect = Rect()
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Records the resting screen top of vTopBackGround after the first layout, and keeps
        // retrying while the recorded value is not positive.
        if (!isFirstTopBGMMP || mVTopBgMaxMarginTop <= 0) {
            vTopBackGround?.getGlobalVisibleRect(mRect)
            mVTopBgMaxMarginTop = mRect.top
            isFirstTopBGMMP = true
        }//只有第一次设置 TopBackGround 的 MarginTop
    }

    /**
     * Empty: all vertical movement is taken in onNestedPreScroll, so leftovers the child did not
     * consume are ignored here.
     */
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

    /**
     * Decides, before the child scrolls, how much of dy this view takes. It takes all of it during
     * a pull or refresh, part of it when snapping a row top onto the bar, none when a pinned row
     * should scroll its own items, and otherwise all of it by scrolling this view. Positive dy
     * moves content upward. The header collapse runs alongside the scroll branches rather than
     * instead of them.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Until the finger passes the touch slop, nothing is consumed and the child scrolls alone.
        if (isStopNestedScroll) return

        // Repeats onLayout's capture in case layout ran before a positive value could be read.
        if (!isFirstTopBGMMP || mVTopBgMaxMarginTop <= 0) {
            vTopBackGround?.getGlobalVisibleRect(mRect)
            mVTopBgMaxMarginTop = mRect.top
            isFirstTopBGMMP = true
        }//只有第一次设置 TopBackGround 的 MarginTop
        // The bar bottom is captured on the first nested scroll and kept afterward, except for the
        // re-read in the downward clamp.
        if (!isFirstLLTLT || mTopLayoutBottom <= 0) {
            llTopLayout?.getGlobalVisibleRect(mRect)
            mTopLayoutBottom = mRect.bottom
            isFirstLLTLT = true
        }
        // While a refresh is running the content is frozen: every delta is consumed and nothing
        // moves.
        if (isRefreshing) {
            consumed[1] = dy
            return
        }
        vTopBackGround?.getGlobalVisibleRect(mRect)
        val vTopBackGroundRect = mRect.top

        // Swallows the fling that follows a released pull, so the page does not scroll after
        // springing back.
        if ((type == ViewCompat.TYPE_NON_TOUCH && isNoTouchScroll)) {
            consumed[1] = dy
            return
        }

        isNoTouchScroll = false

        // A pull starts on a downward drag only if one is already running, or if the background
        // sits at its rest position, a refresh callback is registered and the header is fully
        // expanded.
        if (dy < 0 && (isPullRefresh || (
            //只有当上方回弹到顶部的时候，才能触摸下拉刷新
                    vTopBackGroundRect == mVTopBgMaxMarginTop &&
                    onRefreshCallback != null && moveYValue == 0)
                    )) {
            isPullRefresh = true
            // Example: at a pullRefreshValue of 280, a dy of -50 would give 330, so the value is
            // clamped to 300; once it is at 300, further downward deltas are ignored.
            if (pullRefreshValue < pullRefreshMax) {
                //当每次滑动的值比 pullRefreshMax 大 且 pullRefreshValue 比 pullRefreshMax 小
                if (pullRefreshValue - dy > pullRefreshMax && pullRefreshValue < pullRefreshMax) {
                    pullRefreshValue = pullRefreshMax
                } else {
                    pullRefreshValue -= dy
                }
                // Scrolling the parent to a negative y shifts all of its content, this view
                // included, down by pullRefreshValue, while ivTopBg is stretched to match.
                refreshTopBgChange()
                (parent as FrameLayout).scrollTo(0, -pullRefreshValue)
            }
        }

        //下拉刷新过程中向上滑动，收回下拉的距离
        if (isPullRefresh && dy > 0) {
                // Example: with 40 px pulled and a dy of 60, 40 - 60 < 0, so the value becomes 0
                // rather than -20.
                if (pullRefreshValue > 0) {
                    //收回的距离超过 pullRefreshValue 时归零
                    if (pullRefreshValue - dy < 0 && pullRefreshValue > 0) pullRefreshValue = 0
                    else pullRefreshValue -= dy
                    refreshTopBgChange()
                    (parent as FrameLayout).scrollTo(0, -pullRefreshValue)
                }
        }

        // For as long as the pull lasts, the whole delta is consumed so the child does not scroll
        // under the pulled content.
        if (isPullRefresh) {
            consumed[1] = dy
            return
        }


        // Upward: the header collapse below consumes nothing; the scroll logic after it decides
        // what this view consumes.
        if (dy > 0) {
            // 向上滑动
            isRefreshDistance = false
            // The header collapses only while moveYValue is below moveMaxHeight; once it gets
            // there it stays collapsed until a downward scroll.
            if (moveYValue < moveMaxHeight) {
                // A delta that would reach or pass the end snaps straight to the collapsed state:
                // full offsets, scale 1 - headerChangeMax/headerMaxValue and alpha 1, which also
                // switches the icons to their collapsed images.
                if (moveYValue + dy >= moveMaxHeight) {
                    if (moveYValue != moveMaxHeight) {
                        moveXValue = moveMaxWidth
                        vHeaderView?.translationX = -moveMaxWidth.toFloat()
                        vHeaderView?.translationY = -moveMaxHeight.toFloat()
                        vHeaderView?.pivotX = (headerMaxValue.toFloat() / 2)
                        vHeaderView?.pivotY = 0F
                        vHeaderView?.scaleX = (1 - headerChangeMax.toFloat() / headerMaxValue)
                        vHeaderView?.scaleY = (1 - headerChangeMax.toFloat() / headerMaxValue)
                    }
                    moveXValue = moveMaxWidth
                    moveYValue = moveMaxHeight
                    llTopLayout?.alpha = 1.0F
                    setViewAlphaChange(1F)
                } else {
                    // Partial step: offsets, scale and alpha follow moveYValue linearly. With
                    // moveMaxHeight 338 and moveYValue 169, alpha is 0.5 and the scale is 1 - 169
                    // * 0.78 / 338 ≈ 0.61, halfway between 1 and the collapsed 0.22.
                    this.moveYValue += dy
                    this.moveXValue = (this.moveYValue * (horizontalRatio)).toInt()
                    this.moveScale = this.moveYValue * scaleChangeXY
                    // The pivot is at x = headerMaxValue / 2 and at the header's top edge, so the
                    // header shrinks toward its top.
                    vHeaderView?.pivotX = (headerMaxValue.toFloat() / 2)
                    vHeaderView?.pivotY = 0F
                    vHeaderView?.scaleX = (1 - moveScale)
                    vHeaderView?.scaleY = (1 - moveScale)
                    vHeaderView?.translationX = -this.moveXValue.toFloat()
                    vHeaderView?.translationY = -this.moveYValue.toFloat()
                    val alpha = this.moveYValue.toFloat() / moveMaxHeight
                    llTopLayout?.alpha = alpha
                    setViewAlphaChange(alpha)
                }
            }

            // Without bottom content the page ends at its last row. Example: with mTotalHeight
            // 4000, a screen of 2000 px, 1950 px already scrolled and a dy of 80, only 50 px are
            // scrolled and consumed, landing exactly at 2000.
            if (rvBottomContent?.visibility == View.GONE) {
                if ((currentScrollHeight + oneScreenHeight < mTotalHeight) && (currentScrollHeight + oneScreenHeight + dy >= mTotalHeight)
                ) {
                    scrollBy(0, mTotalHeight - oneScreenHeight - currentScrollHeight)
                    consumed[1] = mTotalHeight - oneScreenHeight - currentScrollHeight
                    currentScrollHeight += (mTotalHeight - oneScreenHeight - currentScrollHeight)
                    return
                }
            }

            // At the end of the content, return without consuming so the child may take the delta.
            if (rvBottomContent?.visibility == View.GONE && currentScrollHeight + oneScreenHeight == mTotalHeight
            ) {
                return
            }

            // Shows ivAddFollow once collectionMenu's bottom has moved above the bar bottom; the
            // downward branch hides it again.
            if (collectionMenu != null) {
                collectionMenu?.getGlobalVisibleRect(mRect)
                if (mRect.bottom < mTopLayoutBottom) {
                    ivAddFollow?.visibility = View.VISIBLE
                }
            }

            rvBoutiqueCommend?.getGlobalVisibleRect(mRect)
            val boutiqueCommendTop = mRect.top
            rvWeekNewCourse?.getGlobalVisibleRect(mRect)
            val weekNewCourseTop = mRect.top
            rvTopNews?.getGlobalVisibleRect(mRect)
            val topNewsTop = mRect.top
            vTabDivider1?.getGlobalVisibleRect(mRect)
            val vTabDivider1Top = mRect.top

            // A capped row whose top sits on the bar is pinned. The parent scrolls only when the
            // row cannot scroll its items any further; otherwise nothing is consumed and the row
            // scrolls itself. The visibility check only passes for a non-null row, which the !!
            // relies on.
            if (firstRVBeyond &&
                rvBoutiqueCommend?.visibility == View.VISIBLE && boutiqueCommendTop == mTopLayoutBottom
            ) {
                if (!(rvBoutiqueCommend?.canScrollVertically(1)!!)) {
                    scrollBy(0, dy)
                    consumed[1] = dy
                    currentScrollHeight += dy
                }
                return
            }

            // Snap: if this delta would carry the row's top past the bar, scroll only up to the
            // bar. Example: top 520, bar bottom 500, dy 40: 480 <= 500 and 520 > 500, so 20 px are
            // scrolled and consumed, leaving 20 for the child.
            if (firstRVBeyond && rvBoutiqueCommend?.visibility == View.VISIBLE && (boutiqueCommendTop - dy) <= mTopLayoutBottom
                && boutiqueCommendTop > mTopLayoutBottom) {
                scrollBy(0, boutiqueCommendTop - mTopLayoutBottom)
                consumed[1] = boutiqueCommendTop - mTopLayoutBottom
                currentScrollHeight += (boutiqueCommendTop - mTopLayoutBottom)
                return
            }

            // Same pin and snap rules for the second row.
            if (secondRVBeyond &&
                rvWeekNewCourse?.visibility == View.VISIBLE && weekNewCourseTop == mTopLayoutBottom
            ) {
                if (!(rvWeekNewCourse?.canScrollVertically(1)!!)) {
                    scrollBy(0, dy)
                    consumed[1] = dy
                    currentScrollHeight += dy
                }
                return
            }

            if (secondRVBeyond && rvWeekNewCourse?.visibility == View.VISIBLE && (weekNewCourseTop - dy) <= mTopLayoutBottom
                && weekNewCourseTop > mTopLayoutBottom
            ) {
                scrollBy(0, weekNewCourseTop - mTopLayoutBottom)
                consumed[1] = weekNewCourseTop - mTopLayoutBottom
                currentScrollHeight += (weekNewCourseTop - mTopLayoutBottom)
                return
            }

            // The third row also pins. When it cannot scroll further, the parent continues only if
            // the bottom content is visible; with the bottom content gone, nothing is consumed.
            if (thirdRVBeyond &&
                rvTopNews?.visibility == View.VISIBLE && topNewsTop == mTopLayoutBottom
            ) {
                if (!(rvTopNews?.canScrollVertically(1)!!) &&
                    rvBottomContent?.visibility == View.GONE) {
                    return
                }
                if (!(rvTopNews?.canScrollVertically(1)!!) &&
                    rvBottomContent?.visibility == View.VISIBLE) {
                    scrollBy(0, dy)
                    consumed[1] = dy
                    currentScrollHeight += dy
                    return
                }
                return
            }
            if (thirdRVBeyond && rvTopNews?.visibility == View.VISIBLE && (topNewsTop - dy) <= mTopLayoutBottom
                && topNewsTop > mTopLayoutBottom) {
                scrollBy(0, topNewsTop - mTopLayoutBottom)
                consumed[1] = topNewsTop - mTopLayoutBottom
                currentScrollHeight += (topNewsTop - mTopLayoutBottom)
                return
            }


            // Once vTabDivider1 is on the bar the tab area is pinned, and the whole delta is left
            // unconsumed for the child.
            if (rvBottomContent?.visibility == View.VISIBLE && vTabDivider1Top == mTopLayoutBottom) {
                return
            }
            // Snaps the divider onto the bar, with the same arithmetic as the row snaps.
            if (rvBottomContent?.visibility == View.VISIBLE && (vTabDivider1Top - dy) <= mTopLayoutBottom) {
                if (vTabDivider1Top > mTopLayoutBottom) {
                    scrollBy(0, vTabDivider1Top - mTopLayoutBottom)
                    consumed[1] = vTabDivider1Top - mTopLayoutBottom
                    currentScrollHeight +=(vTabDivider1Top - mTopLayoutBottom)
                    return
                }
            }
            // When no pin or snap applies, this view scrolls the whole delta.
            scrollBy(0, dy)
            consumed[1] = dy
            currentScrollHeight += dy
        } else if (dy < 0) {
            //向下滑动
            vTopBackGround?.getGlobalVisibleRect(mRect)
            // Despite its name this holds the top of vTopBackGround. The header expands only while
            // that top is still below the bar bottom.
            val vTopBackGroundRectBottom = mRect.top
            if (vTopBackGroundRectBottom > mTopLayoutBottom) {
                if (moveYValue > 0) {
                    // A delta that would drop below zero snaps to the expanded state: no offset,
                    // full scale, alpha 0 and the expanded icons.
                    if (moveYValue + dy < 0) {
                        vHeaderView?.translationY = 0F
                        vHeaderView?.translationX = 0F
                        moveXValue = 0
                        moveYValue = 0
                        vHeaderView?.pivotX = (headerMaxValue.toFloat() / 2)
                        vHeaderView?.pivotY = 0F
                        vHeaderView?.scaleX = (1.0F)
                        vHeaderView?.scaleY = (1.0F)
                        llTopLayout?.alpha = 0F
                        setViewAlphaChange(0F)
                    } else {
                        // Mirror of the upward partial step. Here moveYValue + dy stays at or
                        // above 0, and reaching exactly 0 gives alpha 0, which setViewAlphaChange
                        // treats as the expanded state.
                        moveYValue += dy
                        this.moveXValue = (this.moveYValue * (horizontalRatio)).toInt()
                        this.moveScale = this.moveYValue * scaleChangeXY
                        vHeaderView?.pivotX = (headerMaxValue.toFloat() / 2)
                        vHeaderView?.pivotY = 0F
                        vHeaderView?.scaleX = (1 - moveScale)
                        vHeaderView?.scaleY = (1 - moveScale)
                        vHeaderView?.translationX = -this.moveXValue.toFloat()
                        vHeaderView?.translationY = -this.moveYValue.toFloat()
                        val alpha = this.moveYValue.toFloat() / moveMaxHeight
                        llTopLayout?.alpha = alpha
                        setViewAlphaChange(alpha)
                    }
                }
            }

            // Hides ivAddFollow when collectionMenu comes back down to or below the bar.
            if (collectionMenu != null) {
                collectionMenu?.getGlobalVisibleRect(mRect)
                if (mRect.bottom >= mTopLayoutBottom) {
                    ivAddFollow?.visibility = View.GONE
                }
            }

            // Clamps so vTopBackGround's top lands exactly on its rest position. Example: rest
            // 300, top 280, dy -40: 320 >= 300, so scrollBy(-20) runs and consumed[1] becomes -20,
            // with the rest left for the child. If the top is already below rest, the positive
            // difference is scrolled back without being recorded as consumed.
            if (vTopBackGroundRectBottom - dy >= mVTopBgMaxMarginTop) {
                if (vTopBackGroundRectBottom - mVTopBgMaxMarginTop > 0) {
                    scrollBy(0, vTopBackGroundRectBottom - mVTopBgMaxMarginTop)
                    currentScrollHeight += vTopBackGroundRectBottom - mVTopBgMaxMarginTop
                } else if (vTopBackGroundRectBottom - mVTopBgMaxMarginTop < 0) {
                    scrollBy(0, (vTopBackGroundRectBottom - mVTopBgMaxMarginTop))
                    consumed[1] = (vTopBackGroundRectBottom - mVTopBgMaxMarginTop)
                    currentScrollHeight += (vTopBackGroundRectBottom - mVTopBgMaxMarginTop)
                } else {
                    //为零的时候
                }
                // On the first arrival at rest, both marks are re-read from the current screen;
                // the flag is cleared by any upward delta or non-clamping downward delta.
                if (!isRefreshDistance) {
                    isRefreshDistance = true
                    vTopBackGround?.getGlobalVisibleRect(mRect)
                    mVTopBgMaxMarginTop = mRect.top
                    llTopLayout?.getGlobalVisibleRect(mRect)
                    mTopLayoutBottom = mRect.bottom
                }
                return
            } else {
                isRefreshDistance = false
                rvBoutiqueCommend?.getGlobalVisibleRect(mRect)
                val boutiqueCommendTop = mRect.top
                rvWeekNewCourse?.getGlobalVisibleRect(mRect)
                val weekNewCourseTop = mRect.top
                rvTopNews?.getGlobalVisibleRect(mRect)
                val topNewsTop = mRect.top

                vTabDivider1?.getGlobalVisibleRect(mRect)
                val vTabDivider1Top = mRect.top

                // Downward pins mirror the upward ones using canScrollVertically(-1): a pinned row
                // first scrolls its own items back to their start.
                if (firstRVBeyond &&
                    rvBoutiqueCommend?.visibility == View.VISIBLE && boutiqueCommendTop == mTopLayoutBottom
                ) {
                    if (!(rvBoutiqueCommend?.canScrollVertically(-1)!!)) {
                        scrollBy(0, dy)
                        consumed[1] = dy
                        currentScrollHeight += dy
                    }
                    return
                }

                // Example: top 480, bar 500, dy -40: 520 >= 500 and 480 < 500, so scrollBy(-20)
                // runs and consumed[1] becomes -20.
                if (firstRVBeyond && rvBoutiqueCommend?.visibility == View.VISIBLE && (boutiqueCommendTop - dy) >= mTopLayoutBottom
                    && boutiqueCommendTop < mTopLayoutBottom) {
                    scrollBy(0, -(mTopLayoutBottom - boutiqueCommendTop))
                    consumed[1] = -(mTopLayoutBottom - boutiqueCommendTop)
                    currentScrollHeight -= (mTopLayoutBottom - boutiqueCommendTop)
                    return
                }



                // Same downward pin and snap rules for the second row.
                if (secondRVBeyond &&
                    rvWeekNewCourse?.visibility == View.VISIBLE && weekNewCourseTop == mTopLayoutBottom
                ) {
                    if (!(rvWeekNewCourse?.canScrollVertically(-1)!!)) {
                        scrollBy(0, dy)
                        consumed[1] = dy
                        currentScrollHeight += dy
                    }
                    return
                }
                if (secondRVBeyond && rvWeekNewCourse?.visibility == View.VISIBLE && (weekNewCourseTop - dy) >= mTopLayoutBottom
                    && weekNewCourseTop < mTopLayoutBottom) {
                    scrollBy(0, -(mTopLayoutBottom - weekNewCourseTop))
                    consumed[1] = -(mTopLayoutBottom - weekNewCourseTop)
                    currentScrollHeight -= (mTopLayoutBottom - weekNewCourseTop)
                    return
                }


                // Same downward pin and snap rules for the third row.
                if (thirdRVBeyond &&
                    rvTopNews?.visibility == View.VISIBLE && topNewsTop == mTopLayoutBottom
                ) {
                    if (!(rvTopNews?.canScrollVertically(-1)!!)) {
                        scrollBy(0, dy)
                        consumed[1] = dy
                        currentScrollHeight += dy
                    }
                    return
                }

                if (thirdRVBeyond && rvTopNews?.visibility == View.VISIBLE && (topNewsTop - dy) >= mTopLayoutBottom
                    && topNewsTop < mTopLayoutBottom) {
                    scrollBy(0, -(mTopLayoutBottom - topNewsTop))
                    consumed[1] = -(mTopLayoutBottom - topNewsTop)
                    currentScrollHeight -= (mTopLayoutBottom - topNewsTop)
                    return
                }


                // In the pinned tab area, the parent scrolls down only when rvBottomContent is at
                // its start. With rvBottomContent null or gone, these visibility checks fail and
                // the last branch scrolls the whole delta.
                if (rvBottomContent?.visibility == View.VISIBLE && vTabDivider1Top == mTopLayoutBottom
                ) {
                    if (!(rvBottomContent?.canScrollVertically(-1)!!)) {
                        scrollBy(0, dy)
                        consumed[1] = dy
                        currentScrollHeight += dy
                    }
                } else if (rvBottomContent?.visibility == View.VISIBLE && (vTabDivider1Top - dy) >= mTopLayoutBottom
                ) {
                    // If the divider is above the bar, snap it back down onto the bar; if it is
                    // already at or below the bar, scroll the whole delta.
                    if (vTabDivider1Top < mTopLayoutBottom) {
                        scrollBy(0, vTabDivider1Top - mTopLayoutBottom)
                        consumed[1] = vTabDivider1Top - mTopLayoutBottom
                        currentScrollHeight += (vTabDivider1Top - mTopLayoutBottom)
                        return
                    } else {
                        scrollBy(0, dy)
                        consumed[1] = dy
                        currentScrollHeight += dy
                    }
                } else {
                    scrollBy(0, dy)
                    consumed[1] = dy
                    currentScrollHeight += dy
                }
            }
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {

    }

    /**
     * Accepts any vertical nested scroll from any descendant, for both touch and non-touch types;
     * scrolls that are only horizontal are declined.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    /**
     * Runs at the end of each nested scroll. After a pull it snaps the parent back to 0 and arms
     * the fling swallow; a pull beyond pullToRefresh with a callback registered starts a refresh,
     * and anything else just ends the pull.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        if (pullRefreshValue > 0) {
            isNoTouchScroll = true
            (parent as FrameLayout).scrollTo(0, 0)
            // Example: a release at 150 px starts a refresh, while one at 80 px springs back.
            // progressbar must hold an AnimationDrawable, because the non-null cast throws
            // otherwise. pullRefreshValue is reset here, but isPullRefresh stays true until
            // onRefreshFinished.
            if (pullRefreshValue > pullToRefresh && onRefreshCallback != null) {
                isRefreshing = true
                progressbar?.translationY = 100F
                pullRefreshValue = 0
                (progressbar?.drawable as AnimationDrawable).start()
                onRefreshCallback?.invoke()
            } else {
                isPullRefresh = false
                pullRefreshValue = 0
            }
            // With pullRefreshValue now 0, both scales of ivTopBg return to 1.
            refreshTopBgChange()
        } else {
            // With no pull distance, this only clears the pull flag.
            isPullRefresh = false
        }
    }

    //刷新结束需要取消之前的回弹
    fun onRefreshFinished() {
        (progressbar?.drawable as AnimationDrawable).stop()
        // Hosts call this when their refresh work ends; until then isRefreshing makes
        // onNestedPreScroll swallow every delta. Like the start, it requires an AnimationDrawable
        // on progressbar.
        progressbar?.translationY = 0F
        isPullRefresh = false
        isRefreshing = false
        pullRefreshValue = 0
    }

    /**
     * Registering null also disables pull-to-refresh, since a pull can only start while a callback
     * is present.
     */
    fun onRefreshCallback(onRefreshCallback: (() -> Unit)?) {
        this.onRefreshCallback = onRefreshCallback
    }


    /**
     * Grows the top image by the pull distance on each axis around the pivot (centre,
     * mTopBgHeight). Example: width 1080, height 633 and a pull of 300 give scaleX 1380/1080 ≈
     * 1.28 and scaleY 933/633 ≈ 1.47; at a pull of 0 both are 1.
     */
    private fun refreshTopBgChange() {
        ivTopBg?.pivotX = screenWidth / 2F
        ivTopBg?.pivotY = (mTopBgHeight).toFloat()
        ivTopBg?.scaleX = (pullRefreshValue + screenWidth).toFloat() / screenWidth
        ivTopBg?.scaleY = (pullRefreshValue + mTopBgHeight).toFloat() / mTopBgHeight
    }


    /**
     * Sets the view that the header logic moves, shrinks and fades; until it is set, those updates
     * are skipped through the ?. calls.
     */
    fun setHeaderView(vHeaderView: View) {
        this.vHeaderView = vHeaderView
    }

    /**
     * With null, the checks on rvBottomContent match neither GONE nor VISIBLE, so neither the
     * end-of-content stop nor the tab-area pin applies.
     */
    fun setBottomRecyclerView(rvBottomContent: View?) {
        this.rvBottomContent = rvBottomContent
    }

    var tvUserName: View? = null
    /**
     * Maps header progress to the surrounding chrome. Only exactly 1 or 0 switches icon images and
     * the user name. Both values come from the snaps or from a downward step landing exactly on 0;
     * partial upward steps always give a value strictly between 0 and 1 and only fade.
     */
    private fun setViewAlphaChange(alpha: Float) {
        if (alpha == 1F) {
            backMenu?.alpha = 1F
            backMenu?.setImageResource(R.drawable.normal_back)
            functionMenu?.alpha = 1F
            functionMenu?.setImageResource(R.mipmap.share_black_icon)
            safflowerMenu?.alpha = 1F
            safflowerMenu?.setImageResource(R.mipmap.black_little_safflower_logo)
            tvUserName?.visibility = View.VISIBLE
            ivParentRank?.visibility = View.GONE
            // When changeAccountState is set, the collapsed state hides tvChangeAccount, the
            // expanded state hides it and resets its alpha, and partial fades show it again.
            if (changeAccountState) {
                tvChangeAccount?.visibility = View.GONE
            }

        } else if (alpha == 0F) {
            backMenu?.alpha = 1F
            backMenu?.setImageResource(R.drawable.white_back)
            functionMenu?.alpha = 1F
            functionMenu?.setImageResource(R.mipmap.main_pager_share_icon)
            safflowerMenu?.alpha = 1F
            // ivParentRank's alpha is restored only for identityType 0, and its visibility is left
            // as it was.
            if (identityType == 0) {
                ivParentRank?.setAlpha(1f)
            }
            safflowerMenu?.setImageResource(R.mipmap.white_little_safflower_logo)
            tvUserName?.visibility = View.INVISIBLE
            if (changeAccountState) {
                tvChangeAccount?.visibility = View.GONE
                tvChangeAccount?.alpha = 1F
            }
        } else {
            backMenu?.setAlpha(alpha)
            if (changeAccountState) {
                tvChangeAccount?.setAlpha(alpha)
            }
            functionMenu?.setAlpha(alpha)
            safflowerMenu?.setAlpha(alpha)
            ivParentRank?.setAlpha(alpha)
            // The user name is shown only in the fully collapsed state.
            if (tvUserName != null && tvUserName?.visibility == View.VISIBLE) {
                tvUserName?.visibility = View.INVISIBLE
            }
            // The rank view reappears mid-fade only for identityType 0, after the collapsed state
            // has hidden it.
            if (ivParentRank?.visibility == View.GONE && identityType == 0) {
                ivParentRank?.visibility = View.VISIBLE
            }
            if (tvChangeAccount?.visibility == View.GONE && changeAccountState) {
                tvChangeAccount?.visibility = View.VISIBLE
            }
        }

    }




}
