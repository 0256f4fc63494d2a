/*
 * Drives a collapsing profile header: a vertical LinearLayout that, as nested-scroll parent of the
 * current RecyclerView, shifts itself up with scrollTo until a tab view meets the bottom of a top
 * bar, shrinking and sliding a large avatar and fading bars along the way. Nested pre-scroll
 * deltas and, for drags that start outside the list, raw touch deltas passed through handlerScroll
 * both feed scrollImp, which keeps moveTopTemp, scrollTotalX/Y and currentScale in step. Pulling
 * down while the tab rests at tabLayoutInitPosition enters a pull-to-refresh mode that scrolls the
 * parent ConstraintLayout down and enlarges a background image. A release past 200 px starts a
 * progress animation and the refresh callback, after which finishedRefreshed must be called. Views
 * are found in onAttachedToWindow by fixed child positions in the parent, and onMeasure sizes the
 * layout from flags the host sets.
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
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * Must be created with an Activity context, since init casts it, and must sit inside a
 * ConstraintLayout whose children match the casts in onAttachedToWindow; its own first child must
 * be a FrameLayout.
 */
@Suppress("unused")
class MyNestedScrollView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs),
    NestedScrollingParent3 {
    /**
     * Header block measured separately in onMeasure; its top margin is set to the 56 dp bar plus
     * the status bar height once attached.
     */
    private var ctlTopParent: FrameLayout? = null
    /**
     * The list whose scrolling drives the header; touch and nested scroll handling fall back to
     * the superclass or do nothing while it is null or has no layout manager, and scrollImp casts
     * that manager to LinearLayoutManager.
     */
    private var currentRecyclerView: RecyclerView? = null
    private var tvAddCollection: TextView? = null
    /**
     * Sticky tab; its global top, compared with tabLayoutInitPosition and the top bar bottom,
     * selects the scrolling branches.
     */
    private var tvTabLayout: View? = null
    /**
     * Top bar in the parent; its global bottom is the line the tab stops at when collapsed, and
     * its alpha follows moveTopTemp / moveMaxTop as the header collapses.
     */
    private var llTopLayout: LinearLayout? = null
    private var tvUserName: TextView? = null
    private var ivUserHeader: View? = null
    private var ivBackIcon: ImageView? = null
    private var tvHideIdentity: TextView? = null
    private var tvChangeIdentity: TextView? = null
    private var vRefreshLine: View? = null
    private var llGiveFlower: LinearLayout? = null
    private var ivSafflower: ImageView? = null
    private var ivAuthenticLogo: ImageView? = null
    private var ivMoreFunction: ImageView? = null
    private var ivAddFollow: ImageView? = null
    private var ivProgressbar: ImageView? = null
    private var ivTopBg: ImageView? = null
    private var flParentBigHeader: FrameLayout? = null
    private var screenWidth = 0
    /**
     * Equals the screen width; used both as the base size for scaling the top background and as
     * its pivotY.
     */
    private var bgImageValue = 0
    private var statusBarHeight = 0
    /**
     * Avatar scale: 1 when expanded, headerMinWidth / headerMaxWidth (25 dp / 90 dp, about 0.28)
     * when fully collapsed.
     */
    private var currentScale = 0F
    private var firstMeasureSpec = 0
    private var scrollTotalX = 0F //页面滚动的总距离(移动距离)
    private var scrollTotalY = 0F //页面滚动的总距离(移动距离)
    private var childMarginHeight = 0 //发帖和创建视频的高度
    private var moveMaxWidth = 0 //整个移动过程中宽度方面的移动的最大值
    private var headerMaxWidth = 0 //头像的最大宽度
    private var multiTenValue = 0 //10的整十倍值
    private var moveMaxTop = 0 //整个移动过程中高度方面的移动的最大值
    private var existChildHeight = 0 //存在创建的高度
    private var existPublishHeight = 0 //存在发帖，没有创建的高度
    private var headerMinWidth = 0 //缩放完成图片的大小
    private var otherLookAddWidth = 0 //别人主页右边多一个关注按钮，主页往下移动，增加的距离
    private var measureTopHeight = 0
    private var ctlTopParentMargin = 0
    /**
     * Kept in step with scrollTo(0, moveTopTemp); the avatar animates only while it lies between 0
     * and moveMaxTop.
     */
    private var moveTopTemp = 0 //向上移动的距离，主要用于判断此时tab停留的位置距离布局的高度
    private var tempHeight = 0f //当前头像的宽或高
    private var orientationDistance = 0f //水平方向移动的距离
    private var bigSmallDistance = 0f //头像缩小距离
    private var ctlContentHeightTemp = 0 //做差值使用
    private var operateOne = false //下拉刷新操作一次
    private var isAutoScrolling = false //是否处于自动下拉刷新中

    private var isPullToRefresh = false //是否开启某区域的下拉刷新
    private var mTouchSlop = 0
    private var downY = 0F //这个值不是固定的，随着向下滑动时，需要重赋值
    private var mLastMotionY = 0F //是滑动手势的一个起点值固定
    /**
     * Capped at 300 px by scrollImp; a release above 200 px triggers a refresh.
     */
    private var marginTopTemp = 0 // 根据滑动距离向上或向下平移后， 使用此变量记录移动的最终的y距离
    private var mIsBeingDragged = false //当前view是否处于拖动状态。true表示midView处于拖动滚动状态
    /**
     * Zero means not yet known, and onLayout, onInterceptTouchEvent and onNestedPreScroll re-read
     * it from the tab's global rect while it is zero; onMeasure shifts it when content heights
     * change.
     */
    var tabLayoutInitPosition = 0 //第一次运行时,tab初始化的位置
    private var existChild = false //存在子类
    private var existPublishContent = false //存在发布内容
    var isRefreshDistance = false //如果是在lp移动过程中刷新，需要变更tab的第一次抵达的移动距离

    /**
     * onMeasure turns 0 into 2 and adds existPublishHeight to the tab start, and turns 3 into 4
     * and subtracts it; while the value is 4 the measured height also drops by existPublishHeight.
     */
    var isReloadData = -1// 0：存在子类拍摄，存在发布课文；已经拍摄一个子类，在移动范围之内， 或刷新数据会回这里; 1:已经拍摄一个子类，已经移动过范围， 或刷新数据会回当前的值; 2:已经刷新过存在子类拍摄的数据; 3:存在子类拍摄，没有发布课文,移动范围之内的并且存在发布; 4:已经刷新过没有存在子类拍摄但是存在发布的数据
    /**
     * existChild as of the previous measure, so the child height is added to or removed from the
     * tab start only when the flag changes.
     */
    var previousHasChild = false //是否创建过子类
    private var isOtherLook = false
    private var isChangeIdentityShow = true //名字替换按钮是否显示
    private var isHideCurrentIdentityShow = true //隐藏当前身份按钮是否显示
    private var refreshCallBack: (() -> Unit)? = null
    /**
     * Set in init so the first nested scroll or intercepted touch re-reads the tab start even
     * after onLayout has set it.
     */
    private var setTabLayoutFist = false //是否第一次获取到tablayout的位置
    /**
     * True once setTopShowState has applied the collapsed look; it keeps each look from being
     * applied twice in a row.
     */
    private var showStateOperate = false //显示状态操作一次
    private var isShowIdentityLogo = false //是否为官方认证
    fun setTabLayoutView(tabLayout: View) {
        this.tvTabLayout = tabLayout
    }

    fun setExistChild(existChild: Boolean) {
        this.existChild = existChild
    }

    fun setExistPublish(existPublishContent: Boolean) {
        this.existPublishContent = existPublishContent
    }

    fun setChangeIdentityShow(isChangeIdentityShow: Boolean) {
        this.isChangeIdentityShow = isChangeIdentityShow
    }

    fun setShowIdentityLogo(isShowIdentityLogo: Boolean) {
        this.isShowIdentityLogo = isShowIdentityLogo
    }

    fun setHideCurrentIdentityShow(isHideCurrentIdentityShow: Boolean) {
        this.isHideCurrentIdentityShow = isHideCurrentIdentityShow
    }

    /**
     * Each call with true narrows the horizontal avatar travel by otherLookAddWidth again and
     * recomputes the horizontal step per vertical pixel; false changes neither value.
     */
    fun setOtherLook(isOtherLook: Boolean) {
        this.isOtherLook = isOtherLook
        if (isOtherLook) {
            moveMaxWidth -= otherLookAddWidth
            orientationDistance = moveMaxWidth * 1f / moveMaxTop
        }
    }

    /**
     * scrollImp reads this list's first completely visible item to decide whether a downward drag
     * may expand the header, whichever view sent the scroll.
     */
    fun setCurrentRecyclerView(currentRecyclerView: RecyclerView?) {
        this.currentRecyclerView = currentRecyclerView
    }

    private val touchRect = Rect()
    private var isOnLayoutCalculate = false

    /**
     * Claims a gesture only when it starts outside the list and the tab lies between the top bar
     * bottom and its start position; once the drag passes touch slop it returns true while that
     * region test still passes.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        currentRecyclerView?.apply {
            if (layoutManager == null) return super.onInterceptTouchEvent(ev)
            if (setTabLayoutFist || tabLayoutInitPosition == 0) {
                tvTabLayout?.getGlobalVisibleRect(mTabLayoutRect)
                tabLayoutInitPosition = mTabLayoutRect.top //固定值
                setTabLayoutFist = false
            }
            //如果是在滚动内容区域即不拦截
            currentRecyclerView?.getGlobalVisibleRect(touchRect)
            tvTabLayout?.getGlobalVisibleRect(mTabLayoutRect)
            val tabLayoutTop = mTabLayoutRect.top
            llTopLayout?.getGlobalVisibleRect(mTabLayoutRect)
            val tabLayoutBottom = mTabLayoutRect.bottom
            // Cleared before the region test so a finished gesture does not leave the next one
            // marked as dragging.
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) mIsBeingDragged =
                false
            // 如果触摸的区域是内容区域，则交由super处理，让内容区域的可滚动布局处理剩余事件
            if (touchRect.contains(ev.rawX.toInt(), ev.rawY.toInt()) ||
                (tabLayoutTop < tabLayoutBottom || tabLayoutTop > tabLayoutInitPosition)
            ) {
                return super.onInterceptTouchEvent(ev)
            }
            if (mIsBeingDragged) {
                return true
            }
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    mLastMotionY = ev.rawY//  吧y坐标 赋值给mLastMotionY
                }
                MotionEvent.ACTION_MOVE -> {
                    val y: Float = ev.rawY
                    val yDiff = Math.abs(y - mLastMotionY)
                    // The drag starts only when no vertical nested scroll axis is recorded, so a
                    // scroll already running through the list is not taken over; downY becomes the
                    // base for handlerScroll deltas.
                    if (yDiff > mTouchSlop && this@MyNestedScrollView.nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL == 0 && !mIsBeingDragged) {
                        mIsBeingDragged = true
                        downY = ev.rawY
                    }
                }
            }
            return mIsBeingDragged
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Ends gestures with the same release logic as onStopNestedScroll, and while dragging feeds
     * moves to handlerScroll, either during pull-to-refresh or when the finger is outside the list
     * and the tab is at or below the top bar bottom; it returns the superclass result in each
     * case.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        currentRecyclerView?.apply {
            if (layoutManager == null) return super.onTouchEvent(event)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //记录位置
                    mLastMotionY = event.rawY //  吧y坐标 赋值给mLastMotionY
                }
                MotionEvent.ACTION_MOVE -> {
                    val y: Float = event.rawY
                    val yDiff = Math.abs(y - mLastMotionY)
                    if (yDiff > mTouchSlop && this@MyNestedScrollView.nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL == 0 && !mIsBeingDragged) {
                        mIsBeingDragged = true
                        downY = event.rawY
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mIsBeingDragged = false
                    // A pull above 200 px refreshes: the parent snaps back, the progress bar drops
                    // 120 px and plays its AnimationDrawable, and isAutoScrolling blocks header
                    // scrolling until finishedRefreshed.
                    if (marginTopTemp > 200) {
                        (this@MyNestedScrollView.parent as ConstraintLayout).scrollTo(0, 0)
                        ivProgressbar?.translationY = 120f
                        (ivProgressbar?.drawable as AnimationDrawable).start()
                        refreshCallBack?.invoke()
                        isAutoScrolling = true
                    } else {
                        // A shorter pull just leaves refresh mode and snaps the parent back.
                        isPullToRefresh = false
                        (this@MyNestedScrollView.parent as ConstraintLayout).scrollTo(0, 0)
                    }
                    // The background scale is reset whichever way the pull ended.
                    ivTopBg?.scaleY = 1f
                    ivTopBg?.scaleX = 1f
                    marginTopTemp = 0
                    operateOne = false
                }
            }
            //按下区域不在内容区域时，由本布局处理滑动
            currentRecyclerView?.getGlobalVisibleRect(touchRect)
            tvTabLayout?.getGlobalVisibleRect(mTabLayoutRect)
            val tabLayoutTop = mTabLayoutRect.top
            llTopLayout?.getGlobalVisibleRect(mTabLayoutRect)
            val tabLayoutBottom = mTabLayoutRect.bottom
            if (isPullToRefresh && mIsBeingDragged && !isAutoScrolling) {
                handlerScroll(event)
            } else if (!touchRect.contains(event.rawX.toInt(), event.rawY.toInt()) &&
                (tabLayoutTop >= tabLayoutBottom) &&
                mIsBeingDragged && !isAutoScrolling
            ) {
                // Keeps the list's parent from intercepting while this view moves the header.
                currentRecyclerView?.parent?.requestDisallowInterceptTouchEvent(true)
                handlerScroll(event)
            }
            return super.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Records the tab's on-screen top after the first layout; that is where the tab returns when
     * fully expanded.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (isOnLayoutCalculate || tabLayoutInitPosition == 0) {
            tvTabLayout?.getGlobalVisibleRect(mTabLayoutRect)
            tabLayoutInitPosition = mTabLayoutRect.top
            isOnLayoutCalculate = false
        }
    }

    /**
     * 完成下拉刷新后，重置头部可见范围
     * 特别注意：如果不手动执行该method，则头部布局一直显示进度条，无法隐藏！
     */
    fun finishedRefreshed() {
        // Clearing isAutoScrolling lets nested pre-scrolls and touch drags move the header again;
        // the parent was already scrolled back on release, so only the progress bar is returned to
        // translation 0.
        marginTopTemp = 0 // 偏移量归零
        isPullToRefresh = false
        isAutoScrolling = false
        val drawable = ivProgressbar?.drawable
        // The animation is stopped only when the progress bar holds an AnimationDrawable.
        val animationDrawable = if (drawable is AnimationDrawable) drawable else null
        animationDrawable?.stop()
        ivProgressbar?.translationY = 0f.toFloat()
    }

    /**
     * 刷新的回调方法
     */
    fun refreshCallBack(refreshCallBack: (() -> Unit)?) {
        // The callback is invoked once per release past the threshold; the host should call
        // finishedRefreshed when its work is done.
        this.refreshCallBack = refreshCallBack
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first child must be a FrameLayout; the top margin set here applies from the next
        // measure and leaves room for the bar and status bar.
        ctlTopParent = getChildAt(0) as FrameLayout
        (ctlTopParent!!.layoutParams as LayoutParams).topMargin = ctlTopParentMargin
        tvAddCollection = ctlTopParent?.findViewById(R.id.tvAddCollection)
        //使用 得到 parent
        llTopLayout = (parent as ConstraintLayout).getChildAt(2) as LinearLayout
        tvUserName = llTopLayout?.getChildAt(1) as TextView
        ivUserHeader = llTopLayout?.getChildAt(0)
        ivBackIcon = (parent as ConstraintLayout).getChildAt(3) as ImageView
        tvChangeIdentity = (parent as ConstraintLayout).getChildAt(4) as TextView
        tvHideIdentity = (parent as ConstraintLayout).getChildAt(5) as TextView
        ivMoreFunction = (parent as ConstraintLayout).getChildAt(7) as ImageView
        llGiveFlower = (parent as ConstraintLayout).getChildAt(8) as LinearLayout
        ivSafflower = llGiveFlower!!.findViewById(R.id.ivSafflower)
        ivAddFollow = (parent as ConstraintLayout).getChildAt(9) as ImageView
        ivProgressbar = (parent as ConstraintLayout).findViewById(R.id.ivProgressbar)
        ivTopBg = (parent as ConstraintLayout).findViewById(R.id.ivTopBg)
        vRefreshLine = (parent as ConstraintLayout).findViewById(R.id.vRefreshLine)
        flParentBigHeader = (parent as ConstraintLayout).getChildAt(6) as FrameLayout
        ivAuthenticLogo = flParentBigHeader!!.getChildAt(1) as ImageView
    }

    /**
     * Measures the header at most as tall as the given height, then forces this layout's height
     * EXACTLY so it can scroll up by moveTopTemp. Height = spec size + measureTopHeight + header
     * height − multiTenValue, plus existChildHeight with a child, plus existPublishHeight without
     * publish content, minus existPublishHeight in state 4. With a 2000 px spec, measureTopHeight
     * 51, a 900 px header and multiTenValue 30, no child and publish content present, that gives
     * 2000 + 51 + 900 − 30 = 2921 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = MeasureSpec.makeMeasureSpec(
            MeasureSpec.getSize(heightMeasureSpec),
            MeasureSpec.AT_MOST
        )
        ctlTopParent?.measure(widthMeasureSpec, heightSpec)
        //提供一个变量，在刷新加载数据完成后，使用当前的高度与ctlContentHeight做差值可以
        //解决tab第一次抵达的高度，即使其他地方做了操作，也不会影响当前的高度,(但也需要额外控制)
        val ctlContentHeight = ctlTopParent?.measuredHeight
        // When isRefreshDistance is set and the header height changed since the last measure, the
        // tab start moves once by the difference: a header shrinking from 900 to 850 lowers
        // tabLayoutInitPosition by 50.
        if (ctlContentHeightTemp != 0 && isRefreshDistance && ctlContentHeightTemp != ctlContentHeight) {
            if (ctlContentHeight!! < ctlContentHeightTemp) {
                tabLayoutInitPosition -= (ctlContentHeightTemp - ctlContentHeight)
            } else {
                tabLayoutInitPosition += (ctlContentHeight - ctlContentHeightTemp)
            }
            isRefreshDistance = false
        }
        // Stored on every pass, including the first, where the comparison above is skipped because
        // the old value is 0.
        ctlContentHeightTemp = ctlContentHeight ?: 0
        var selfHeightSet = 0
        // The child height is added to or removed from the tab start only when existChild differs
        // from its last measured value, so repeated measures don't stack it.
        if (existChild) { //如果存在就需要设置高度
            if (!previousHasChild) {
                tabLayoutInitPosition += existChildHeight
            }
            //加上顶底部的margin值
            selfHeightSet =
                MeasureSpec.getSize(heightMeasureSpec) + measureTopHeight + existChildHeight
        } else {
            if (previousHasChild) {
                tabLayoutInitPosition -= existChildHeight
            }
            selfHeightSet = MeasureSpec.getSize(heightMeasureSpec) + measureTopHeight
        }
        previousHasChild = existChild
        if (!existPublishContent) selfHeightSet += existPublishHeight
        if (isReloadData == 0) {
            isReloadData = 2
            tabLayoutInitPosition += existPublishHeight
        }
        if (isReloadData == 3) {
            isReloadData = 4
            tabLayoutInitPosition -= existPublishHeight
        }
        if (isReloadData == 4) selfHeightSet -= existPublishHeight
        firstMeasureSpec =
            MeasureSpec.makeMeasureSpec(
                selfHeightSet + (ctlContentHeight ?: 0) - multiTenValue,
                MeasureSpec.EXACTLY
            )
        super.onMeasure(widthMeasureSpec, firstMeasureSpec)
    }

    /**
     * Ends a nested drag or fling with the same release logic as touch UP: refresh past 200 px,
     * otherwise leave refresh mode, then reset the background scale and marginTopTemp.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        if (marginTopTemp > 200) {
            (parent as ConstraintLayout).scrollTo(0, 0)
            ivProgressbar?.translationY = 120f
            (ivProgressbar?.drawable as AnimationDrawable).start()
            refreshCallBack?.invoke()
            isAutoScrolling = true
        } else {
            isPullToRefresh = false
            (parent as ConstraintLayout).scrollTo(0, 0)
        }
        ivTopBg?.scaleY = 1f
        ivTopBg?.scaleX = 1f
        marginTopTemp = 0
        operateOne = false
    }

    /**
     * Only vertical nested scrolls are accepted, so horizontal ones never reach onNestedPreScroll.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    /**
     * Every vertical pre-scroll goes to scrollImp before the list moves, except while a refresh
     * runs or the list has no layout manager; consumed tells the list how much of dy this view
     * used.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        currentRecyclerView?.takeIf { it.layoutManager != null && !isAutoScrolling }?.apply {
            if (setTabLayoutFist || tabLayoutInitPosition == 0) {
                tvTabLayout?.getGlobalVisibleRect(mTabLayoutRect)
                tabLayoutInitPosition = mTabLayoutRect.top //固定值
                setTabLayoutFist = false
            }
            scrollImp(dy, consumed)
        }
    }

    /**
     * Applies one vertical delta, positive when content moves up. In order it handles
     * pull-to-refresh, follow icon visibility, a tab outside its travel range, then collapsing (dy
     * > 0) or expanding (dy < 0, only with the list at its first item). consumed is null for touch
     * drags.
     */
    private fun scrollImp(dy: Int, consumed: IntArray?) {
        tvTabLayout?.getGlobalVisibleRect(mTabLayoutRect)
        val tabLayoutTop = mTabLayoutRect.top
        llTopLayout?.getGlobalVisibleRect(mTabLayoutRect)
        val tabLayoutBottom = mTabLayoutRect.bottom
        //处理当前页面处于顶端
        if (dy < 0 &&
            (tabLayoutTop == tabLayoutInitPosition &&
                    tabLayoutTop - dy > tabLayoutInitPosition || isPullToRefresh)
        ) {
            //恢复Tab
            if (isChangeIdentityShow && tvChangeIdentity?.visibility == View.VISIBLE && !isPullToRefresh) {
                tvChangeIdentity?.alpha = 1f
            }
            if (isHideCurrentIdentityShow && tvHideIdentity?.visibility == View.VISIBLE && !isPullToRefresh) {
                tvHideIdentity?.alpha = 1f
            }
            isPullToRefresh = true
            if (marginTopTemp < 300) {
                // The pull is capped at 300 px: at 280 with dy −40 it becomes 300, not 320. The
                // background grows about its horizontal centre by (width + pull) / width, so a
                // 1080 px screen pulled 300 px gives 1380 / 1080 ≈ 1.28, and the parent scrolls by
                // −pull to open space above.
                marginTopTemp =
                    if (marginTopTemp < 300 && marginTopTemp - dy > 300) 300 else marginTopTemp - dy
                ivTopBg?.pivotX = bgImageValue.toFloat() / 2
                ivTopBg?.pivotY = bgImageValue.toFloat()
                ivTopBg?.scaleX = (bgImageValue + marginTopTemp).toFloat() / bgImageValue
                ivTopBg?.scaleY = (bgImageValue + marginTopTemp).toFloat() / bgImageValue
                (parent as View).scrollTo(0, -marginTopTemp)
            }
        }
        // Pushing back up during refresh mode shrinks the pull, clamped at 0.
        if (isPullToRefresh && dy > 0 && marginTopTemp > 0) {
            marginTopTemp = if (marginTopTemp - dy < 0) 0 else marginTopTemp - dy
            ivTopBg?.pivotX = bgImageValue.toFloat() / 2
            ivTopBg?.pivotY = bgImageValue.toFloat()
            ivTopBg?.scaleX = (bgImageValue + marginTopTemp).toFloat() / bgImageValue
            ivTopBg?.scaleY = (bgImageValue + marginTopTemp).toFloat() / bgImageValue
            (parent as View).scrollTo(0, -marginTopTemp)
        }
        // In refresh mode all of dy is consumed so the list itself stays still.
        if (isPullToRefresh) {
            consumed?.set(1, dy)
            return
        }
        // On another user's page the follow icon shows once the collection button's top passes
        // under the top bar bottom, and hides again below it.
        if (isOtherLook) {
            tvAddCollection?.getGlobalVisibleRect(mTabLayoutRect)
            if (mTabLayoutRect.top <= tabLayoutBottom && ivAddFollow?.visibility == View.INVISIBLE) ivAddFollow?.visibility =
                View.VISIBLE
            if (mTabLayoutRect.top > tabLayoutBottom && ivAddFollow?.visibility == View.VISIBLE) ivAddFollow?.visibility =
                View.INVISIBLE
        }
        val layoutManager = currentRecyclerView?.layoutManager as LinearLayoutManager
        // Predicted tab top after this delta, snapped to the top bar bottom or the start position
        // when the delta would cross either.
        var currentPosition =
            tabLayoutTop - dy // 此时tabLayout最上顶部的值
        if (tabLayoutTop > tabLayoutBottom && dy > 0 && tabLayoutTop - dy <= tabLayoutBottom) {
            currentPosition = tabLayoutBottom
        }
        if (dy < 0 && tabLayoutTop < tabLayoutInitPosition && tabLayoutTop - dy >= tabLayoutInitPosition) {
            currentPosition = tabLayoutInitPosition
        }
        // True when the list's first item is fully visible; only then may a downward drag expand
        // the header.
        var snapToTop = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
        //tab不在移动范围之内时，只处理tab被顶部布局遮挡后向下拉动的情况
        if (tabLayoutBottom > currentPosition || currentPosition > tabLayoutInitPosition) {
            if (dy < 0 && tabLayoutTop < tabLayoutBottom) {
                if (tabLayoutTop - dy > tabLayoutBottom) {
                    moveTopTemp += tabLayoutTop - tabLayoutBottom
                    consumed?.set(1, tabLayoutTop - tabLayoutBottom)
                } else {
                    moveTopTemp += dy
                    consumed?.set(1, dy)
                }
                scrollTo(0, moveTopTemp)
            }
            return
        }

        if (dy > 0) {
            //如果你处于顶部的时候是没办法减距离的。
            if (moveTopTemp in 0 until moveMaxTop + dy) {
                if (moveTopTemp + dy >= moveMaxTop) {
                    currentScale = 1 - bigSmallDistance * moveMaxTop / headerMaxWidth
                    scrollTotalX = moveMaxWidth.toFloat()
                    scrollTotalY = moveMaxTop.toFloat()
                    setTopShowState(false)
                } else {
                    // Scale falls linearly: each scrolled pixel takes bigSmallDistance off the
                    // avatar width, divided by headerMaxWidth to give a scale.
                    currentScale = 1 - bigSmallDistance * (moveTopTemp + dy) / headerMaxWidth
                    scrollTotalX += orientationDistance * dy
                    scrollTotalY += dy
                }
                // Translations are negative so the avatar moves left and up, scaled about the
                // bottom centre of its full-size square.
                flParentBigHeader?.translationX = scrollTotalX * -1
                flParentBigHeader?.translationY = scrollTotalY * -1
                flParentBigHeader?.pivotX = headerMaxWidth.toFloat() / 2
                flParentBigHeader?.pivotY = headerMaxWidth.toFloat()
                flParentBigHeader?.scaleX = currentScale
                flParentBigHeader?.scaleY = currentScale
            }
            // The fades use moveTopTemp from before this delta is added.
            llTopLayout?.alpha = moveTopTemp * 1.0f / moveMaxTop
            if (isChangeIdentityShow) tvChangeIdentity?.alpha = 1 - moveTopTemp * 1.0f / moveMaxTop
            if (isHideCurrentIdentityShow) tvHideIdentity?.alpha = 1 - moveTopTemp * 1.0f / moveMaxTop
            // Example: tab top 500, bar bottom 480, dy 50 consumes only 20, leaving the tab flush
            // with the bar.
            if (tabLayoutTop - dy < tabLayoutBottom) { //小于某个值，一次性拉到底部，并给出消耗的值
                consumed?.set(1, tabLayoutTop - tabLayoutBottom)
                moveTopTemp += tabLayoutTop - tabLayoutBottom
            } else { //使整个滚动区域滚上去
                moveTopTemp += dy //移动布局的值重新计算
                consumed?.set(1, dy)
                //主题内容向上滚动
            }
            scrollTo(0, moveTopTemp)
        } else if (dy < 0 && snapToTop) {
            // Reverse of the collapse; a delta that would pass 0 snaps straight to scale 1 with no
            // offset.
            if (moveTopTemp in 0 until moveMaxTop) {
                if (moveTopTemp + dy <= 0) { //小于某个值，一次性拉到原位，并给出消耗的值
                    currentScale = 1f
                    scrollTotalX = 0f
                    scrollTotalY = 0f
                    llTopLayout?.alpha = 0f
                } else {
                    llTopLayout?.alpha = moveTopTemp * 1.0f / moveMaxTop
                    // Scale is clamped at 1 so repeated pulls can't enlarge the avatar past full
                    // size.
                    if (currentScale + -dy * bigSmallDistance / headerMaxWidth > 1) {
                        currentScale = 1f
                    } else {
                        currentScale += -dy * bigSmallDistance / headerMaxWidth
                    }
                    scrollTotalX += orientationDistance * dy
                    scrollTotalY += dy
                }
                // Restores the expanded look; setTopShowState applies it only once after each
                // collapse.
                setTopShowState(true)
                flParentBigHeader?.translationX = scrollTotalX * -1
                flParentBigHeader?.translationY = scrollTotalY * -1
                flParentBigHeader?.pivotX = headerMaxWidth.toFloat() / 2
                flParentBigHeader?.pivotY = headerMaxWidth.toFloat()
                flParentBigHeader?.scaleX = currentScale
                flParentBigHeader?.scaleY = currentScale
            }
            if (isChangeIdentityShow) tvChangeIdentity?.alpha = 1 - moveTopTemp * 1.0f / moveMaxTop
            if (isHideCurrentIdentityShow) tvHideIdentity?.alpha = 1 - moveTopTemp * 1.0f / moveMaxTop
            // Example: tab top 900, start position 920, dy −40 consumes only −20 so the tab stops
            // at its start.
            if (tabLayoutTop - dy > tabLayoutInitPosition) { //大于某个值，一次性拉到标准范围
                moveTopTemp += tabLayoutTop - tabLayoutInitPosition //移动布局的值重新计算
                consumed?.set(1, tabLayoutTop - tabLayoutInitPosition)
            } else {
                moveTopTemp += dy //移动布局的值重新计算
                consumed?.set(1, dy)
                //主题内容向下拉动
            }
            scrollTo(0, moveTopTemp)
        }
    }

    /**
     * Leftover scroll is left alone; all movement happens in onNestedPreScroll.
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

    /**
     * consumed is not written, so the list is told none of the leftover was used.
     */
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
     * Shared scratch rect: callers read the tab top from it before overwriting it with the top bar
     * rect, so that order must be kept.
     */
    private val mTabLayoutRect = Rect()
    /**
     * Turns touch MOVE events into deltas: downY minus the current raw y, so a finger moving up 30
     * px gives dy 30, matching nested scroll sign. downY then advances so each event applies only
     * its own movement; zero deltas are skipped.
     */
    private fun handlerScroll(event: MotionEvent) {
        val mLastY = event.rawY
        if (event.action == MotionEvent.ACTION_MOVE) {
            val mLayoutDistance = (downY - mLastY).toInt()
            if (mLayoutDistance == 0) return
            scrollImp(mLayoutDistance, null)
            downY = mLastY
        }
    }

    /**
     * true applies the expanded look (white icons, name hidden, identity buttons and, if enabled,
     * the verified logo shown); false applies the collapsed look with black icons and the name
     * shown. Each runs only on a change: showStateOperate starts false, so true does nothing until
     * false has run once.
     */
    private fun setTopShowState(changeStateFlag: Boolean) {
        if (changeStateFlag && showStateOperate) {
            if (isShowIdentityLogo) ivAuthenticLogo?.visibility = View.VISIBLE
            ivMoreFunction?.setImageResource(R.mipmap.share_white_icon)
            ivSafflower?.setImageResource(R.mipmap.white_little_safflower_logo)
            ivBackIcon?.setImageResource(R.drawable.white_back)
            tvUserName?.visibility = View.INVISIBLE
            if (isChangeIdentityShow) tvChangeIdentity?.visibility = View.VISIBLE
            if (isHideCurrentIdentityShow) tvHideIdentity?.visibility = View.VISIBLE
            showStateOperate = false
        } else if (!changeStateFlag && !showStateOperate) {
            tvUserName?.visibility = View.VISIBLE
            ivAuthenticLogo?.visibility = View.INVISIBLE
            if (isChangeIdentityShow) tvChangeIdentity?.visibility = View.INVISIBLE
            if (isHideCurrentIdentityShow) tvHideIdentity?.visibility = View.INVISIBLE
            ivMoreFunction?.setImageResource(R.mipmap.share_black_icon)
            ivSafflower?.setImageResource(R.mipmap.black_little_safflower_logo)
            ivBackIcon?.setImageResource(R.drawable.normal_back)
            showStateOperate = true
        }
    }

    init {
        // The cast means the view can only be created with an Activity context.
        val context = context as Activity
        screenWidth = ScreenUtils.getScreenWidth(context)
        bgImageValue = screenWidth
        statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        childMarginHeight = ScreenUtils.dip2px(context, 7f) //发帖和创建视频的高度
        moveMaxWidth =
            screenWidth / 2 - ScreenUtils.dip2px(context, 29.5f) //整个移动过程中宽度方面的移动的最大值
        headerMaxWidth = ScreenUtils.dip2px(context, 90f) //头像的最大宽度
        multiTenValue = ScreenUtils.dip2px(context, 10f) //10的整十陪值
        moveMaxTop = ScreenUtils.dip2px(context, 35f + 75 - 4) //整个移动过程中高度方面的移动的最大值
        existChildHeight = ScreenUtils.dip2px(context, 78f + 17f + 5) //存在创建的高度
        existPublishHeight = ScreenUtils.dip2px(context, 32f + 20 + 3) //存在发布，没有创建的高度
        headerMinWidth = ScreenUtils.dip2px(context, 50f / 2) //缩放完成图片的大小
        otherLookAddWidth = ScreenUtils.dip2px(context, 24f) //别人主页右边多一个关注按钮，主页往下移动，增加的距离
        measureTopHeight = ScreenUtils.dip2px(context, 17f) //测量时单纯增加的高度
        ctlTopParentMargin = ScreenUtils.dip2px(context, 56f) + statusBarHeight
        mTouchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
        // orientationDistance is horizontal travel per pixel of vertical travel; bigSmallDistance
        // is avatar width lost per pixel, so over moveMaxTop pixels the width falls from 90 dp to
        // 25 dp.
        orientationDistance = moveMaxWidth * 1.0f / moveMaxTop
        bigSmallDistance = (headerMaxWidth - headerMinWidth) * 1.0f / moveMaxTop
        tempHeight = headerMaxWidth.toFloat()
        orientation = VERTICAL
        // Being clickable makes the superclass onTouchEvent consume DOWN, so later MOVE and UP
        // events keep arriving here.
        isClickable = true
        // Forces the first nested scroll or intercepted touch to re-read the tab start;
        // isOnLayoutCalculate does the same for the first layout.
        setTabLayoutFist = true
        isShowIdentityLogo = true
        isOnLayoutCalculate = true
    }
}
