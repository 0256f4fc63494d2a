/*
 * Shows its state in two ways: drawableStateChanged sets the whole view's alpha from enabled and
 * pressed, and the two colour setters rebuild a state-list background. Each setter rebuilds with
 * both stored colours, so a colour not yet set is 0.
 */
package com.prirodex.xuetang.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that shows its state on its whole face: full strength when enabled, darker while pressed
 * and faded when disabled.
 */
public class StateButton extends AppCompatButton {
    private int normalBackgroundColor;
    private int pressedBackgroundColor;

    public StateButton(Context context) {
        super(context);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Disabled outranks pressed, so a disabled button shows at 0.5 even while touched. A
        // pressed one shows at 0.8, and any other at 1.
        setAlpha(!isEnabled() ? 0.5f : isPressed() ? 0.8f : 1f);
    }

    public void setNormalBackgroundColor(int color) {
        normalBackgroundColor = color;
        updateBackground();
    }

    public void setPressedBackgroundColor(int color) {
        pressedBackgroundColor = color;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable background = new StateListDrawable();
        // Pressed is added before the empty state set, which matches every state. A state list
        // takes its first match, so in the other order the pressed colour would never show.
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedBackgroundColor));
        background.addState(new int[]{}, new ColorDrawable(normalBackgroundColor));
        setBackground(background);
    }
}
