package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.common.widget.MyClearEditText;

/**
 * A clearable input for forms. The listener set with setLintensr gets the visibility of the
 * field's "empty" tip on each change (VISIBLE when the text is empty, GONE otherwise); the
 * background marks an empty or wrong input in red.
 */
public class ClearEditText extends MyClearEditText {

    /** Receives View.VISIBLE or View.GONE for the field's tip. */
    public interface Lintensr {
        void onTipVisibility(int visibility);
    }

    private Lintensr lintensr;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (lintensr != null) {
                    lintensr.onTipVisibility(TextUtils.isEmpty(s) ? VISIBLE : GONE);
                    showInputStatusStyle();
                }
            }
        });
    }

    public void setLintensr(Lintensr lintensr) {
        this.lintensr = lintensr;
    }

    /** Normal background with text, the error one when empty. */
    public void showInputStatusStyle() {
        if (length() == 0) {
            showInputErrorBg();
        } else {
            setBackgroundResource(R.drawable.shape_bf8f3f9_c3);
        }
    }

    public void showInputErrorBg() {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F8F3F9"));
        background.setStroke(Math.max(1, (int) density), Color.parseColor("#EE5151"));
        background.setCornerRadius(3 * density);
        setBackground(background);
    }
}
