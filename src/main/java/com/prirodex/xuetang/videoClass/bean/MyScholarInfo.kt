package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

class MyScholarInfo : Parcelable {
    var finishNum: String? = ""
    var expireNum: String? = ""
    var unStartNum: String? = ""
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // One int is written, followed by finishNum, expireNum and unStartNum.
        out.writeInt(1)
        out.writeString(finishNum)
        out.writeString(expireNum)
        out.writeString(unStartNum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyScholarInfo> = object : Parcelable.Creator<MyScholarInfo> {
            // Consumes the int written above and returns an instance rebuilt from the three
            // counts.
            override fun createFromParcel(parcel: Parcel): MyScholarInfo {
                parcel.readInt()
                val info = MyScholarInfo()
                info.finishNum = parcel.readString()
                info.expireNum = parcel.readString()
                info.unStartNum = parcel.readString()
                return info
            }

            override fun newArray(size: Int): Array<MyScholarInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
