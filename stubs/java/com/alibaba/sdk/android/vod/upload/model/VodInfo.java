// Stand-in for Aliyun VOD upload's VodInfo (not served): the metadata of an uploaded video.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {

    private Boolean isShowWaterMark;

    public void setIsShowWaterMark(Boolean isShowWaterMark) {
        this.isShowWaterMark = isShowWaterMark;
    }
}
