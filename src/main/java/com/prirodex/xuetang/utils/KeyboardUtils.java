/*
 * Hides or shows the soft keyboard for a given view through InputMethodManager; hideSoftInput does
 * the same as hideKeyboard.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class KeyboardUtils {

    /** 收起 view 所在窗口的软键盘 */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Works through the window token, so any view in that window will do, not only the
            // focused one.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    /** 让 view 获得焦点并弹出软键盘 */
    public static void showSoftKeyboard(View view) {
        // The view is made focusable and given focus first, so that showSoftInput has a focused
        // target.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
