// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (cn.bingoogolapple:bga-swipebacklayout,
// not served): wraps an activity's window content so that a drag from the left edge slides it
// right; released past the threshold the delegate is told to finish, else it slides back.
package cn.bingoogolapple.swipebacklayout;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class BGASwipeBackHelper {
    private final Activity activity;
    private final Delegate delegate;
    private final SwipeBackLayout layout;
    private boolean swipeBackEnable = true;
    private boolean onlyTrackingLeftEdge = true;
    private boolean needShowShadow = true;
    private float threshold = 0.3f;

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    /** Called once from the Application; views listed there need no special handling here. */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        layout = new SwipeBackLayout(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        layout.addView(content);
        decor.addView(layout);
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyTrackingLeftEdge) {
        this.onlyTrackingLeftEdge = onlyTrackingLeftEdge;
        return this;
    }

    /** The look of the page beneath; this stand-in keeps the plain slide. */
    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        layout.shadowResId = shadowResId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean needShowShadow) {
        this.needShowShadow = needShowShadow;
        return this;
    }

    /** The shadow fades as the page slides; this stand-in shows it at full strength. */
    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean shadowAlphaGradient) {
        return this;
    }

    /** Fraction of the width past which a release finishes the page. */
    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        this.threshold = threshold;
        return this;
    }

    /** Whether the navigation bar overlaps the content; the window layout already accounts for it. */
    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        return this;
    }

    public boolean isSliding() {
        return layout.sliding;
    }

    /** Finishes the page with a slide-out animation. */
    public void backward() {
        if (activity.isFinishing()) return;
        activity.finish();
        activity.overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    /** Finishes the page after it was swiped away, without another animation. */
    public void swipeBackward() {
        if (activity.isFinishing()) return;
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    private class SwipeBackLayout extends FrameLayout {
        int shadowResId;
        boolean sliding;
        private float downX;

        SwipeBackLayout(Context context) {
            super(context);
        }

        private View content() {
            return getChildAt(0);
        }

        private boolean canSwipe() {
            return swipeBackEnable && delegate.isSupportSwipeBack() && getChildCount() > 0;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!canSwipe()) return false;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                return false;
            }
            float edge = 20 * getResources().getDisplayMetrics().density;
            boolean fromEdge = !onlyTrackingLeftEdge || downX < edge;
            return ev.getActionMasked() == MotionEvent.ACTION_MOVE && fromEdge && ev.getX() - downX > edge / 2;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!canSwipe()) return false;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    sliding = true;
                    float dx = Math.max(0, ev.getX() - downX);
                    content().setTranslationX(dx);
                    invalidate();
                    delegate.onSwipeBackLayoutSlide(dx / getWidth());
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean finish = content().getTranslationX() > getWidth() * threshold;
                    settle(finish);
                    return true;
            }
            return false;
        }

        /** Draws the shadow along the left edge of the sliding page. */
        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            float left = getChildCount() > 0 ? content().getTranslationX() : 0;
            if (!needShowShadow || shadowResId == 0 || left <= 0) return;
            Drawable shadow = getContext().getDrawable(shadowResId);
            int width = Math.max(shadow.getIntrinsicWidth(), (int) (8 * getResources().getDisplayMetrics().density));
            shadow.setBounds((int) left - width, 0, (int) left, getHeight());
            shadow.draw(canvas);
        }

        private void settle(boolean finish) {
            ValueAnimator animator = ValueAnimator.ofFloat(content().getTranslationX(), finish ? getWidth() : 0);
            animator.setDuration(200);
            animator.addUpdateListener(a -> {
                content().setTranslationX((float) a.getAnimatedValue());
                invalidate();
            });
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    sliding = false;
                    if (finish) {
                        delegate.onSwipeBackLayoutExecuted();
                    } else {
                        delegate.onSwipeBackLayoutCancel();
                    }
                }
            });
            animator.start();
        }
    }
}
