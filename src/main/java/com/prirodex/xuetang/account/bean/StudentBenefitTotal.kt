/*
 * Holds totalOut and totalIn counts with a year and month, and parcels them as four ints in
 * constructor order.
 */
package com.prirodex.xuetang.account.bean

import android.os.Parcel
import android.os.Parcelable

data class StudentBenefitTotal(
    val totalOut: Int,
    val totalIn: Int,
    val year: Int,
    val month: Int
) : Parcelable {

    /**
     * The write order totalOut, totalIn, year, month must match the positional reads in
     * createFromParcel; all four are Ints, so a swap would not fail, only mislabel values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalOut)
        parcel.writeInt(totalIn)
        parcel.writeInt(year)
        parcel.writeInt(month)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentBenefitTotal> {
        override fun createFromParcel(parcel: Parcel): StudentBenefitTotal {
            return StudentBenefitTotal(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StudentBenefitTotal?> {
            return arrayOfNulls(size)
        }
    }

}
