package com.prirodex.xuetang.common.widget;

/**
 * Holder of the code-entry callback that the code views (PwdPhoneCodeView, PwdPhoneCode2View) and
 * their screens share.
 */
public final class PhoneCodeView {

    private PhoneCodeView() {
    }

    /** onInput on every change short of a full code, onSucess with the full code. */
    public interface OnInputListener extends PwdPhoneCodeView.OnInputListener {
    }
}
