package com.prirodex.xuetang.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * Window helpers: the soft keyboard, the window's dimming and the screen sizes.
 */
public class WindowUtils {

    /**
     * Hides the soft keyboard of the activity's focused view; does nothing for other contexts.
     */
    public static void hintKeyboard(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus == null) {
                focus = ((Activity) context).getWindow().getDecorView();
            }
            KeyboardUtils.hideKeyboard(context, focus);
        }
    }

    public static void hideSoftInput(EditText editText) {
        KeyboardUtils.hideKeyboard(editText.getContext(), editText);
    }

    /** Focuses the field, moves the cursor to its end and opens the keyboard for it. */
    public static void showSoftInputFromWindow(Context context, EditText editText) {
        editText.setSelection(editText.getText().length());
        KeyboardUtils.showKeyboard(editText, context);
    }

    /**
     * Sets the window's alpha: below 1 dims it (behind a popup), 1 restores it.
     */
    public static void setWindowBackground(Window window, float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static int getScreenWith(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
