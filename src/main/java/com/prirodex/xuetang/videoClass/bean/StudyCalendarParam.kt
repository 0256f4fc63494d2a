/*
 * Carries a study-calendar summary (start and end day strings plus four day counts) between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must always handle
 * the fields in the same order.
 */
package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

data class StudyCalendarParam(var startDay:String? = "",var endDay:String? = "",var finishedDay:Int = 0,var waitDay:Int = 0,var invalidDay:Int = 0,var totalDay:Int = 0): Parcelable {
    /**
     * Reads the two strings, then the four ints, in the order writeToParcel writes them. If one
     * side changes and the other does not, every later field is read from the wrong slot.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(startDay)
            writeString(endDay)
            writeInt(finishedDay)
            writeInt(waitDay)
            writeInt(invalidDay)
            writeInt(totalDay)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudyCalendarParam> {
        override fun createFromParcel(parcel: Parcel): StudyCalendarParam {
            return StudyCalendarParam(parcel)
        }

        override fun newArray(size: Int): Array<StudyCalendarParam?> {
            return arrayOfNulls(size)
        }
    }

}
