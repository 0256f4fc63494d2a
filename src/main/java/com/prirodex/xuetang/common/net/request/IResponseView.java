/*
 * Implements both IResponse callbacks as empty methods, so subclasses override only the ones they
 * use.
 */
package com.prirodex.xuetang.common.net.request;

public class IResponseView<T> implements IResponse<T> {


    @Override
    public void onSuccess(T result) {

    }

    @Override
    public void onFailure(int code, String setMessage) {

    }
}
