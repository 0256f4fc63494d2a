/*
 * Infers keyboard visibility from the visible display frame of an activity's decor view on every
 * global layout pass. The first pass records a baseline height, and later passes compare against
 * it. A drop or rise of more than the threshold is reported as a show or hide with the difference,
 * and that height becomes the new baseline. Smaller changes report nothing and leave the baseline
 * as it was.
 */
package com.prirodex.xuetang.scholarshipCard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the visible height of an activity's window and reports the soft keyboard opening or
 * closing, with the keyboard's height.
 */
public class SoftKeyBoardListener {

    /**
     * A height change smaller than this is taken for a bar showing or hiding, not a keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getWindowVisibleDisplayFrame leaves out the area the keyboard covers, so its
                // height shrinks as the keyboard opens.
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // A zero baseline means no pass has run yet, so the first height is stored and
                // nothing is reported.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // For example, with baseline 1800 and visible height 1000, the drop of 800 reports
                // keyBoardShow(800) and 1000 becomes the baseline. A later return to 1800 reports
                // keyBoardHide(800).
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * Each call registers a separate layout listener on the decor view. The new instance has no
     * other reference and offers no way to unregister.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
