package com.prirodex.xuetang.module.base;

/**
 * Screen contract that a presenter drives: loading state, the data it got, and failures.
 */
public interface BaseView<T> {

    void showLoading();

    void hideLoading();

    void showData(T data);

    /** The request failed (no response). */
    void showErrorMessage();

    /** The server answered with a failure message. */
    void showFailureMessage(String msg);
}
