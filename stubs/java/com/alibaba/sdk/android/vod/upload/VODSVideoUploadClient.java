// Stand-in for Aliyun VOD's short-video upload client.
package com.alibaba.sdk.android.vod.upload;

public interface VODSVideoUploadClient {

    void init();
}
