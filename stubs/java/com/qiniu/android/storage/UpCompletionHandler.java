// Stand-in for the Qiniu Android SDK's UpCompletionHandler (com.qiniu:qiniu-android-sdk 8.x, not served).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    /** Called once on the main thread; response is the server's JSON body, or null. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
