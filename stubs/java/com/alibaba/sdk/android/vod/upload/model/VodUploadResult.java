// Stand-in for Aliyun VOD upload's VodUploadResult: what a finished upload returns (never here).
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
}
