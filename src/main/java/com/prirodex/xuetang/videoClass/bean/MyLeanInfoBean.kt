/*
 * Holds fourteen nullable string fields, each defaulting to an empty string, and lets them pass
 * through an Android Parcel. writeToParcel writes every field as a string in constructor order.
 * CREATOR rebuilds the object by passing fourteen readString results to the constructor by
 * position, so both sides depend on the same field order.
 */
package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

data class MyLeanInfoBean(var percent: String? = "",
                          var seeSpot: String? = "",
                          var viewPoint: String? = "",
                          var id: String? = "",
                          var userId: String? = "",
                          var videoCourseId: String? = "",
                          var incomeId: String? = "",
                          var catalogId: String? = "",
                          var scheduleDate: String? = "",
                          var isStudy: String? = "",
                          var studyDate: String? = "",
                          var studyTime: String? = "",
                          var incomeAmout: String? = "",
                          var status: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the constructor's parameter order. A field added here without the
     * same position in createFromParcel shifts every later value into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(percent)
        out.writeString(seeSpot)
        out.writeString(viewPoint)
        out.writeString(id)
        out.writeString(userId)
        out.writeString(videoCourseId)
        out.writeString(incomeId)
        out.writeString(catalogId)
        out.writeString(scheduleDate)
        out.writeString(isStudy)
        out.writeString(studyDate)
        out.writeString(studyTime)
        out.writeString(incomeAmout)
        out.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyLeanInfoBean> = object : Parcelable.Creator<MyLeanInfoBean> {
            // A field written as null reads back as null, not as the empty default, because each
            // read value is passed explicitly.
            override fun createFromParcel(parcel: Parcel) =
                    MyLeanInfoBean(parcel.readString(),parcel.readString(),parcel.readString(),
                            parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                            parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                            parcel.readString(),parcel.readString(),parcel.readString()
                    )
            override fun newArray(size: Int) = arrayOfNulls<MyLeanInfoBean>(size)
        }
    }
}
