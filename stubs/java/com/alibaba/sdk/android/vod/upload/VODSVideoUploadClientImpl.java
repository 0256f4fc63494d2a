// Stand-in for Aliyun VOD's short-video upload client (not served): the app only initialises it.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
    }
}
