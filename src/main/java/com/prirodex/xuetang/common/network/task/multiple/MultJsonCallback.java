/*
 * Forwards each JsonCallback outcome to a shared IMultTaskCallback under its key, with error
 * toasts turned off; success sends the body, and failure sends the body, which may be null or an
 * error BaseEntity.
 */
package com.prirodex.xuetang.common.network.task.multiple;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.common.network.task.JsonCallback;

public class MultJsonCallback<T> extends JsonCallback<T> {

    private String keyMult;
    private IMultTaskCallback iMultTaskCallback;

    @Override
    public boolean needShowError() {
        return false;
    }

    @Override
    public void onSuc(Response<T> response) {
        iMultTaskCallback.onSuc(keyMult, response.body());
    }

    @Override
    public void onE(Response<T> response) {
        super.onE(response);
        iMultTaskCallback.onError(keyMult, response.body());
    }

    /**
     * An empty key or a null callback is ignored; otherwise the key is registered as pending,
     * which must happen before the response arrives because onSuc and onE use these fields.
     */
    public void setiMultTaskCallback(String key, IMultTaskCallback iMultTaskCallback) {
        if (!TextUtils.isEmpty(key) && iMultTaskCallback != null) {
            this.keyMult = key;
            this.iMultTaskCallback = iMultTaskCallback;
            this.iMultTaskCallback.addTask(key);
        }
    }
}
