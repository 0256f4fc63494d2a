/*
 * Default Callback that copies upload events into the UploadMedia of its task's bean, so the
 * status views and listeners update. Events are ignored until setUploadTask has been called.
 */
package com.prirodex.xuetang.common.network.load;

public class UploadTaskCallback implements UploadTask.Callback {

    protected UploadTask uploadTask;

    public void setUploadTask(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void progress(UploadBean uploadBean, float progress) {
        if (uploadTask == null) {
            return;
        }
        if (uploadTask.getUploadBean() != null && uploadTask.getUploadBean().uploadMedia != null) {
            // Qiniu reports a fraction, so 0.425 becomes 42; the int cast truncates, so only a
            // full 1.0 reaches 100.
            uploadTask.getUploadBean().uploadMedia.setProgress((int) (progress * 100));
        }
    }

    @Override
    public void onComplete(UploadBean uploadBean, String path) {
        if (uploadTask == null) {
            return;
        }
        if (uploadTask.getUploadBean() != null && uploadTask.getUploadBean().uploadMedia != null) {
            // The URL is set before the status, so listeners woken by SUC can already read it.
            uploadTask.getUploadBean().uploadMedia.setUrl(path);
            uploadTask.getUploadBean().uploadMedia.setStatus(UploadMedia.STATUS.SUC);
        }
    }

    @Override
    public void cancel(UploadBean uploadBean) {
    }

    @Override
    public void onFailed(UploadBean uploadBean) {
        if (uploadTask == null) {
            return;
        }
        if (uploadTask.getUploadBean() != null && uploadTask.getUploadBean().uploadMedia != null) {
            uploadTask.getUploadBean().uploadMedia.setStatus(UploadMedia.STATUS.FAILED);
        }
    }
}
