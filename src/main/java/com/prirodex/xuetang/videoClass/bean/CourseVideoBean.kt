package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The video of a catalog entry: its id, its length, whether it was watched to the end ("1"), and
 * for a scheduled video its start and end (ms timestamps).
 */
data class CourseVideoBean(
        var videoId: String? = "",
        var videoTime: String? = "",
        var isFinish: String? = "",
        var startTime: String? = "",
        var endTime: String? = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CourseVideoBean> {
        override fun createFromParcel(parcel: Parcel): CourseVideoBean {
            return CourseVideoBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CourseVideoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(videoTime)
        parcel.writeString(isFinish)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }
}
