package com.prirodex.xuetang.module.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * The lucky wheel: equal sectors numbered from 1, a fixed pointer at the top. rotate(stop) spins
 * several turns and stops with that sector (taken modulo the sector count) under the pointer,
 * then tells the listener the sector's label.
 */
public class PieView extends View {
    private static final int SECTORS = 8;
    private static final float SWEEP = 360f / SECTORS;
    private static final long SPIN_DURATION = 4000;
    private static final int[] SECTOR_COLORS = {Color.parseColor("#FFC107"), Color.parseColor("#FF7043")};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    /** The wheel's clockwise turn, in degrees. */
    private float angle;
    private ValueAnimator animator;
    private RotateListener listener;

    public interface RotateListener {
        /** The label of the sector the wheel stopped on. */
        void value(String value);
    }

    public PieView(Context context) {
        super(context);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(RotateListener listener) {
        this.listener = listener;
    }

    public void rotate(int stop) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        final int sector = ((stop % SECTORS) + SECTORS) % SECTORS;
        // Sector i is centred i * SWEEP clockwise from the top; turning the wheel back by that
        // much brings it under the pointer. Five whole turns come first.
        float base = angle - (angle % 360f) + 5 * 360f;
        float target = base + (360f - sector * SWEEP) % 360f;
        animator = ValueAnimator.ofFloat(angle, target);
        animator.setDuration(SPIN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.value(String.valueOf(sector + 1));
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A square as wide as the space given.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        if (radius <= 0) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 5f);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < SECTORS; i++) {
            float start = -90f - SWEEP / 2f + i * SWEEP;
            paint.setColor(SECTOR_COLORS[i % SECTOR_COLORS.length]);
            canvas.drawArc(oval, start, SWEEP, true, paint);
            double middle = Math.toRadians(start + SWEEP / 2f);
            paint.setColor(Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(i + 1), cx + (float) (Math.cos(middle) * radius * 0.7),
                    cy + (float) (Math.sin(middle) * radius * 0.7) + paint.getTextSize() / 3f, paint);
        }
        canvas.restore();
        pointer.reset();
        pointer.moveTo(cx - radius / 10f, cy - radius - radius / 10f);
        pointer.lineTo(cx + radius / 10f, cy - radius - radius / 10f);
        pointer.lineTo(cx, cy - radius + radius / 5f);
        pointer.close();
        paint.setColor(Color.parseColor("#E53935"));
        canvas.drawPath(pointer, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // A spin cut short reports no result.
            animator.removeAllListeners();
            animator.cancel();
        }
    }
}
