/*
 * Progress ring view. setProgress clamps a value to [0, max] and either applies it at once or
 * animates to it with a ValueAnimator, and every step goes through update, which stores the value,
 * notifies the optional listener and redraws. onDraw paints a faint full ring, then an arc from
 * the top whose sweep is progress/max of a turn.
 */
package com.prirodex.xuetang.module.ui.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A ring that fills clockwise from the top as the progress goes from 0 to its max.
 */
public class CircleProgress extends View {
    private static final long ANIM_DURATION = 1000;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * No setter changes max, so progress always runs from 0 to 10.
     */
    private float max = 10f;
    private float progress;
    private Interpolator interpolator = new LinearInterpolator();
    private ValueAnimator animator;
    /**
     * False by default, so setProgress(float) jumps unless this is enabled.
     */
    private boolean useAnimation;
    private OnCircleProgressInter onCircleProgressInter;

    public interface OnCircleProgressInter {
        /** scaleProgress: the filled part, 0 to 1. */
        void progress(float scaleProgress, float progress, float max);
    }

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 3 dp stroke for both rings, converted to pixels.
        float stroke = 3 * context.getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(Color.parseColor("#66FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF4000"));
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnCircleProgressInter(OnCircleProgressInter onCircleProgressInter) {
        this.onCircleProgressInter = onCircleProgressInter;
    }

    public float getProgress() {
        return progress;
    }

    /** Whether setProgress(float) moves the ring over a second or jumps there. */
    public void setUseAnimation(boolean useAnimation) {
        this.useAnimation = useAnimation;
    }

    public void setProgress(float progress) {
        setProgress(progress, useAnimation);
    }

    /** Values above the max fill the ring. With animate the ring moves there over a second. */
    public void setProgress(float progress, boolean animate) {
        // Stops a running animation first so it cannot overwrite the new value on a later frame.
        if (animator != null) animator.cancel();
        // With max 10, 12 becomes 10 and -3 becomes 0.
        float target = Math.max(0f, Math.min(progress, max));
        if (!animate) {
            update(target);
            return;
        }
        // Starts from the current value, so an interrupted animation continues from where it was,
        // and getProgress reports the moving value, not the target.
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(ANIM_DURATION);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> update((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void update(float value) {
        progress = value;
        if (onCircleProgressInter != null) {
            onCircleProgressInter.progress(progress / max, progress, max);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke so the stroke stays inside the padded area.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        // Canvas angles put 0 at three o'clock, so -90 starts at the top; progress 2.5 of 10
        // sweeps 90 degrees, a quarter turn.
        canvas.drawArc(oval, -90, 360 * progress / max, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the animation so it stops calling update and the listener once the view leaves the
        // window.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
