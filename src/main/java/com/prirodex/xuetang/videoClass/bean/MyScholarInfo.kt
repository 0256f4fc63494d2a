package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

class MyScholarInfo : Parcelable {
    var finishNum: String? = ""
    var expireNum: String? = ""
    var unStartNum: String? = ""
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only this one int is written; finishNum, expireNum and unStartNum are not.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyScholarInfo> = object : Parcelable.Creator<MyScholarInfo> {
            // Consumes the single int written above and returns a fresh instance with default
            // values.
            override fun createFromParcel(parcel: Parcel): MyScholarInfo {
                parcel.readInt()
                return MyScholarInfo()
            }

            override fun newArray(size: Int): Array<MyScholarInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
