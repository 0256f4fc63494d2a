/*
 * Carries an order's consult duration text through a Parcel. writeToParcel writes the one nullable
 * string, and the CREATOR reads it back in the same position, so the two must stay in step.
 */
package com.prirodex.xuetang.order.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Consult part of an order: the service duration as the server describes it.
 */
data class ConsultInfo(val durationDescribe: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsultInfo> = object : Parcelable.Creator<ConsultInfo> {
            override fun createFromParcel(parcel: Parcel) = ConsultInfo(parcel.readString())

            override fun newArray(size: Int): Array<ConsultInfo?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(durationDescribe)
    }

    override fun describeContents() = 0
}
