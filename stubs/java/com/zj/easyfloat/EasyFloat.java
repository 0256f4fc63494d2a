// Stand-in for EasyFloat (com.github.zhangjian:EasyFloat, not served): a view from a layout
// floated over an activity's content, dragged by touch and clicked through a listener.
package com.zj.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.WeakHashMap;

public class EasyFloat {
    private static final Map<Activity, View> SHOWN = new WeakHashMap<>();
    private final int layoutId;
    private FrameLayout.LayoutParams layoutParams;
    private InitListener initListener;
    private View.OnClickListener clickListener;

    public interface InitListener {
        void onInit(View view);
    }

    private EasyFloat(int layoutId) {
        this.layoutId = layoutId;
    }

    public static EasyFloat layout(int layoutId) {
        return new EasyFloat(layoutId);
    }

    public EasyFloat layoutParams(FrameLayout.LayoutParams params) {
        layoutParams = params;
        return this;
    }

    public EasyFloat listener(InitListener initListener, View.OnClickListener clickListener) {
        this.initListener = initListener;
        this.clickListener = clickListener;
        return this;
    }

    /** Floats the view over the activity's content, replacing one shown there before. */
    @SuppressLint("ClickableViewAccessibility")
    public void show(Activity activity) {
        dismiss(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
        if (layoutParams != null) view.setLayoutParams(layoutParams);
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        float[] down = new float[4];
        view.setOnTouchListener((v, e) -> {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    down[0] = e.getRawX();
                    down[1] = e.getRawY();
                    down[2] = v.getTranslationX();
                    down[3] = v.getTranslationY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationX(down[2] + e.getRawX() - down[0]);
                    v.setTranslationY(down[3] + e.getRawY() - down[1]);
                    return true;
                case MotionEvent.ACTION_UP:
                    if (Math.abs(e.getRawX() - down[0]) < slop && Math.abs(e.getRawY() - down[1]) < slop) v.performClick();
                    return true;
            }
            return false;
        });
        view.setOnClickListener(clickListener);
        content.addView(view);
        SHOWN.put(activity, view);
        if (initListener != null) initListener.onInit(view);
    }

    public static void dismiss(Activity activity) {
        View view = SHOWN.remove(activity);
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
