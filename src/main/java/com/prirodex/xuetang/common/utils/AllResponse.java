package com.prirodex.xuetang.common.utils;

/**
 * Result callback of a view's action; result may be null.
 */
public interface AllResponse {
    void onSuccess(Object result);
}
