/*
 * Upload result callbacks: failure, completion with a key, progress, and cancel.
 */
package com.prirodex.xuetang.common.network.load.upload;

public interface UploadFileCallBackInterface {

    void onFaileds();

    void onComplete(String key);

    void progress(double percent);

    void cancel();
}
