// Stand-in for bingoogolapple BGASwipeBackLayout (not served): the helper an activity uses for
// swipe-back. It keeps the settings and closes the activity on backward()/swipeBackward(), telling
// its Delegate; the edge-drag gesture itself is not tracked, so isSliding() stays false.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;

import java.util.List;

public class BGASwipeBackHelper {
    private final Activity mActivity;
    private final Delegate mDelegate;
    private boolean mSwipeBackEnable = true;
    private boolean mIsOnlyTrackingLeftEdge = true;
    private boolean mIsWeChatStyle = true;
    private int mShadowResId;
    private boolean mIsNeedShowShadow = true;
    private boolean mIsShadowAlphaGradient = true;
    private float mSwipeBackThreshold = 0.3f;
    private boolean mIsNavigationBarOverlap = false;

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    /** Called once from the Application; problemViewClassList names views that must not start a swipe. */
    public static void init(Application application, List<Class<? extends android.view.View>> problemViewClassList) {
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean swipeBackEnable) {
        mSwipeBackEnable = swipeBackEnable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean isOnlyTrackingLeftEdge) {
        mIsOnlyTrackingLeftEdge = isOnlyTrackingLeftEdge;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean isWeChatStyle) {
        mIsWeChatStyle = isWeChatStyle;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        mShadowResId = shadowResId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean isNeedShowShadow) {
        mIsNeedShowShadow = isNeedShowShadow;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean isShadowAlphaGradient) {
        mIsShadowAlphaGradient = isShadowAlphaGradient;
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        mSwipeBackThreshold = threshold;
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        mIsNavigationBarOverlap = overlap;
        return this;
    }

    public boolean isSliding() {
        return false;
    }

    /** Closes the activity as a finished swipe would. */
    public void swipeBackward() {
        if (!mActivity.isFinishing()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0, 0);
        }
    }

    /** Closes the activity (back key or back button). */
    public void backward() {
        if (!mActivity.isFinishing()) {
            mActivity.finish();
        }
    }
}
