// Stand-in for SmartRefreshLayout 1.1 (not served): a layout around one content view with a
// refresh header above it and a load-more footer below it. Dragging the content down past the
// header (or autoRefresh) starts a refresh, dragging it up at its end (or scrolling a RecyclerView
// content to its end, or autoLoadMore) starts loading more; the listeners are called and
// finishRefresh/finishLoadMore put the content back.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Lays out one content view with a header above it and a footer below it, and moves all three by a
 * single translation offset while the content is dragged or animated. Touch, auto-refresh and
 * finish calls step the layout through RefreshState, and the header and footer are told of each
 * change. Unlike the library, every header and footer is moved by translation whatever
 * getSpinnerStyle returns. Dragging is driven only by touch interception, with no nested
 * scrolling.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private static final float DRAG_RATE = 0.5f;
    private static final int SPINNER_DURATION = 250;

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;
    protected RefreshState mState = RefreshState.None;
    protected int mSpinner;
    protected int mHeaderHeight;
    protected int mFooterHeight;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mFooterNoMoreData = false;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private float mTouchY;
    private boolean mIsBeingDragged;
    private ValueAnimator mAnimator;

    /**
     * This kernel offers only getRefreshLayout, whereas the library's kernel also lets a header or
     * footer move the spinner and set the layout's state.
     */
    private final RefreshKernel mKernel = () -> SmartRefreshLayout.this;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null && child != viewOf(mRefreshHeader) && child != viewOf(mRefreshFooter)) {
                setContent(child);
            }
        }
    }

    private void setContent(View content) {
        mRefreshContent = content;
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    private static View viewOf(RefreshInternal internal) {
        return internal == null ? null : internal.getView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findChildren();
        if (mRefreshHeader == null) {
            setRefreshHeader(sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext()));
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setNoMoreData(mFooterNoMoreData);
        return this;
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRefreshContent == null) {
            findChildren();
        }
        int contentWidth = 0;
        int contentHeight = 0;
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == viewOf(mRefreshHeader) || child == viewOf(mRefreshFooter)) {
                int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), LayoutParams.MATCH_PARENT);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int height = child.getMeasuredHeight() > 0 ? child.getMeasuredHeight() : defaultHeight;
                if (child == viewOf(mRefreshHeader)) {
                    if (height != mHeaderHeight) {
                        mHeaderHeight = height;
                        mRefreshHeader.onInitialized(mKernel, height, height * 2);
                    }
                } else if (height != mFooterHeight) {
                    mFooterHeight = height;
                    mRefreshFooter.onInitialized(mKernel, height, height * 2);
                }
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == viewOf(mRefreshHeader)) {
                child.layout(left, top - mHeaderHeight, left + child.getMeasuredWidth(), top);
            } else if (child == viewOf(mRefreshFooter)) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + mFooterHeight);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---- dragging ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (!mIsBeingDragged && mState == RefreshState.None && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && mEnableRefresh && !canScroll(mRefreshContent, -1, ev.getX(), ev.getY())) {
                        mIsBeingDragged = true;
                    } else if (dy < 0 && mEnableLoadMore && !mFooterNoMoreData
                            && !canScroll(mRefreshContent, 1, ev.getX(), ev.getY())) {
                        mIsBeingDragged = true;
                    }
                    if (mIsBeingDragged) {
                        mTouchY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    /** Whether view, or the scrollable view under (x, y) inside it, can still scroll in direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x - view.getLeft() + view.getScrollX() - view.getTranslationX();
            float localY = y - view.getTop() + view.getScrollY() - view.getTranslationY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()) {
                    return canScroll(child, direction, localX, localY);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    onInterceptTouchEvent(ev);
                }
                if (mIsBeingDragged) {
                    // The offset is half the finger travel with no upper bound, whereas the
                    // library damps the drag beyond the header height and caps it at a maximum
                    // drag height.
                    int offset = (int) ((ev.getY() - mTouchY) * DRAG_RATE);
                    if (mEnableRefresh && offset > 0) {
                        moveSpinner(offset, true);
                        setState(offset >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else if (mEnableLoadMore && !mFooterNoMoreData && offset < 0) {
                        moveSpinner(offset, true);
                        setState(-offset >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    } else {
                        moveSpinner(0, true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mState == RefreshState.ReleaseToRefresh) {
                        // Neither here nor in the loading branch below does the stub call
                        // onReleased on the header or footer; the library calls it on release,
                        // before the start animator.
                        setState(RefreshState.RefreshReleased);
                        startRefresh(true);
                    } else if (mState == RefreshState.ReleaseToLoad) {
                        setState(RefreshState.LoadReleased);
                        startLoadMore();
                    } else {
                        setState(mSpinner > 0 ? RefreshState.PullDownCanceled
                                : mSpinner < 0 ? RefreshState.PullUpCanceled : mState);
                        animateSpinner(0, () -> setState(RefreshState.None));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(spinner);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(Math.max(spinner, 0));
            if (spinner >= 0 && mHeaderHeight > 0) {
                mRefreshHeader.onMoving(isDragging, spinner / (float) mHeaderHeight, spinner, mHeaderHeight, mHeaderHeight * 2);
            }
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setTranslationY(Math.min(spinner, 0));
            if (spinner <= 0 && mFooterHeight > 0) {
                mRefreshFooter.onMoving(isDragging, -spinner / (float) mFooterHeight, -spinner, mFooterHeight, mFooterHeight * 2);
            }
        }
    }

    private void animateSpinner(int target, Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == target) {
            mAnimator = null;
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(SPINNER_DURATION);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) {
                    mAnimator = null;
                }
                if (!canceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void setState(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
    }

    private void startRefresh(boolean notify) {
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight * 2);
        }
        animateSpinner(mHeaderHeight, null);
        if (notify && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, mFooterHeight * 2);
        }
        animateSpinner(-mFooterHeight, null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    // ---- RefreshLayout ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns load more on, unless setEnableLoadMore was called. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(() -> {
            if (mState == RefreshState.Refreshing || mState == RefreshState.RefreshReleased) {
                int duration = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, success);
                setState(RefreshState.RefreshFinish);
                postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(duration, 0));
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            if (mState == RefreshState.Loading || mState == RefreshState.LoadReleased) {
                int duration = mRefreshFooter == null ? 0 : mRefreshFooter.onFinish(this, success);
                setState(RefreshState.LoadFinish);
                postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(duration, 0));
            }
            if (noMoreData) {
                setNoMoreData(true);
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout closeHeaderOrFooter() {
        if (mState != RefreshState.None) {
            animateSpinner(0, () -> setState(RefreshState.None));
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        return autoRefresh(delayed, SPINNER_DURATION, 1f, false);
    }

    /** Opens the header and, unless animationOnly, calls the refresh listener. */
    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, final boolean animationOnly) {
        // duration and dragRate are ignored, so the header always opens over SPINNER_DURATION to
        // exactly its height; the library uses both arguments to animate the pull.
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        postDelayed(() -> {
            if (mState == RefreshState.None && mEnableRefresh) {
                startRefresh(!animationOnly);
            }
        }, Math.max(delayed, 0));
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData) {
            return false;
        }
        // Unlike the library's animated auto load, the state jumps straight to Loading and the
        // listener is called before the footer has finished opening.
        startLoadMore();
        return true;
    }
}
