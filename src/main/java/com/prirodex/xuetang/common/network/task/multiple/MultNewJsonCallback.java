/*
 * Reports each NewJsonCallback outcome to a shared IMultTaskCallback under its key, with error
 * display off: unwrapped data on success and the server message, which may be null, on failure.
 */
package com.prirodex.xuetang.common.network.task.multiple;

import android.text.TextUtils;

import com.prirodex.xuetang.common.network.task.NewJsonCallback;

public class MultNewJsonCallback<T> extends NewJsonCallback<T> {
    private String keyMult;
    private IMultTaskCallback iMultTaskCallback;

    @Override
    public boolean needShowError() {
        return false;
    }

    @Override
    public void onSuc(T data, String message) {
        iMultTaskCallback.onSuc(keyMult, data);
    }

    @Override
    public void onE(int statusCode, int logicStatusCode, String message, T data) {
        super.onE(statusCode, logicStatusCode, message, data);
        iMultTaskCallback.onError(keyMult, message);
    }

    /**
     * Registers the key as pending only for a non-empty key and a non-null callback; it must be
     * called before the request completes.
     */
    public void setiMultTaskCallback(String key, IMultTaskCallback iMultTaskCallback) {
        if (!TextUtils.isEmpty(key) && iMultTaskCallback != null) {
            this.keyMult = key;
            this.iMultTaskCallback = iMultTaskCallback;
            this.iMultTaskCallback.addTask(key);
        }
    }
}
