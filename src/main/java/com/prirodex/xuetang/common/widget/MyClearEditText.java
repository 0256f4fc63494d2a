/*
 * Takes the end drawable from the layout as the clear icon, or a platform icon if none is set, and
 * gives it bounds if it has none. updateClearIcon puts the icon in the end slot only while the
 * field has focus and text. It runs on every text change and focus change. onTouchEvent clears the
 * text on a finger lift over the icon area.
 */
package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties the field. The icon is the end drawable given in the layout, or a plain cross.
 */
public class MyClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public MyClearEditText(Context context) {
        this(context, null);
    }

    public MyClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Relative order is start, top, end, bottom, so index 2 is the end drawable.
        Drawable[] drawables = getCompoundDrawablesRelative();
        clearDrawable = drawables[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawablesRelative draws with the drawable's current bounds, so empty bounds
        // would make the icon invisible. Example: a 40 px text size gives a 48 px square.
        if (clearDrawable != null && clearDrawable.getBounds().isEmpty()) {
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks visibility on each edit, so the icon appears with the first character
                // and goes with the last.
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Applies the rule once at construction; before the field gains focus the end slot is
        // emptied.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) {
            return;
        }
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Swaps only the end slot and keeps the other three drawables as they are.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end slot is filled only while the icon is visible, so taps clear the text only then.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area runs from the right padding edge back by the icon width. Width 600,
            // padding 20 and icon 48 give x from 532 to 580. A hit consumes the lift, so no click
            // follows.
            int iconStart = getWidth() - getPaddingRight() - end.getBounds().width();
            if (event.getX() >= iconStart && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
