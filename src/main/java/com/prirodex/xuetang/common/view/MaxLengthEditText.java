package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The QR-code editor's text field; its length limit comes from android:maxLength.
 */
public class MaxLengthEditText extends EditText {

    public MaxLengthEditText(Context context) {
        super(context);
    }

    public MaxLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
