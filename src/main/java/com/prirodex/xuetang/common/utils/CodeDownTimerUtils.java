package com.prirodex.xuetang.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on a "send verification code" button: it is disabled and shows the seconds left
 * while counting, then is enabled again. Type 1 (default) reads "Ns后重新获取" / "重新获取",
 * type 2 reads "重新发送(Ns)" / "重新发送".
 */
public class CodeDownTimerUtils extends CountDownTimer {

    private final TextView textView;
    private final int type;

    public CodeDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        this(textView, millisInFuture, countDownInterval, 1);
    }

    public CodeDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = (millisUntilFinished + 999) / 1000;
        textView.setEnabled(false);
        textView.setText(type == 2 ? "重新发送(" + seconds + "s)" : seconds + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(type == 2 ? "重新发送" : "重新获取");
    }
}
