/*
 * Shows a full-width, unfocusable tip popup directly below an anchor view, with an icon placed by
 * its right margin so it sits centered on the anchor, and dismisses it after three seconds. The
 * width and end-margin setters convert dp to pixels and only store the results. show() applies
 * them, sets the text, shows the popup while the weakly held activity is alive and restarts the
 * countdown, so setAnchor must come first. dismiss() cancels a pending countdown.
 */
package com.prirodex.xuetang.videoClass.view;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ScreenUtils;

import java.lang.ref.WeakReference;

public class TipPopUtil extends PopupWindow {
    private TextView tvTipContent;
    private View anchor;
    /**
     * Despite its name, holds the text width in pixels, converted by setWidthDp; left unset, it
     * stays 0 and the text's layout width becomes 0.
     */
    private float widthDp;
    private int marginTempEnd;
    private WeakReference<Activity> activityWeakReference;
    private CountDownTimer countDownTimer;
    private View mPopWindow;

    /**
     * Returns early for a null or destroyed activity, leaving the views and the weak reference
     * unset.
     */
    public TipPopUtil(Activity activity) {
        if (activity == null || activity.isDestroyed())
            return;
        activityWeakReference = new WeakReference<>(activity);

        // 创建自定义布局
        mPopWindow = LayoutInflater.from(activity).inflate(R.layout.tips_popwindow, null);

        // 设置动画
        setAnimationStyle(-1);

        tvTipContent = mPopWindow.findViewById(R.id.popwindow_tvTip);

        ivTipIcon = mPopWindow.findViewById(R.id.ivTipIcon);


    }


    private ImageView ivTipIcon;
    private void setPopWindow() {

        setContentView(mPopWindow);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The cast requires the tip text's parent in tips_popwindow to be a LinearLayout.
        LinearLayout.LayoutParams layoutParamsTvTip = (LinearLayout.LayoutParams) tvTipContent.getLayoutParams();
        layoutParamsTvTip.width = (int) widthDp;
        layoutParamsTvTip.rightMargin = marginTempEnd;
        tvTipContent.setLayoutParams(layoutParamsTvTip);

        // The anchor's edges are taken in screen coordinates, matching the screen width below.
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int left2 = anchorLocation[0];
        int right2 = anchorLocation[0] + anchor.getWidth();
        int baseWidth = BitmapFactory.decodeResource(activityWeakReference.get().getResources(), R.mipmap.tips_popwindow_icon).getWidth();
        // The margin is the distance from the screen's right edge to the icon: with screen width
        // 1080, an anchor from 900 to 1000 and a 20 px icon, it is (100-20)/2 + 80 = 120, so the
        // icon spans 940 to 960, around the anchor's center at 950.
        int marginRightIcon = (int) ((right2 - left2 - baseWidth) / 2.0f + ScreenUtils.getScreenWidth(activityWeakReference.get()) - right2);
        LinearLayout.LayoutParams layoutParamsIcon = (LinearLayout.LayoutParams) ivTipIcon.getLayoutParams();
        layoutParamsIcon.rightMargin = marginRightIcon;
        ivTipIcon.setLayoutParams(layoutParamsIcon);
        // Touches outside are not reported to this popup, so it stays up until the countdown ends
        // or dismiss() is called.
        setOutsideTouchable(false);
    }

    public TipPopUtil setWidthDp(int widthDp) {
        this.widthDp = ScreenUtils.dip2px(activityWeakReference.get(), widthDp);
        return this;
    }

    public TipPopUtil setMarginEnd(int marginEnd) {
        this.marginTempEnd = ScreenUtils.dip2px(activityWeakReference.get(), marginEnd);
        return this;
    }


    public TipPopUtil show(String tip) {
        if (tip == null) tip = "";
        setPopWindow();
        tvTipContent.setText(tip);
        startTimer();
        return this;
    }


    private void startTimer() {
        if (activityWeakReference != null && activityWeakReference.get() != null && !activityWeakReference.get().isDestroyed()) {
            // No offset is given, so the popup sits directly below the anchor.
            showAsDropDown(anchor);
        }
        countDownTimerStart();
    }


    private void countDownTimerStart() {
        // Cancelling the previous countdown makes a repeated show() restart the three seconds; the
        // 1000 ms tick does nothing.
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

    public TipPopUtil setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    @Override
    public void dismiss() {
        // Cancelling here keeps the pending countdown from calling dismiss() again later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

}
