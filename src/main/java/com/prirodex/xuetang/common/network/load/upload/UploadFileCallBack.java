/*
 * Upload callback with empty result hooks, doubling as a Qiniu cancellation signal via its flag.
 */
package com.prirodex.xuetang.common.network.load.upload;

import com.qiniu.android.storage.UpCancellationSignal;

public class UploadFileCallBack implements UploadFileCallBackInterface, UpCancellationSignal {

    /**
     * Volatile so cancel() on one thread is seen by threads polling isCancelled().
     */
    volatile boolean isCancel = false;

    @Override
    public void cancel() {
        isCancel = true;
    }

    @Override
    public boolean isCancelled() {
        return isCancel;
    }

    @Override
    public void progress(double progress) {

    }

    @Override
    public void onComplete(String key) {

    }

    @Override
    public void onFaileds() {

    }
}
