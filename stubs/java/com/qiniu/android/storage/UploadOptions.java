// Stand-in for the Qiniu Android SDK's UploadOptions (com.qiniu:qiniu-android-sdk 8.x, not served).
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {

    /** Custom variables, sent as form fields; only keys starting with "x:" are kept. */
    final Map<String, String> params;
    final String mimeType;
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
