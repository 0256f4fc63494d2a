/*
 * Shows a full-width, unfocusable tip popup above an anchor view, with an icon centered
 * horizontally on the anchor, and dismisses it after three seconds. The builder setters only store
 * values; show() applies them in setPopWindow, sets the text, shows the popup and restarts the
 * countdown, so setAnchor must be called before show(). The activity is held weakly and checked
 * again before showing. dismiss() cancels any pending countdown.
 */
package com.prirodex.xuetang.videoClass.view;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ScreenUtils;

import java.lang.ref.WeakReference;

/**
 * 在使用时调用
 * new TipPopDownView(activity)
 * .setAnchor()//设置pop的锚View这个是必须的
 * .setMarginEnd()//设置右边距这个非必须的
 * .setMarginAnchor()//设置与锚View的间距这个非必须的
 * .setTipLeftMargin()//设置左边距这个非必须的
 * .show();这个是必须的
 *
 */


public class TipPopDownView extends PopupWindow {
    private TextView tvTipContent;
    private View anchor;
    /**
     * Right margin of the tip text in pixels, converted from dp by setMarginEnd.
     */
    private int marginTempEnd;
    private WeakReference<Activity> activityWeakReference;
    private CountDownTimer countDownTimer;
    private View mPopWindow;
    /**
     * Gap in pixels between tip and anchor, used without dp conversion; setTipLeftMargin's value
     * is likewise applied as raw pixels.
     */
    private int marginAnchor;
    private int tipLeftMargin = 0;

    /**
     * A null or destroyed activity makes the constructor return early, leaving the views and the
     * weak reference null.
     */
    public TipPopDownView(Activity activity) {
        if (activity == null || activity.isDestroyed())
            return;

        tipTotalHeight = ScreenUtils.dip2px(activity, 24);

        activityWeakReference = new WeakReference<Activity>(activity);

        // 创建自定义布局
        mPopWindow = LayoutInflater.from(activity).inflate(R.layout.tips_down_popwindow, null);

        // 设置动画
        setAnimationStyle(-1);

        tvTipContent = mPopWindow.findViewById(R.id.popwindow_tvTip);

        ivTipIcon = mPopWindow.findViewById(R.id.ivTipIcon);

    }

    private ImageView ivTipIcon;
    /**
     * Although declared after the constructor, this initializer to 0 runs before the constructor
     * body, so the 24dp value set there is kept.
     */
    private int tipTotalHeight = 0;

    private void setPopWindow() {

        setContentView(mPopWindow);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RelativeLayout.LayoutParams layoutParamsTvTip = (RelativeLayout.LayoutParams) tvTipContent.getLayoutParams();
        layoutParamsTvTip.rightMargin = marginTempEnd;
        layoutParamsTvTip.leftMargin = tipLeftMargin;
        tvTipContent.setLayoutParams(layoutParamsTvTip);


        Rect rect = new Rect();
        // The anchor's visible bounds in root-view coordinates give the left and right edges used
        // to center the icon.
        anchor.getGlobalVisibleRect(rect);

        int left2 = rect.left;
        int right2 = rect.right;

        int baseWidth = BitmapFactory.decodeResource(activityWeakReference.get().getResources(), R.mipmap.tips_popwindow_down_logo).getWidth();

        // With left 100, right 200 and an icon 20 px wide, the margin is (200-100-20)/2+100 = 140,
        // so the icon spans 140 to 160, around the anchor's center at 150.
        int marginLeftIcon = (int) ((right2 - left2 - baseWidth) / 2.0f + left2);
        RelativeLayout.LayoutParams layoutParamsIcon = (RelativeLayout.LayoutParams) ivTipIcon.getLayoutParams();
        layoutParamsIcon.leftMargin = marginLeftIcon;
        ivTipIcon.setLayoutParams(layoutParamsIcon);

        // Together with the transparent background drawable, touches outside reach the popup, so
        // it closes on them.
        setOutsideTouchable(true);
    }

    public TipPopDownView setMarginEnd(int marginEnd) {
        this.marginTempEnd = ScreenUtils.dip2px(activityWeakReference.get(), marginEnd);
        return this;
    }


    public TipPopDownView setMarginAnchor(int deOver) {
        this.marginAnchor = deOver;
        return this;
    }

    public TipPopDownView setTipLeftMargin(int tipLeftMargin) {
        this.tipLeftMargin = tipLeftMargin;
        return this;
    }

    public TipPopDownView show(String tip) {
        if (tip == null) tip = "";
        setPopWindow();
        tvTipContent.setText(tip);
        startTimer();
        return this;
    }

    private void startTimer() {
        if (activityWeakReference != null && activityWeakReference.get() != null && !activityWeakReference.get().isDestroyed()) {
            // A drop-down starts at the anchor's bottom; this negative offset lifts it by the
            // anchor's height, the 24dp tip height and marginAnchor. With a 48 px anchor, a 72 px
            // tip height and marginAnchor 10, the offset is -130, putting the popup's top 82 px
            // above the anchor's top.
            int marginTop = -(tipTotalHeight + anchor.getBottom() - anchor.getTop() + marginAnchor);
            showAsDropDown(anchor, 0, marginTop, Gravity.BOTTOM);
        }
        // The countdown starts even when the popup was not shown, because onFinish dismisses only
        // if it is showing.
        countDownTimerStart();
    }


    private void countDownTimerStart() {
        // Cancelling any running countdown first means each show() restarts the full three
        // seconds; the 1000 ms tick does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (isShowing())
                    dismiss();
            }
        }.start();
    }

    public TipPopDownView setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    @Override
    public void dismiss() {
        // Cancelling here stops a pending countdown from firing after a manual dismiss.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

}
