// Stand-in for Aliyun VOD upload (VODUploadClientImpl, not served; it uploads to Aliyun's storage,
// which can't be reached here). Each queued file is started, then fails: callbacks on the main
// thread, never a success.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {

    /** Failure code: the upload service is not reachable. */
    public static final String CODE_SERVICE_UNAVAILABLE = "ServiceUnavailable";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPartSize(long partSize) {
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
    }

    @Override
    public void start() {
        for (UploadFileInfo file : new ArrayList<>(files)) {
            main.post(() -> {
                callback.onUploadStarted(file);
                callback.onUploadFailed(file, CODE_SERVICE_UNAVAILABLE, "VOD upload service is not reachable");
            });
        }
        files.clear();
    }

    /** Drops the queued files and the callbacks not yet delivered. */
    @Override
    public void stop() {
        main.removeCallbacksAndMessages(null);
        files.clear();
    }
}
