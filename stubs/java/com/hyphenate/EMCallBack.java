// Stand-in for Easemob's EMCallBack (io.hyphenate:hyphenate-chat needs its native library, which
// a JVM can't load): the result of an asynchronous chat call.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
