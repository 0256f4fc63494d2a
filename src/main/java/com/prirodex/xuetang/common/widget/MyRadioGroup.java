/*
 * Watches every RadioButton found under each added child, searching nested layouts depth-first.
 * When one becomes checked, it walks the whole tree and unchecks all the others, so at most one
 * stays checked.
 */
package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit inside nested layouts: checking one unchecks the others.
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * True while uncheckOthers runs, so a listener fired by that pass does not start a second
     * pass.
     */
    private boolean updating;

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Inflation adds children through this overload after their own subtrees are built, so
        // nested buttons are watched. Buttons added later inside an already added layout are not.
        watch(child);
    }

    /** Unchecks every button of the group. */
    public void clearCheck() {
        uncheckOthers(this, null);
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
        // Only a change to checked starts the pass; the unchecks it causes arrive with false and
        // are ignored.
        if (isChecked && !updating) {
            updating = true;
            uncheckOthers(this, button);
            updating = false;
        }
    }

    private void uncheckOthers(ViewGroup group, View checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                // Comparison is by identity, so only the button that triggered the pass keeps its
                // check; clearCheck passes null and unchecks all.
                if (child != checked) ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
