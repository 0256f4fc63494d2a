// Stand-in for Easemob's EMValueCallBack: the value of an asynchronous chat call.
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
