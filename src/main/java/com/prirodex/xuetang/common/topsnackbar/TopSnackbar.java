/*
 * Builds a white-text banner, adds it at the top of the window's root view, slides it down, and
 * then slides it back up and removes it once the given time has passed. make and setErrorTipStyle
 * prepare the view, and show attaches and animates it.
 */
package com.prirodex.xuetang.common.topsnackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 从页面顶部滑入的提示条，显示 duration 毫秒后滑出并移除
 */
public class TopSnackbar {
    /**
     * Both colors are partly transparent, with alpha in the first byte.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#CC333333");
    private static final int COLOR_ERROR = Color.parseColor("#E6E64340");

    private final ViewGroup parent;
    private final TextView view;
    private final int duration;

    private TopSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        float density = parent.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        // The status bar height is added to the top padding so the text sits below the status bar
        // while the background fills the area behind it.
        view.setPadding(padding, padding + statusBarHeight(parent), padding, padding);
        view.setBackgroundColor(COLOR_NORMAL);
    }

    private static int statusBarHeight(View view) {
        // The padding falls back to 0 when the platform has no such dimension.
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * @param view     页面中的任一控件（通常为 DecorView），提示条加在其所在窗口的最上层
     * @param duration 显示时长，毫秒
     */
    public static TopSnackbar make(View view, CharSequence text, int duration) {
        View root = view.getRootView();
        // The banner goes into the window's root, which keeps it above the page content.
        ViewGroup parent = root instanceof ViewGroup ? (ViewGroup) root : (ViewGroup) view;
        return new TopSnackbar(parent, text, duration);
    }

    /** 错误提示用红底 */
    public TopSnackbar setErrorTipStyle(boolean isError) {
        view.setBackgroundColor(isError ? COLOR_ERROR : COLOR_NORMAL);
        return this;
    }

    public void show() {
        // Gravity.TOP takes effect when the parent is a FrameLayout, as a window's root usually
        // is.
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // post waits for layout so getHeight is measured; run straight away, the height would be 0
        // and there would be no slide.
        view.post(() -> {
            // The banner starts fully above its final place.
            view.setTranslationY(-view.getHeight());
            // The display time counts from the end of the slide-in.
            view.animate().translationY(0).setDuration(250).withEndAction(() ->
                    view.postDelayed(this::dismiss, duration)).start();
        });
    }

    public void dismiss() {
        // The view is removed only after it has slid out by its own height.
        view.animate().translationY(-view.getHeight()).setDuration(250)
                .withEndAction(() -> parent.removeView(view)).start();
    }
}
