// Stand-in for HorizontalProgressView (com.moos:circle-progress-view, not served): a rounded
// horizontal bar that animates to a progress of 0 to 100 and reports the animation.
package com.moos.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private ValueAnimator animator;
    private HorizontalProgressUpdateListener listener;

    public interface HorizontalProgressUpdateListener {
        void onHorizontalProgressStart(View view);

        void onHorizontalProgressUpdate(View view, float progress);

        void onHorizontalProgressFinished(View view);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        // The attributes reach only View; none of the library's own XML attributes for colours and
        // progress are read, and both colours are fixed below.
        super(context, attrs);
        trackPaint.setColor(0xFFEEEEEE);
        progressPaint.setColor(0xFF9F5ABA);
    }

    public void setProgressViewUpdateListener(HorizontalProgressUpdateListener listener) {
        this.listener = listener;
    }

    public float getProgress() {
        return progress;
    }

    /** Animates from the current progress to this one (0 to 100). */
    public void setProgress(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(progress, Math.max(0, Math.min(target, 100)));
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
            if (listener != null) listener.onHorizontalProgressUpdate(this, progress);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onHorizontalProgressStart(HorizontalProgressView.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onHorizontalProgressFinished(HorizontalProgressView.this);
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        rect.right = getWidth() * progress / 100f;
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
