/*
 * Measures the soft keyboard height with an invisible popup window. The popup is zero pixels wide
 * and full height, and it resizes for the input method, so its visible frame shrinks when the
 * keyboard appears. On each global layout it compares the bottom of the visible frame with the
 * tallest height seen so far, and reports open or close to the listener. Call setHeightListener
 * before init, because layout callbacks use the listener without checking it.
 */
package com.prirodex.xuetang.releaseDynamics.view;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class SoftwareHeightProvider extends PopupWindow{

    private Activity mActivity;
    private HeightListener listener;
    private View rootView;
    private int heightMax;

    public SoftwareHeightProvider(Activity context) {
        super(context);
        this.mActivity=context;
        rootView=new View(context);
        setContentView(rootView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        setBackgroundDrawable(new ColorDrawable(0));
        // Zero width keeps the popup from covering or intercepting the activity while it still
        // tracks height.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Forces the popup to take part in input method layout, so its frame reacts to the
        // keyboard.
        setInputMethodMode(INPUT_METHOD_NEEDED);

    }

    public SoftwareHeightProvider init() {
        if (!isShowing()) {
            final View view=mActivity.getWindow().getDecorView();
            // Posting defers the work until the decor view has been measured. Showing earlier
            // would give a height of zero and an unattached anchor.
            view.post(new Runnable() {
                @Override
                public void run() {
                    heightMax=view.getMeasuredHeight();
                    showAtLocation(view,0,0,0);
                }
            });
        }
        return this;
    }

    public SoftwareHeightProvider setHeightListener(HeightListener listener) {
        this.listener=listener;
        return this;
    }

    public void removeListener() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener(){

        @Override
        public void onGlobalLayout() {


            Rect rect=new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);

            // heightMax only grows. A later, taller frame, such as after a rotation, becomes the
            // new reference.
            if(rect.bottom>heightMax)
                heightMax=rect.bottom;

            int keyboardHeight=heightMax-rect.bottom;


            // 可见区域被遮挡超过 30% 视为软键盘弹出
            if (heightMax-rect.bottom>heightMax*3/10) {
                listener.onSoftwareOpen(keyboardHeight);
            }else {
                listener.onSoftwareClose(keyboardHeight);
            }

        }
    };
}
