package com.prirodex.xuetang.common.picture;

import android.os.Parcel;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A picked medium with its upload state: uploadStatus takes MomentsImageAdapter's STATUS_* values,
 * coverUrl is the uploaded cover (video) or image address.
 */
public class LocalMedia2 extends LocalMedia {
    private int uploadStatus;
    private String coverUrl;

    public LocalMedia2() {
    }

    /** Copies every field of the picked medium. */
    public LocalMedia2(LocalMedia media) {
        super(copy(media));
    }

    private static Parcel copy(LocalMedia media) {
        Parcel parcel = Parcel.obtain();
        media.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
