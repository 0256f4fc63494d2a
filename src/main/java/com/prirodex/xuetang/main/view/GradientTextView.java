package com.prirodex.xuetang.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is painted with the app's purple gradient (#6B67EE to #A35CB1, left to
 * right); showInvalidWhiteColor paints it plain white instead, for a selected tab on the gradient
 * background, and showInvalidNormalColor brings the gradient back.
 */
public class GradientTextView extends AppCompatTextView {

    private static final int START_COLOR = Color.parseColor("#6B67EE");
    private static final int END_COLOR = Color.parseColor("#A35CB1");

    private boolean white = false;
    private int[] colors = {START_COLOR, END_COLOR};

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyShader();
    }

    public void showInvalidWhiteColor() {
        white = true;
        applyShader();
        invalidate();
    }

    public void showInvalidNormalColor() {
        white = false;
        applyShader();
        invalidate();
    }

    /** Paints the text with the given gradient colours, left to right. */
    public void showInvalidColor(int[] colors) {
        this.colors = colors;
        showInvalidNormalColor();
    }

    /** Paints the text plain grey (#CCCCCC), for an entry that can't be opened. */
    public void showInvalidColor() {
        showInvalidColor(new int[]{0xFFCCCCCC, 0xFFCCCCCC});
    }

    private void applyShader() {
        if (white) {
            getPaint().setShader(null);
            setTextColor(Color.WHITE);
        } else if (getWidth() > 0) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        }
    }
}
