/*
 * Makes RadioButtons nested at any depth under a GridLayout act as one radio group. Each added
 * view is walked recursively, and every RadioButton found gets onChildChecked as its check
 * listener, replacing any listener it had. When one becomes checked, the whole tree is walked
 * again and all other buttons are unchecked. The updating flag keeps that unchecking pass from
 * being started again while it runs.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

/**
 * GridLayout whose RadioButtons, at any depth, form one group: checking one unchecks the others.
 * The listener hears each change, the unchecked button before the newly checked one.
 */
public class GridRadioGroup extends GridLayout {

    private OnChildCheckedChangeListener listener;
    private boolean updating;

    public GridRadioGroup(Context context) {
        super(context);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChildCheckedChangeListener(OnChildCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only buttons present when their view is added are watched; buttons later added inside a
        // nested group are not.
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(this::onChildChecked);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) watch(group.getChildAt(i));
        }
    }

    private void onChildChecked(CompoundButton button, boolean isChecked) {
        // The unchecks made below call this method again with isChecked false, so they skip this
        // block but still reach the listener.
        if (isChecked && !updating) {
            updating = true;
            uncheckOthers(this, button);
            updating = false;
        }
        // Runs after uncheckOthers, so the listener hears each unchecked button first and the
        // newly checked one last.
        if (listener != null) listener.onCheckedChanged(button, isChecked);
    }

    private void uncheckOthers(ViewGroup group, View checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                // The checked button is skipped by identity, so it stays checked.
                if (child != checked) ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }

    public interface OnChildCheckedChangeListener {
        void onCheckedChanged(View view, boolean isChecked);
    }
}
