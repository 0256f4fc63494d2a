// Stand-in for the Qiniu Android SDK's UpCancellationSignal (com.qiniu:qiniu-android-sdk 8.x, not served).
package com.qiniu.android.storage;

public interface UpCancellationSignal {

    /** Asked while the file is sent; true stops the upload. */
    boolean isCancelled();
}
