/*
 * A Parcelable pair of a date string and a flag, so it can travel in a Bundle or Intent.
 * writeToParcel writes the string and then an int. The parcel constructor must read them back in
 * that same order.
 */
package com.prirodex.xuetang.plan.bean

import android.os.Parcel
import android.os.Parcelable

data class PlanCalenderBean(val selectedDate: String, val isHave: Boolean) : Parcelable {

    /**
     * A null string in the parcel throws at the !! instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedDate)
        // The flag is stored as 1 or 0; on reading, any nonzero value counts as true.
        parcel.writeInt(if (isHave) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable looks up the creator under that name.
     */
    companion object CREATOR : Parcelable.Creator<PlanCalenderBean> {
        override fun createFromParcel(parcel: Parcel): PlanCalenderBean {
            return PlanCalenderBean(parcel)
        }

        override fun newArray(size: Int): Array<PlanCalenderBean?> {
            return arrayOfNulls(size)
        }
    }
}
