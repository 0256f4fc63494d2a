package com.prirodex.xuetang.utils;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.prirodex.xuetang.R;

/**
 * SnackBar的封装
 */

public class SnackbarUtils {

    /**
     * SnackBar显示
     * @param parentView 父view，一般是activity根部的布局
     * @param message snackbar 显示的信息
     * @param duration 显示时常
     * @param messageColor 字体颜色
     * @param bgColor 背景色
     */
    public static void showSnackbar(View parentView, String message, int duration, String messageColor, String bgColor) {
        Snackbar snackbar = Snackbar.make(parentView, message, duration);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Color.parseColor(bgColor));// snackBar背景色
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.parseColor(messageColor));// snackBar字体显示色
        snackbar.show();
    }
}
