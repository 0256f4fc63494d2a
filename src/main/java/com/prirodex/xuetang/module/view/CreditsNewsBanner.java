/*
 * Horizontal RecyclerView banner that advances on its own by posting an AutoPlayTask to the view's
 * message queue. In the default scroll mode, the task starts one slow smooth scroll toward a far
 * position. In switch mode, it re-posts itself every 3000 ms and scrolls one child width while a
 * CenterSnapHelper settles the pages. A touch down stops the loop, and a touch up or cancel
 * restarts it. The nested LayoutManager supplies the slow scroller, so the speed applies only when
 * that manager is set on the banner.
 */
package com.prirodex.xuetang.module.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.prirodex.xuetang.alivc.aliyun.vodplayerview.utils.ScreenUtils;
import com.prirodex.xuetang.utils.CenterSnapHelper;

import java.lang.ref.WeakReference;

public class CreditsNewsBanner extends RecyclerView {

	private AutoPlayTask mAutoPlayTask;
	private boolean mAutoPlayAble = true;
	/**
	 * Delay before each switch-mode page turn, in milliseconds.
	 */
	private int mAutoPlayInterval = 3000;
	/**
	 * Delay before the continuous scroll begins, in milliseconds.
	 */
	private int mAutoScrollInterval = 100;
	private static int TYPE_PLAY_SCROLL = 0;
	private static int TYPE_PLAY_SWITCH = 1;
	/**
	 * Read in init to decide on snapping and read again on each task run; it defaults to
	 * continuous scroll.
	 */
	private int autoPlayType = TYPE_PLAY_SCROLL;
	private CenterSnapHelper snapHelper;
	/**
	 * Milliseconds per pixel, scaled so that one screen width takes 5000 ms; a 1080-pixel screen
	 * gives about 4.63 ms per pixel.
	 */
	public float speed;
	public long startTime;
	public CreditsNewsBanner(@NonNull Context context) {
		super(context);
		init();
	}

	public CreditsNewsBanner(@NonNull Context context,
			@Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CreditsNewsBanner(@NonNull Context context,
			@Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		mAutoPlayTask = new AutoPlayTask(this);
		// 计算每像素速度对应的时间 1像素，lms 等同 lpx/ms
		speed = 5000f / ScreenUtils.getScreenWidth(getContext());
		// Only switch mode attaches the CenterSnapHelper, and only once, so that pages settle
		// after each one-width scroll.
		if (autoPlayType == TYPE_PLAY_SWITCH){
			if (snapHelper == null){
				snapHelper = new CenterSnapHelper();
				snapHelper.attachToRecyclerView(this);
			}
		}
	}

	public void startAutoPlay() {
		if (mAutoPlayTask != null) {
			// Clearing any pending task first stops repeated calls, such as one for every
			// touch-up, from stacking several runnables.
			removeCallbacks(mAutoPlayTask);
		}
		if (mAutoPlayAble) {
			if (autoPlayType == TYPE_PLAY_SCROLL){
				postDelayed(mAutoPlayTask, mAutoScrollInterval);
			}else{
				postDelayed(mAutoPlayTask, mAutoPlayInterval);
			}
		}
	}

	public void stopAutoPlay() {
		if (mAutoPlayTask != null) {
			removeCallbacks(mAutoPlayTask);
			startTime = 0;
		}
		// Also halts a scroll already in progress, because removing the task does not stop the
		// long smooth scroll it started.
		stopScroll();
	}

	@Override
	public void scrollBy(int x, int y) {
		super.scrollBy(x, y);
	}

    /**
     * 切换到下一页
     */
	public void switchToNextPage() {
		// The first attached child's width serves as the page width; if no child is attached,
		// nothing moves.
		View currentChildView = getChildAt(0);
		if (currentChildView != null)
			smoothScrollBy(currentChildView.getWidth(), 0);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (mAutoPlayAble) { // 可滑动的 根据 Touch 事件 控制 滚动
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				stopAutoPlay();
				break;

			case MotionEvent.ACTION_CANCEL:
				startAutoPlay();
				break;
			case MotionEvent.ACTION_UP:
				startAutoPlay();
				break;
			default:
				break;
			}
		}

		// The event is always passed on, so the user can still drag the list while autoplay is
		// paused.
		return super.dispatchTouchEvent(ev);
	}

	private static class AutoPlayTask implements Runnable {
		/**
		 * Weak reference so that a queued task does not keep the banner reachable; run does
		 * nothing once the reference is cleared.
		 */
		private final WeakReference<CreditsNewsBanner> mBanner;

		private AutoPlayTask(CreditsNewsBanner banner) {
			mBanner = new WeakReference<>(banner);
		}

		@Override
		public void run() {
			CreditsNewsBanner banner = mBanner.get();
			if (banner != null) {
				if (banner.autoPlayType == TYPE_PLAY_SCROLL){
					// 持续滚动
					banner.smoothScrollToPosition(Integer.MAX_VALUE);
				}else{
					// Scheduling the next turn before scrolling keeps the switch loop running
					// every mAutoPlayInterval milliseconds.
					banner.startAutoPlay();
					// 滑动到下一页
					banner.switchToNextPage();
				}
			}
		}
	}

	/**
	 * 控制滑动速度和滑动停留的位置
     * 自定义LayoutManager，重写了smoothScrollToPosition方法，集中操作了滚动速度 和 滚动的 结束位置。
	 */
	public static class LayoutManager extends GridLayoutManager {

		/**
		 * 横向布局
		 */
		public LayoutManager(Context context, int spanCount) {
			super(context, spanCount, RecyclerView.HORIZONTAL, false);
		}

		@Override
		public void smoothScrollToPosition(RecyclerView recyclerView,
				State state, int position) {
			// A new scroller is built for each call, so every smooth scroll uses the slow speed
			// defined below.
			AuthLinearSmoothScroller linearSmoothScroller = new AuthLinearSmoothScroller(
					recyclerView.getContext());
			linearSmoothScroller.setTargetPosition(position);
			startSmoothScroll(linearSmoothScroller);
		}

		class AuthLinearSmoothScroller extends LinearSmoothScroller {
			public AuthLinearSmoothScroller(Context context) {
				super(context);
			}

			@Nullable
			@Override
			public PointF computeScrollVectorForPosition(int targetPosition) {
				return LayoutManager.this
						.computeScrollVectorForPosition(targetPosition);
			}

			@Override
			protected float calculateSpeedPerPixel(
					DisplayMetrics displayMetrics) {
				// Uses the same 5000-over-width formula as the speed field, so crossing one screen
				// width takes about 5000 ms.
				return 5000f / displayMetrics.widthPixels;
			}

			@Override
			protected int getVerticalSnapPreference() {
				return SNAP_TO_START;
			}

		}
	}
}
