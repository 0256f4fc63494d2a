/*
 * A NestedScrollView whose single child holds a header and a content group sized to this view's
 * height. Scrolling first moves the header out of sight and then leaves scrolling to an inner list
 * or web view. Touch interception takes only vertical drags beyond the touch slop, and it is
 * turned off once the view reaches its bottom, where an optional status-bar spacer is shown. A
 * polling thread started when the finger lifts samples scrollY about every 50 ms. Together with
 * the nested-scroll callbacks, it reports scrolling and stopped through OnScrollChangeCallback,
 * each change once.
 */
package com.prirodex.xuetang.videoClass.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.common.jsbridge.BridgeWebView;
import com.prirodex.xuetang.common.view.FlingHelper;

import java.util.Objects;

public class NestedScrollLayout extends NestedScrollView {
    /**
     * Subtracted from the fling distance in dispatchChildFling and reset to 0 there.
     */
    int mConsumedY;
    ViewGroup mHeadView;
    ViewGroup mContentView;
    FlingHelper mFlingHelper;
    /**
     * Last positive velocity passed to fling; upward flings store 0.
     */
    int mVelocityY;
    private float xLast, yLast;
    private float xDistance, yDistance;
    //是否允许拦截竖向滑动 默认允许
    private boolean isNeedScroll = true;
    private int scaledTouchSlop;
    // 状态栏高度
    private int statusBarHeight = 0;
    // 滑动到底时显示的状态栏占位view
    private View secondView = null;
    private OnScrollChangeCallback onScrollChangeCallback;
    private long lastTime;
    private int lastScrollY;
    private Handler handler;
    /**
     * Keeps the polling loop running. ACTION_MOVE clears it, and the polling thread clears it
     * itself once scrolling stops; it is volatile because both threads write and read it.
     */
    private volatile boolean isStart = false;
    /**
     * Only the thread held here keeps looping; each start() replaces it, so an older thread exits
     * at its next check.
     */
    private volatile Thread pollThread;
    private final Object pollLock = new Object();
    /**
     * True while the state last reported is stopped; it starts true, so the first scroll reports
     * false.
     */
    private boolean isScroll2Zero = true;

    public NestedScrollLayout(Context context) {
        this(context, null);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        handler = new Handler(Looper.getMainLooper());
        scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mFlingHelper = new FlingHelper(getContext());
        // The listener is registered only on API 23 and above; below that isNeedScroll stays true
        // and the spacer is never toggled.
        if (Build.VERSION.SDK_INT >= 23) {
            setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The bottom is reached when scrollY equals the child height minus this view's
                    // height, e.g. child 2400 and view 1600 gives 800. Interception stops there,
                    // so drags go to the inner content.
                    if (scrollY == getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        setNeedScroll(false);
                        // 滑动到底部时，显示栏可见并且在顶部
                        if(statusBarHeight > 0 && secondView != null){
                            secondView.setVisibility(VISIBLE);
                            // The cast requires the spacer's parent to be a LinearLayout; with
                            // statusBarHeight 60 the spacer becomes 140 px tall.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)secondView.getLayoutParams();
                            layoutParams.height = statusBarHeight + 80;
                            secondView.setLayoutParams(layoutParams);
                        }
                    } else {
                        // 隐藏顶部状态栏
                        if(statusBarHeight > 0 && secondView != null){
                            secondView.setVisibility(GONE);
                        }
                        // Anywhere above the bottom the spacer is hidden and vertical drags are
                        // intercepted again.
                        setNeedScroll(true);
                    }
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // A moving finger ends any polling loop and reports scrolling.
                isStart = false;
                scrollingState();
                break;
            case MotionEvent.ACTION_UP:
                // On lift or cancel, polling starts to detect when the scroll, including any
                // fling, comes to rest.
                isStart = true;
                start();
                break;
            case MotionEvent.ACTION_CANCEL://事件在手势滑动的时候会被cancel
            case MotionEvent.ACTION_OUTSIDE:
                isStart = true;
                start();
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void start() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop spins without sleeping and acts at most once per 50 ms. It ends when
                // isStart is false or another start() has replaced this thread, which is checked
                // again under pollLock.
                while (isStart && pollThread == Thread.currentThread()) {
                    synchronized (pollLock) {
                    if (pollThread != Thread.currentThread()) {
                        break;
                    }
                    long nowTime = System.currentTimeMillis();
                    if(nowTime - lastTime > 50){
                        int scrollY = getScrollY();
                        // 更新时间
                        lastTime = System.currentTimeMillis();
                        // Two equal samples 50 ms apart, e.g. 700 then 700, count as stopped. That
                        // clears isStart to end the loop, and the state change is posted so the
                        // callback runs on the main thread.
                        if(scrollY - lastScrollY == 0){
                            // 停止
                            isStart = false;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollStopState();
                                }
                            });
                        }else{
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollingState();
                                }
                            });
                        }
                        // Stored on every sample, so the next comparison uses the latest position.
                        lastScrollY = scrollY;
                    }
                    }
                }
            }
        });
        pollThread = thread;
        thread.start();
    }

    private void scrollingState() {
        // Edge-triggered: the callback gets false only on the change from stopped to scrolling,
        // not on every move.
        if (isScroll2Zero) {
            isScroll2Zero = false;
            if (onScrollChangeCallback != null) {
                onScrollChangeCallback.onScrollChangeCallback(false);
            }
        }
    }

    private void scrollStopState() {
        // Likewise for stopped: the poller and the nested-scroll end together fire at most one
        // callback.
        if (!isScroll2Zero) {
            isScroll2Zero = true;
            if (onScrollChangeCallback != null) {
                onScrollChangeCallback.onScrollChangeCallback(true);
            }
        }
    }

    /**
     * Turns the rest of a fling into a velocity for the inner content. If the fling would travel
     * 1500 px and mConsumedY is 600, the child found is flung with the velocity for 900 px. Zero
     * velocity does nothing, and both fields are reset in every case.
     */
    private void dispatchChildFling() {
        if (mVelocityY != 0) {
            double distance = mFlingHelper.getSplineFlingDistance(mVelocityY);
            if (distance > mConsumedY) {
                View child = getChildRecyclerView(mContentView);
                if(child != null){
                    double childDistance = distance - mConsumedY;
                    int childVelocity = mFlingHelper.getVelocityByDistance(childDistance);
                    if(child instanceof RecyclerView){
                        ((RecyclerView)child).fling(0,childVelocity);
                    }else if (child instanceof BridgeWebView){
                        ((BridgeWebView)child).flingScroll(0,childVelocity);
                    }
                }
            }
        }
        mConsumedY = 0;
        mVelocityY = 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Layout contract: the first child is a ViewGroup whose child 0 is the header and child 1
        // the content, both ViewGroups; otherwise these casts throw ClassCastException.
        ViewGroup linearLayout = (ViewGroup)getChildAt(0);
        mHeadView = (ViewGroup)linearLayout.getChildAt(0);
        mContentView = (ViewGroup)linearLayout.getChildAt(1);
        // 若子view多于2个，则第二个为自定义的状态栏view，显示时高度为状态栏高度加80。
        if(mContentView.getChildCount() > 2){
            secondView = mContentView.getChildAt(1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        // Content height equals this view's height, so with no padding or margins the scroll range
        // equals the header height.
        lp.height = getMeasuredHeight();
        mContentView.setLayoutParams(lp);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // 不消费预滚动距离，仅更新滚动状态
        scrollingState();
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        // Both overloads report stopped, so either version of the nested-scroll API ends the
        // scrolling state.
        scrollStopState();
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        super.onStopNestedScroll(target, type);
        scrollStopState();
    }

    public void setOnScrollChangeCallback(OnScrollChangeCallback onScrollChangeCallback) {
        this.onScrollChangeCallback = onScrollChangeCallback;
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        // Only positive velocities are kept for dispatchChildFling; zero or negative stores 0.
        if (velocityY <= 0) {
            mVelocityY = 0;
        } else {
            mVelocityY = velocityY;
        }
    }

    /**
     * Depth-first search that returns the first BridgeWebView under viewGroup, or null; it returns
     * no other view type.
     */
    private View getChildRecyclerView(ViewGroup viewGroup){
        for(int i=0;i<viewGroup.getChildCount();i++){
            View child = viewGroup.getChildAt(i);
            if(child instanceof BridgeWebView){
                return child;
            }
            if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                child = getChildRecyclerView((ViewGroup) viewGroup.getChildAt(i));
                if(child instanceof BridgeWebView){
                    return child;
                }
            }
        }
        return null;
    }
    /**
     * Depth-first: returns the first vertically scrollable RecyclerView or BridgeWebView among
     * direct children, and for nested groups uses getChildRecyclerView, which yields only a
     * BridgeWebView. A RecyclerView without a layout manager makes requireNonNull throw
     * NullPointerException.
     */
    private View getChildBridgeWebView(ViewGroup viewGroup){
        for(int i=0;i<viewGroup.getChildCount();i++){
            View child = viewGroup.getChildAt(i);
            if(child instanceof RecyclerView){
                if(Objects.requireNonNull(((RecyclerView) child).getLayoutManager()).canScrollVertically()) {
                    return child;
                }
            }
            if(child instanceof BridgeWebView){
                return child;
            }
            if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                child = getChildRecyclerView((ViewGroup) viewGroup.getChildAt(i));
                if(child instanceof RecyclerView){
                    if(child!=null&&Objects.requireNonNull(((RecyclerView) child).getLayoutManager()).canScrollVertically()){
                        return child;
                    }
                }else{
                    if(child instanceof BridgeWebView){
                        return child;
                    }
                }
            }
        }

        return null;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Reset on each down, so the totals cover only the current gesture.
                yDistance = 0.0f;
                xDistance = 0.0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                // Absolute deltas are summed over the whole move, so back-and-forth jitter still
                // adds to the totals.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                // Intercepts only when vertical travel exceeds horizontal, reaches the touch slop,
                // and isNeedScroll is set. With slop 8, totals of x 3 and y 10 intercept, while x
                // 12 and y 10 do not.
                if(xDistance >= yDistance){
                    return false;
                }else if(yDistance < scaledTouchSlop){
                    return false;
                }else if(!isNeedScroll){
                    return false;
                }
                return true;
        }
        // Other actions, including down and up, reach NestedScrollView so it can track the
        // gesture.
        return super.onInterceptTouchEvent(ev);
    }

    public void setNeedScroll(boolean needScroll) {
        isNeedScroll = needScroll;
    }

    public interface OnScrollChangeCallback {

        //滑动响应监听回调
        void onScrollChangeCallback(boolean isZero);
    }

    /**
     * The spacer is toggled only when this is above 0; the default 0 leaves it untouched.
     */
    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }
}
