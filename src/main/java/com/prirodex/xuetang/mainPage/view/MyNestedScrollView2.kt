/*
 * Makes a two-child vertical layout act as a nested-scrolling parent that scrolls itself before
 * its scrolling child does. Over the first headerViewVertical pixels it collapses a large header
 * into a pinned title bar, and it turns a touch overscroll at the top into pull-to-refresh.
 * onMeasure sizes the second child to fill the space under the title bar and tabs, and derives
 * scrollMaxHeight as the scroll limit. onNestedPreScroll routes each delta to refresh stretching,
 * header interpolation or one of the two end states, and operateScrollUp stops upward scrolling
 * where vMountingLine meets the title bar. onStopNestedScroll decides on release whether to start
 * a refresh, and nested scrolling then stays locked until the host calls finishedRefreshed.
 */
package com.prirodex.xuetang.mainPage.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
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
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * The context must be an Activity and the parent a ConstraintLayout. When the second child is
 * visible, onMeasure needs the parent's llTopLayout and a descendant edTabLayout.
 */
class MyNestedScrollView2(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), NestedScrollingParent3 {
    /**
     * Scratch rect reused for every global-position read in onNestedPreScroll, so no Rect is
     * allocated per scroll step.
     */
    private val mRect = Rect()

    //是否停止嵌套滑动
    private var isStopNestedScroll = false

    //点击时开始的y位置
    private var mPressDownY = 0


    /**
     * Current pull-to-refresh stretch in px, kept within 0..300. It drives both the background
     * scale and the parent's negative scroll, and is reset to 0 on release.
     */
    private var marginTopTemp: Int = 0
    /**
     * Largest scrollY this view scrolls to. It is set on every measure as total content height
     * minus viewport height, and is never below headerViewVertical.
     */
    private var scrollMaxHeight: Int = 0

    /**
     * Screen width in px, used as the base size when scaling ivTopBg.
     */
    private var bgImageValue = 0
    /**
     * Header scale once fully collapsed. headerScale is derived so that the interpolated scale
     * reaches exactly this value at scrollY == headerViewVertical.
     */
    private val minScale = 0.3125f
    private var otherLookAddWidth = 0

    /**
     * Scroll distance over which the header collapses; it is also the header's full upward
     * translation.
     */
    private var headerViewVertical = 0
    private var maxHeaderView = 0
    /**
     * Horizontal shift of the header when fully collapsed. headerViewPercent is this divided by
     * headerViewVertical, so translationX reaches -headerViewTranslate exactly at the end of the
     * collapse.
     */
    private var headerViewTranslate = 0
    private var headerViewPercent = 0f
    private var headerScale = 0f

    private var llTopLayout: View? = null
    private var vMountingLine: View? = null

    private var tvChangeIdentity: View? = null
    private var tvHideIdentity: View? = null
    private var hideIdentityState: Boolean = false
    private var hideChangeIdentity: Boolean = false
    private var canInvitationVisible: Boolean = false

    private var flParentBigHeader: View? = null
    private var ivAuthenticLogo: View? = null
    private var ivSafflower: ImageView? = null
    private var ivMoreFunction: ImageView? = null
    private var tvUserEdit: TextView? = null
    private var ivBackIcon: ImageView? = null
    private var tvUserName: View? = null

    /**
     * Tab strip heights subtracted in onMeasure: the first when edTabLayout is visible, the second
     * otherwise.
     */
    private var mTableLayoutHeight: Int = 0
    private var mFlSchoolRecommend: Int = 0

    private var flInvitation: FrameLayout? = null

    private var ivTopBg: View? = null
    private var ivProgressbar: ImageView? = null

    private var refreshCallBack: (() -> Unit)? = null
    private var dropDownGoneTopCallBack: (() -> Unit)? = null
    private var pullUpVisibleTopCallBack: (() -> Unit)? = null

    //是否正在下拉刷新
    private var isPullToRefresh = false

    //是否处于刷新状态
    private var isAutoScrolling = false

    //是否在滑到顶部松手需要停留
    private var isPullToTop = false

    /**
     * Scrollable view below the header. While it can still scroll up, downward drags are left to
     * it instead of reopening the header.
     */
    private var bottomCanScrollView: View? = null
    /**
     * Global bottom edge of llTopLayout, cached on the first nested pre-scroll (0 means not read
     * yet). operateScrollUp stops the mounting line at this edge.
     */
    private var mTabBottomPosition = 0

    private var mTopDividerHeight: Int = 0

    private var isOtherLook = false

    /**
     * System touch slop. dispatchTouchEvent keeps nested scrolling off until the finger has moved
     * farther than this.
     */
    private var mTouchSlop: Int = 0

    /**
     * Shrinks the collapsed header's horizontal travel by 24 dp. The change is cumulative: each
     * call with true subtracts again, and false does not restore it. E.g. 29.5 dp − 24 dp = 5.5
     * dp, so headerViewPercent becomes 5.5 / 122 ≈ 0.045.
     */
    fun setOtherLook(isOtherLook: Boolean) {
        this.isOtherLook = isOtherLook
        if (isOtherLook) {
            headerViewTranslate -= otherLookAddWidth
            headerViewPercent = 1.0f * headerViewTranslate / headerViewVertical
        }
    }


    /**
     * Converts the dp sizes to px once. headerScale is (1 − 0.3125) / headerViewVertical, e.g.
     * 0.6875 / 366 at 3x density.
     */
    init {
        bgImageValue = ScreenUtils.getScreenWidth(context as Activity)
        otherLookAddWidth = ScreenUtils.dip2px(context, 24f)
        headerViewVertical = ScreenUtils.dip2px(context, 122f)
        maxHeaderView = ScreenUtils.dip2px(context, 80f)
        headerViewTranslate = ScreenUtils.dip2px(context, 29.5f)
        headerViewPercent = ScreenUtils.dip2px(context, 29.5f).toFloat() / headerViewVertical
        headerScale = ((1f - minScale) / headerViewVertical)

        mTopDividerHeight = ScreenUtils.dip2px(context, 2f)

        mTableLayoutHeight = ScreenUtils.dip2px(context, 41f)
        mFlSchoolRecommend = ScreenUtils.dip2px(context, 44f)
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }


    /**
     * The first child is measured with unbounded height so it reports its full content height. The
     * title bar is a sibling in the parent and is measured here only to read its height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val firstLayout = getChildAt(0)
        firstLayout.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.UNSPECIFIED))
        var final = 0 //第二个子布局的高度

        if (childCount > 1) {
            val secondLayout = getChildAt(1)
            if (secondLayout.visibility == View.VISIBLE) {
                val titleLayout = ((parent as ConstraintLayout).findViewById<View>(R.id.llTopLayout))
                titleLayout.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST))
                val titleLayoutHeight = titleLayout.measuredHeight
                val tableHeight = if (findViewById<View>(R.id.edTabLayout).visibility == View.VISIBLE)
                    mTableLayoutHeight else mFlSchoolRecommend
                // The second child is sized to exactly fill the viewport below the divider, title
                // bar and tab strip. When fully scrolled it then sits right under the pinned bar.
                // E.g. heightSize 2000, divider 6, title 150, tabs 123: final = 1721.
                final = heightSize - (mTopDividerHeight + titleLayoutHeight + tableHeight)
                secondLayout.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(final, View.MeasureSpec.EXACTLY))
            }
        }
        val totalHeight = firstLayout.measuredHeight + final //总高度

        //下面是计算原理顶部视图向上滑动距离
        scrollMaxHeight = totalHeight - heightSize
        // Floors the value so the header can always finish collapsing. E.g. viewport 2000 with
        // content 2100 gives 100, which is raised to 366 at 3x density; content 2500 gives 500.
        if (scrollMaxHeight < headerViewVertical) {
            scrollMaxHeight = headerViewVertical
        }
        setMeasuredDimension(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(totalHeight, View.MeasureSpec.EXACTLY))
    }

    /**
     * Caches header views from the parent ConstraintLayout. An id the parent lacks leaves its
     * field null, and later uses mostly go through ?. so such views are skipped.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vMountingLine = findViewById(R.id.vMountingLine)
        llTopLayout = ((parent as ConstraintLayout).findViewById<View>(R.id.llTopLayout))
        flParentBigHeader = ((parent as ConstraintLayout).findViewById<View>(R.id.dragBackView))

        ivAuthenticLogo = ((parent as ConstraintLayout).findViewById<View>(R.id.ivAuthenticLogo))
        tvChangeIdentity = ((parent as ConstraintLayout).findViewById(R.id.tvChangeIdentity))
        tvHideIdentity = ((parent as ConstraintLayout).findViewById(R.id.tvHideIdentity))
        ivSafflower = ((parent as ConstraintLayout).findViewById(R.id.ivSafflower))
        ivAddFollow = ((parent as ConstraintLayout).findViewById<View>(R.id.ivAddFollow))

        ivMoreFunction = ((parent as ConstraintLayout).findViewById(R.id.ivMoreFunction))
        tvUserEdit = ((parent as ConstraintLayout).findViewById(R.id.tvUserEdit))
        tvUserName = ((parent as ConstraintLayout).findViewById<View>(R.id.tvUserName))

        ivTopBg = ((parent as ConstraintLayout).findViewById(R.id.ivTopBg))
        ivProgressbar = ((parent as ConstraintLayout).findViewById(R.id.ivProgressbar))
        ivBackIcon = ((parent as ConstraintLayout).findViewById(R.id.ivBackIcon))

        flInvitation = ((parent as ConstraintLayout).findViewById<FrameLayout>(R.id.flInvitation))
    }

    private var ivAddFollow: View? = null

    /**
     * Read by the end-state and interpolation methods to decide whether tvHideIdentity is shown
     * and faded.
     */
    fun setHideIdentityState(hideIdentityState: Boolean) {
        this.hideIdentityState = hideIdentityState
    }

    fun setHideChangeIdentity(hideChangeIdentity: Boolean) {
        this.hideChangeIdentity = hideChangeIdentity
    }

    /**
     * Accepts only vertical nested scrolls; for horizontal ones this view takes no part.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    /**
     * No setup is needed when a scroll begins; all work happens per step in onNestedPreScroll.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    /**
     * Only scrollBottomChangeView honours this flag; the collapsed state always hides the
     * invitation.
     */
    fun setCanVisibleFlInvitation(canVisible: Boolean) {
        this.canInvitationVisible = canVisible
    }


    /**
     * Runs before the child scrolls and claims what it uses through consumed[1]. It does nothing
     * while a touch has not passed the slop or while a refresh is running. Otherwise a touch
     * overscroll at the top feeds pull-to-refresh, and other deltas collapse or expand the header
     * while scrolling this view between 0 and scrollMaxHeight.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (isStopNestedScroll) {
            return
        }
        if (isAutoScrolling) {
            return
        }

        // Type 0 is ViewCompat.TYPE_TOUCH, so flings never start a refresh. The stretch grows by
        // −dy and is capped at 300: from 280 with dy −40 it becomes 300, not 320.
        if (dy < 0 && scrollY <= 0 && type == 0) {//刷新
            if (!isPullToRefresh) {
                isPullToRefresh = true
            }
            if (marginTopTemp < 300) {
                if (marginTopTemp < 300 && (marginTopTemp - dy) > 300) {
                    marginTopTemp = 300
                } else {
                    marginTopTemp -= dy
                }
                // ivTopBg pivots at half the width horizontally and at the width vertically, and
                // is scaled by (width + stretch) / width, e.g. (1080 + 300) / 1080 ≈ 1.28.
                ivTopBg?.let { ivTopBg!!.pivotX = bgImageValue.toFloat() / 2 }
                ivTopBg?.let { ivTopBg!!.pivotY = bgImageValue.toFloat() }
                ivTopBg?.let { ivTopBg!!.scaleX = (bgImageValue + marginTopTemp).toFloat() / bgImageValue }
                ivTopBg?.let { ivTopBg!!.scaleY = (bgImageValue + marginTopTemp).toFloat() / bgImageValue }

                (parent as View).scrollTo(0, -marginTopTemp)
            }
        }

        // Pushing back up while stretched shrinks the stretch first. If dy overshoots, e.g.
        // stretch 100 and dy 150, the stretch ends at 0 and refresh mode ends. The same dy then
        // falls through to normal scrolling below.
        if (isPullToRefresh && dy > 0 && marginTopTemp > 0 && type == 0) {//下拉刷新中上推
            if (marginTopTemp - dy < 0) {
                marginTopTemp = 0
                isPullToRefresh = false
            } else {
                marginTopTemp -= dy
            }
            ivTopBg?.let { ivTopBg!!.pivotX = (bgImageValue.toFloat() / 2).toFloat() }

            ivTopBg?.let { ivTopBg!!.pivotY = bgImageValue.toFloat() }
            ivTopBg?.let { ivTopBg!!.scaleX = (bgImageValue + marginTopTemp).toFloat() / bgImageValue }
            ivTopBg?.let { ivTopBg!!.scaleY = (bgImageValue + marginTopTemp).toFloat() / bgImageValue }

            (parent as View).scrollTo(0, -marginTopTemp)
        }

        // While in refresh mode the whole delta is consumed, so the child does not scroll. This
        // also holds the stretch in place once it is capped at 300.
        if (isPullToRefresh) {
            consumed[1] = dy
            return
        }

        // Cached once in global screen coordinates, like the mounting line read next, so the two
        // values can be compared directly.
        if (mTabBottomPosition == 0) {
            llTopLayout?.getGlobalVisibleRect(mRect)
            mTabBottomPosition = mRect.bottom
        }

        vMountingLine?.getGlobalVisibleRect(mRect)
        val mountingLineTop: Int = mRect.top
        if (dy > 0) {//上拉操作
            // Upward scrolling stops at scrollMaxHeight; past that point the child gets the whole
            // delta.
            if (scrollY < scrollMaxHeight) {
                //上拉时，回调给顶部需要显示的内容
                if (scrollY < headerViewVertical) {
                    // A step that crosses headerViewVertical snaps the header straight to the
                    // collapsed state instead of interpolating past it, then tells the host that
                    // the top bar is shown.
                    if (scrollY + dy >= headerViewVertical) {//临界值是否改变视图位置
                        scrollTopChangeView()
                        pullUpVisibleTopCallBack?.invoke()
                    } else {
                        scrollChangeHeader(dy)
                    }
                }
                 // Clamps the step to the remaining distance, e.g. scrollY 480, max 500 and dy 50
                 // pass 20.
                 if (scrollY + dy > scrollMaxHeight) {
                    //剩余可滑动距离小于上滑距离时的处理
                    operateScrollUp(mountingLineTop, (scrollMaxHeight - scrollY), consumed)
                } else {
                    operateScrollUp(mountingLineTop, dy, consumed)
                }
            }
            isPullToTop = false
        } else if (dy < 0) {//下拉操作
            if (scrollY > 0) {
                // The header only reopens once the lower scroll view is absent or already at its
                // top, so an inner list scrolls back first.
                if (bottomCanScrollView == null || !bottomCanScrollView!!.canScrollVertically(-1) || isPullToTop) {
                    //下拉时，回调给顶部需要显示的内容
                    if (scrollY + dy < headerViewVertical) {
                        if (scrollY + dy <= 0) {
                            scrollBottomChangeView()
                            dropDownGoneTopCallBack?.invoke()
                        } else {
                            scrollChangeHeader(dy)
                        }
                    }

                    // Clamps at scrollY 0. The next step, which starts at 0, can then enter
                    // pull-to-refresh.
                    if (scrollY + dy < 0) {
                        scrollTo(0, 0)
                        consumed[1] = (scrollY + dy)
                    } else {
                        scrollTo(0, scrollY + dy)
                        consumed[1] = dy
                    }
                    return
                }
            }
            isPullToTop = false
        }
    }

    /**
     * Puts the header views into their expanded look. The title bar is hidden, the identity
     * buttons return according to hideChangeIdentity and hideIdentityState, and the icons turn
     * white on translucent round backgrounds. The invitation shows only if canInvitationVisible,
     * and the big header is unmoved at scale 1. tvUserName and ivAuthenticLogo are left as they
     * are.
     */
    private fun scrollBottomChangeView() {
        llTopLayout?.let {
            llTopLayout!!.alpha = 0f
        }

        if (llTopLayout?.visibility == View.VISIBLE) {
            llTopLayout?.let {
                llTopLayout!!.visibility = View.INVISIBLE
            }
        }
        if (!hideChangeIdentity){
            if (tvChangeIdentity?.visibility == View.GONE) {
                tvChangeIdentity?.let {
                    tvChangeIdentity!!.visibility = View.VISIBLE
                }
            }
        }
        tvChangeIdentity?.let {
            tvChangeIdentity!!.alpha = 1f
        }

        if (hideIdentityState) {
            if (tvHideIdentity?.visibility == View.GONE) {
                tvHideIdentity?.let {
                    tvHideIdentity!!.visibility = View.VISIBLE
                }
                tvHideIdentity?.let {
                    tvHideIdentity!!.alpha = 1f
                }
            }
        }

        ivSafflower?.let {
            ivSafflower!!.alpha = 1f
        }
        ivMoreFunction?.let {
            ivMoreFunction!!.alpha = 1f
        }
        tvUserEdit?.let {
            tvUserEdit!!.alpha = 1f
        }
        ivBackIcon?.let {
            ivBackIcon!!.alpha = 1f
        }
        tvUserEdit?.let {
            tvUserEdit!!.setBackgroundResource(R.drawable.shape_circle_333333_alpha40_c15)
        }

        tvUserEdit?.let {
            tvUserEdit!!.setTextColor(Color.parseColor("#ffffff"))
        }
        tvUserEdit?.let {
            tvUserEdit!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_main_pager_user_eidt,
                    0, 0, 0)
        }
        ivMoreFunction?.let {
            ivMoreFunction!!.setImageResource(R.mipmap.share_white_icon)
        }
        ivMoreFunction?.let {
            ivMoreFunction!!.setBackgroundResource(R.drawable.shape_circle_333333_alpha40_c15)
        }

        ivSafflower?.let {
            ivSafflower!!.setImageResource(R.mipmap.white_little_safflower_logo)
        }
        ivSafflower?.let {
            ivSafflower!!.setBackgroundResource(R.drawable.shape_circle_333333_alpha40_c15)
        }

        if (canInvitationVisible){
            flInvitation?.visibility = View.VISIBLE
        }else{
            flInvitation?.visibility = View.GONE
        }

        ivBackIcon?.let {
            ivBackIcon!!.setImageResource(R.drawable.white_back)
        }

        flParentBigHeader?.let {
            flParentBigHeader!!.translationX = 0f
        }

        flParentBigHeader?.let {
            flParentBigHeader!!.translationY = 0f
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.pivotX = maxHeaderView.toFloat() / 2
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.pivotY = maxHeaderView.toFloat()
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.scaleX = 1f
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.scaleY = 1f
        }
    }

    /**
     * Public jump to the fully scrolled position with the collapsed look. Unlike a dragged
     * collapse, it does not call pullUpVisibleTopCallBack.
     */
    fun scrollToMounting() {
        scrollTo(0, scrollMaxHeight)
        scrollTopChangeView()
    }

    /**
     * Collapsed look: the title bar is opaque, the identity buttons are gone, the icons are dark
     * without backgrounds, the invitation is hidden, the name is shown and the logo hidden. The
     * header's translation (−headerViewTranslate, −headerViewVertical) and minScale equal what
     * scrollChangeHeader reaches at headerViewVertical, so snapping causes no jump.
     */
    private fun scrollTopChangeView() {
        llTopLayout?.let {
            llTopLayout!!.alpha = 1f
        }
        if (llTopLayout?.visibility == View.INVISIBLE) {
            llTopLayout?.let {
                llTopLayout!!.visibility = View.VISIBLE
            }
        }

        if (!hideChangeIdentity){
            if (tvChangeIdentity?.visibility == View.VISIBLE) {
                tvChangeIdentity?.let {
                    tvChangeIdentity!!.visibility = View.GONE
                }
            }
        }
        if (hideIdentityState) {
            if (tvHideIdentity?.visibility == View.VISIBLE) {
                tvHideIdentity?.let {
                    tvHideIdentity!!.visibility = View.GONE
                }
            }
        }

        ivSafflower?.let {
            ivSafflower!!.alpha = 1f
        }
        ivMoreFunction?.let {
            ivMoreFunction!!.alpha = 1f
        }
        tvUserEdit?.let {
            tvUserEdit!!.alpha = 1f
        }
        ivBackIcon?.let {
            ivBackIcon!!.alpha = 1f
        }
        tvUserEdit?.let {
            tvUserEdit!!.setBackgroundResource(R.drawable.shape_333333_line_c20)
        }

        tvUserEdit?.let {
            tvUserEdit!!.setTextColor(Color.parseColor("#333333"))
        }
        tvUserEdit?.let {
            tvUserEdit!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 0, 0
            )
        }
        ivSafflower?.let {
            ivSafflower!!.setImageResource(R.mipmap.black_little_safflower_logo)
        }
        ivSafflower?.let {
            ivSafflower!!.background = null
        }
        ivMoreFunction?.let {
            ivMoreFunction!!.setImageResource(R.mipmap.share_black_icon)
        }

        flInvitation?.visibility = View.GONE

        ivMoreFunction?.let {
            ivMoreFunction!!.background = null
        }

        ivBackIcon?.let {
            ivBackIcon!!.setImageResource(R.drawable.normal_back)
        }
        tvUserName?.let {
            tvUserName!!.visibility = View.VISIBLE
        }
        ivAuthenticLogo?.let {
            ivAuthenticLogo!!.visibility = View.INVISIBLE
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.translationX = (-headerViewTranslate).toFloat()
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.translationY = (-headerViewVertical).toFloat()
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.pivotX = maxHeaderView.toFloat() / 2
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.pivotY = maxHeaderView.toFloat()
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.scaleX = minScale
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.scaleY = minScale
        }
    }

    /**
     * Interpolates the header for position scrollY + tempDy. Callers keep that position strictly
     * between 0 and headerViewVertical, so alpha stays within 0..1. The title bar fades in as the
     * buttons fade out by the same amount, and the header moves up one pixel per pixel scrolled
     * while sliding left and shrinking.
     */
    private fun scrollChangeHeader(tempDy: Int) {
        if (llTopLayout?.visibility == View.INVISIBLE) {
            llTopLayout?.let {
                llTopLayout!!.visibility = View.VISIBLE
            }
        }

        val alpha: Float = (scrollY + tempDy).toFloat() / headerViewVertical
        llTopLayout?.let {
            llTopLayout!!.alpha = alpha
        }
        if (tvChangeIdentity?.visibility == View.VISIBLE) {
            tvChangeIdentity?.let {
                tvChangeIdentity!!.alpha = 1 - alpha
            }
        }
        if (hideIdentityState) {
            if (tvHideIdentity?.visibility == View.VISIBLE) {
                tvHideIdentity?.let {
                    tvHideIdentity!!.alpha = 1 - alpha
                }
            }
        }
        ivMoreFunction?.let {
            ivMoreFunction!!.alpha = 1 - alpha
        }
        tvUserEdit?.let {
            tvUserEdit!!.alpha = 1 - alpha
        }
        ivSafflower?.let {
            ivSafflower!!.alpha = 1 - alpha
        }
        ivBackIcon?.let {
            ivBackIcon!!.alpha = 1 - alpha
        }
        if (tvUserName?.visibility == View.VISIBLE) {
            tvUserName?.let {
                tvUserName!!.visibility = View.INVISIBLE
            }
        }
        if (ivAuthenticLogo?.visibility == View.INVISIBLE) {
            ivAuthenticLogo?.let {
                ivAuthenticLogo!!.visibility = View.VISIBLE
            }
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.translationY = (-(scrollY + tempDy)).toFloat()
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.translationX = -(headerViewPercent * (scrollY + tempDy))
        }

        // Header scale falls by headerScale per pixel. With headerViewVertical = 366 px and
        // scrollY + tempDy = 183: alpha 0.5, translationY -183, translationX about -44 (0.242 *
        // 183), scale 1 - 183 * 0.6875 / 366 ≈ 0.656.
        var percentHeader = 1 - (scrollY + tempDy) * headerScale

        flParentBigHeader?.let {
            flParentBigHeader!!.pivotX = maxHeaderView.toFloat() / 2
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.pivotY = maxHeaderView.toFloat()
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.scaleX = percentHeader
        }
        flParentBigHeader?.let {
            flParentBigHeader!!.scaleY = percentHeader
        }
    }

    /**
     * Scrolls up by tempDy only while vMountingLine is still below the title bar's bottom, and
     * never past that edge. E.g. line top 500, bar bottom 300 and tempDy 250: 500 − 250 < 300, so
     * it scrolls and consumes 200. Once the line is at or above the bar, nothing is consumed and
     * the child scrolls.
     */
    private fun operateScrollUp(mountingLineTop: Int, tempDy: Int, consumed: IntArray) {
        if (mountingLineTop > mTabBottomPosition) {//悬停线需要位置大于titleLayout高度
            if (mountingLineTop - tempDy < mTabBottomPosition) {//防止跳动
                scrollTo(0, scrollY + mountingLineTop - mTabBottomPosition)
                consumed[1] = (mountingLineTop - mTabBottomPosition).toInt()
            } else {
                scrollTo(0, scrollY + tempDy)
                consumed[1] = tempDy
            }
        }
    }

    /**
     * On release, a stretch over 200 px starts a refresh. The parent snaps back, the progress bar
     * drops 120 px and animates, and isAutoScrolling blocks nested scrolling until
     * finishedRefreshed. A stretch of 200 or less just snaps back. In either case the background
     * scale and the stretch are reset.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        if (isAutoScrolling) {
            return
        }
        if (marginTopTemp > 200) {
            (parent as ConstraintLayout).scrollTo(0, 0)
            ivProgressbar?.let {
                ivProgressbar!!.translationY = 120f
            }
            (ivProgressbar?.drawable as AnimationDrawable).start()
            isAutoScrolling = true
            refreshCallBack?.invoke()
        } else {
            isPullToRefresh = false
            (parent as ConstraintLayout).scrollTo(0, 0)
        }
        ivTopBg?.let { ivTopBg!!.scaleY = 1f }
        ivTopBg?.let { ivTopBg!!.scaleX = 1f }
        marginTopTemp = 0
        isPullToTop = false
    }

    /**
     * Ends a refresh started on release. It clears both refresh flags so nested scrolling works
     * again, stops the animation and moves the progress bar back up.
     */
    fun finishedRefreshed() {
        marginTopTemp = 0
        isPullToRefresh = false
        isAutoScrolling = false
        var animationDrawable = ivProgressbar?.drawable
        if (animationDrawable is AnimationDrawable) {
            animationDrawable?.stop()
        }

        ivProgressbar?.apply {
            ivProgressbar!!.translationY = 0f
        }

    }

    /**
     * Invoked once for each release that starts a refresh; the host ends that refresh with
     * finishedRefreshed.
     */
    fun refreshCallBack(refreshCallBack: (() -> Unit)?) {
        this.refreshCallBack = refreshCallBack
    }

    /**
     * Invoked each time an upward drag crosses headerViewVertical.
     */
    fun pullUpVisibleTopCallBack(visibleTopCallBack: (() -> Unit)?) {
        this.pullUpVisibleTopCallBack = visibleTopCallBack
    }

    /**
     * Invoked each time a downward drag from inside the header range reaches scrollY 0.
     */
    fun dropDownGoneTopCallBack(goneTopCallBack: (() -> Unit)?) {
        this.dropDownGoneTopCallBack = goneTopCallBack
    }

    // Drops the scroll callbacks, so a destroyed page is no longer called back.
    fun removeScrollListener() {
        refreshCallBack = null
        pullUpVisibleTopCallBack = null
        dropDownGoneTopCallBack = null
    }

    /**
     * This view is checked before the header reopens. With null, the header reopens as soon as a
     * downward drag arrives.
     */
    fun setCanScrollView(canScrollView: View?) {
        this.bottomCanScrollView = canScrollView
    }

    /**
     * Scroll left over after the child is ignored; all handling happens in onNestedPreScroll.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {

    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
    }

    /**
     * A new touch turns nested pre-scroll handling off until the finger moves more than mTouchSlop
     * from the down point, so small jitter during a tap does not move the header. The event is
     * always passed on unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        val action = ev?.action
        if (action != null && action == MotionEvent.ACTION_DOWN) {
            isStopNestedScroll = true
            mPressDownY = ev!!.y.toInt()
        } else if (action != null && action == MotionEvent.ACTION_MOVE && Math.abs(ev!!.y.toInt() - mPressDownY) > mTouchSlop) {//移动时防止微小移动干涉动作
            isStopNestedScroll = false
        }
        return super.dispatchTouchEvent(ev)
    }


}
