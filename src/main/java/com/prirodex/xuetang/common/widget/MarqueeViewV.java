/*
 * Scrolls items vertically through three recycled views from an Adapter. Slot curIndex % 3 is the
 * shown view, the next slot waits below, and the third is parked below for refilling. setAdapter
 * builds and fills the slots. startTimer then fires a 500 ms ValueAnimator every 3 s, sliding the
 * current view up by its height while the next rises into place. When a slide ends, curIndex
 * advances and the slot that just left is refilled two items ahead.
 */
package com.prirodex.xuetang.common.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 描述：垂直滚动的跑马灯
 */
public class MarqueeViewV extends FrameLayout {
    private View[] viewArr = new View[3];

    private CountDownTimer timer;

    private ValueAnimator animator;

    private int curIndex = 0;

    private Adapter adapter;

    public MarqueeViewV(Context context) {
        super(context);
        init();
    }

    public MarqueeViewV(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeViewV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        this.curIndex = 0;
        removeAllViews();
        initView();
        fillAllData();
        setTranY(0);
    }

    public void startTimer() {
        if (null == timer) {
            // Runs for 36,000,000 ms, which is ten hours of 3000 ms ticks, and then stops ticking;
            // a tick only starts a slide when there are at least two items and none is running.
            timer = new CountDownTimer(36000000L, 3000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (null != adapter) {
                        if (adapter.getCount() > 1 && null != animator && !animator.isRunning()) {
                            animator.start();
                        }
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            timer.start();
        }
    }

    public void stopTimer() {
        if (null != animator) {
            // Cancelling a running slide still reaches onAnimationEnd, so curIndex advances by
            // one.
            animator.cancel();
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    private void init() {
        animator = ValueAnimator.ofFloat(0, 1.0f);
        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setTranY(0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != adapter && adapter.getCount() > 0) {
                    // With four items, slots 0, 1 and 2 hold items 0, 1 and 2; after the first
                    // slide curIndex is 1 and slot 0 is refilled with item 3, and after the next
                    // slide slot 1 gets item 0.
                    curIndex++;
                    adapter.fillData(viewArr[(curIndex + 2) % 3],
                            (curIndex + 2) % adapter.getCount());
                    setTranY(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setTranY((Float) animation.getAnimatedValue());
            }
        });
    }

    private void setTranY(float progress) {
        View curView = viewArr[curIndex % 3];
        View nextView = viewArr[(curIndex + 1) % 3];
        View preView = viewArr[(curIndex + 2) % 3];
        if (null != curView && null != nextView && null != preView) {
            int height = curView.getHeight();
            // At progress 0.5 with height 40, the current view sits at -20 and the next at 20,
            // while the parked view stays one height down.
            curView.setTranslationY(-height * progress);
            nextView.setTranslationY(height - height * progress);
            preView.setTranslationY(height + 0);
        }
    }

    private void initView() {
        viewArr[0] = adapter.makeView();
        viewArr[1] = adapter.makeView();
        viewArr[2] = adapter.makeView();
        // Adding in reverse puts viewArr[0] last, so it draws on top; adapter must be non-null
        // here because makeView is called directly.
        addView(viewArr[2]);
        addView(viewArr[1]);
        addView(viewArr[0]);
    }

    private void fillAllData() {
        // With one item all three slots show item 0; with two items they show 0, 1 and 0.
        if (null != adapter && adapter.getCount() > 0) {
            adapter.fillData(viewArr[curIndex % 3], curIndex % adapter.getCount());
            adapter.fillData(viewArr[(curIndex + 1) % 3], (curIndex + 1) % adapter.getCount());
            adapter.fillData(viewArr[(curIndex + 2) % 3], (curIndex + 2) % adapter.getCount());
        }
    }

    public interface Adapter {
        int getCount();

        View makeView();

        void fillData(View contentView, int position);
    }
}
