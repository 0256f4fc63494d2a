/*
 * Sets itself to numeric password input with a length filter, so the text cannot pass six
 * characters. A text watcher reports the text to the listener whenever it reaches exactly six.
 */
package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six-digit pay-password field, shown as dots. Six digits entered finish the input.
 */
public class PayPwdInputView extends EditText {

    private static final int LENGTH = 6;
    private onPasswordListener listener;

    public PayPwdInputView(Context context) {
        this(context, null);
    }

    public PayPwdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter cuts longer input, such as a pasted string, down to six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the length becomes six, so deleting one digit and typing another
                // reports again.
                if (listener != null && s.length() == LENGTH) listener.inputFinished(s.toString());
            }
        });
    }

    public void setComparePassword(onPasswordListener listener) {
        this.listener = listener;
    }

    public interface onPasswordListener {
        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);

        void inputFinished(String psd);
    }
}
