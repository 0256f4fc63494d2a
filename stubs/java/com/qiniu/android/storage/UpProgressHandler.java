// Stand-in for the Qiniu Android SDK's UpProgressHandler (com.qiniu:qiniu-android-sdk 8.x, not served).
package com.qiniu.android.storage;

public interface UpProgressHandler {

    /** Called on the main thread; percent goes from 0 to 1. */
    void progress(String key, double percent);
}
