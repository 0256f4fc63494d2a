/*
 * Parcelable pair of an index string and a status, written and read in that order.
 */
package com.prirodex.xuetang.userguide

import android.os.Parcel
import android.os.Parcelable

data class UserGuideContent(val index: String, val status: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserGuideContent> {
        override fun createFromParcel(parcel: Parcel): UserGuideContent {
            // The non-null index is always written, so !! holds for data from writeToParcel; a
            // null string in the parcel throws.
            return UserGuideContent(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserGuideContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(index)
        dest.writeInt(status)
    }
}
