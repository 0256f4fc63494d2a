/*
 * Receives a request's parsed result, or an error code and message.
 */
package com.prirodex.xuetang.common.net.request;

public interface IResponse<T> {
    void onSuccess(T result);

    void onFailure(int code, String setMessage);
}
