/*
 * Watches the visible height of an activity's window on every global layout pass to detect the
 * soft keyboard opening or closing. Each pass compares the height with the last recorded one. A
 * drop of more than 200 pixels counts as shown and a rise of more than 200 as hidden, and the
 * difference is passed on as the keyboard height. The listener can be set after construction.
 * Changes seen while no listener is set still update the baseline, so they are never reported
 * later.
 */
package com.prirodex.xuetang.quvideo.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 类用于监听软键盘弹起和隐藏的操作
 */

public class SoftKeyboardWatcher {
    private View decorView;
    private KeyboardListener listener;
    /**
     * Zero means not yet measured, so the first layout pass only records the height.
     */
    int lastHeight;

    public SoftKeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int currentHeight = rect.height();

                // Initialize lastHeight variable
                if (lastHeight == 0) {
                    lastHeight = currentHeight;
                    return;
                }
                // If nothing changed, ignore
                else if (lastHeight == currentHeight) return;
                // If keyboard appeared, notify
                else if (lastHeight - currentHeight > 200) {
                    if (listener != null) listener.onKeyboardShown(lastHeight - currentHeight);

                    lastHeight = currentHeight;
                }

                // If keyboard hidden, notify
                else if (currentHeight - lastHeight > 200) {

                    if (listener != null) listener.onKeyboardHidden(currentHeight - lastHeight);

                    lastHeight = currentHeight;
                }
            }
        });
    }

    /**
     * Reached only through setKeyboardListener, and a later call replaces the earlier listener.
     */
    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        setListener(listener);
    }

    /**
     * 定义所需接口
     */
    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }
}
