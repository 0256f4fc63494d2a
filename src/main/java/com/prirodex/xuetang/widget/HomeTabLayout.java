package com.prirodex.xuetang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The main screen's bottom tab bar: each child view is a tab; a tap selects it and tells the
 * listener its index.
 */
public class HomeTabLayout extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    private OnTabSelectListener listener;

    public HomeTabLayout(Context context) {
        super(context);
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> {
                setCurrentTab(position);
                if (this.listener != null) {
                    this.listener.onTabSelect(position);
                }
            });
        }
    }

    /** Marks the tab at position selected and the others not. */
    public void setCurrentTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == position);
        }
    }
}
