package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pay-password dialog's six-digit code input: PayPwdCode2View under the name the dialog uses.
 */
public class PayPwdCodeInputView extends PayPwdCode2View {

    public PayPwdCodeInputView(Context context) {
        super(context);
    }

    public PayPwdCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnInputListener extends PayPwdCode2View.OnInputListener {
    }
}
