package com.prirodex.xuetang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;

/**
 * Popup helpers.
 */
public class PopupHelper {

    /**
     * The soft keyboard counts as shown when it covers more than a quarter of the window's root view.
     */
    public static boolean isKeyboardVisible(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) return false;
        View root = ((Activity) context).getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight();
        return height - visible.bottom > height / 4;
    }
}
