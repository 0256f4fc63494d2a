/*
 * Touch overlay for hearts: each addImgView call adds a new ImageView with a drawn heart at the
 * touch, plays a short pop then a rise-and-fade, removes the view when the animation ends and
 * notifies the LoveListener if one is set.
 */
package com.prirodex.xuetang.module.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * The layer over a video that shows a heart where the user double-tapped and tells its
 * {@link LoveListener}, which likes the video.
 */
public class LoveImageView extends RelativeLayout {
    /**
     * Each heart gets one of these tilts in degrees, picked at random.
     */
    private static final float[] ANGLES = {-30f, -15f, 0f, 15f, 30f};
    private final Random random = new Random();
    private final int heartSize;
    private LoveListener loveListener;

    public interface LoveListener {
        void showLoveView();
    }

    public LoveImageView(Context context) {
        this(context, null);
    }

    public LoveImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hearts are 100 dp square, converted to pixels once.
        heartSize = Math.round(100 * context.getResources().getDisplayMetrics().density);
    }

    public void setLoveListener(LoveListener loveListener) {
        this.loveListener = loveListener;
    }

    /** Shows a heart centred on the touch point, floating up and fading out. */
    public void addImgView(MotionEvent e) {
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(heart());
        LayoutParams params = new LayoutParams(heartSize, heartSize);
        // The heart is centred horizontally on the touch, with its bottom edge on it: a touch at
        // (300, 500) with 200 px hearts gives margins 200 and 300.
        params.leftMargin = (int) e.getX() - heartSize / 2;
        params.topMargin = (int) e.getY() - heartSize;
        imageView.setLayoutParams(params);
        imageView.setRotation(ANGLES[random.nextInt(ANGLES.length)]);
        addView(imageView);

        AnimatorSet set = new AnimatorSet();
        // First 100 ms: shrink from double size to 0.9.
        set.play(ObjectAnimator.ofFloat(imageView, "scaleX", 2f, 0.9f).setDuration(100))
                .with(ObjectAnimator.ofFloat(imageView, "scaleY", 2f, 0.9f).setDuration(100));
        AnimatorSet out = new AnimatorSet();
        out.playTogether(ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(imageView, "translationY", 0f, -heartSize * 2f),
                ObjectAnimator.ofFloat(imageView, "scaleX", 0.9f, 1.8f),
                ObjectAnimator.ofFloat(imageView, "scaleY", 0.9f, 1.8f));
        // After a further 300 ms pause, 800 ms of fading out, rising two heart heights and growing
        // to 1.8 times.
        out.setDuration(800);
        out.setStartDelay(300);
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(set, out);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the heart once finished so repeated taps do not leave views behind.
                removeView(imageView);
            }
        });
        all.start();

        // Called straight away on each call, not after the animation.
        if (loveListener != null) {
            loveListener.showLoveView();
        }
    }

    /**
     * The path is drawn in a 100 by 100 box that PathShape scales to whatever bounds the drawable
     * is given.
     */
    private ShapeDrawable heart() {
        Path path = new Path();
        path.moveTo(50, 90);
        path.cubicTo(-20, 45, 15, -5, 50, 25);
        path.cubicTo(85, -5, 120, 45, 50, 90);
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.getPaint().setColor(Color.parseColor("#FF4000"));
        return drawable;
    }
}
