/*
 * Pairs one UploadBean with the Callback that receives its upload events, and serves as the Qiniu
 * cancellation signal for that upload.
 */
package com.prirodex.xuetang.common.network.load;

import com.qiniu.android.storage.UpCancellationSignal;

public class UploadTask implements UpCancellationSignal {
    public interface Callback {
        void onComplete(UploadBean uploadBean, String path);

        void onFailed(UploadBean uploadBean);

        void cancel(UploadBean uploadBean);

        void progress(UploadBean uploadBean, float progress);
    }

    /**
     * volatile because the Qiniu client reads it from its own upload threads while cancel() may
     * run on another thread.
     */
    private volatile boolean isCanceled = false;
    private UploadBean uploadBean;
    private Callback callback;

    public UploadTask(UploadBean uploadBean, Callback callback) {
        this.uploadBean = uploadBean;
        this.callback = callback;
    }

    /**
     * The callback is told once and then dropped, so a second cancel() sends nothing and later
     * progress or completion events in UploadManager find a null callback and return early.
     */
    public void cancel() {
        isCanceled = true;
        if (callback != null) {
            callback.cancel(uploadBean);
            callback = null;
        }
    }

    @Override
    public boolean isCancelled() {
        return isCanceled;
    }

    public UploadBean getUploadBean() {
        return uploadBean;
    }

    public Callback getCallback() {
        return callback;
    }
}
