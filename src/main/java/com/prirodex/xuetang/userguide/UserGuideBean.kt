/*
 * Parcelable holder of a list of user guide entries plus two counts. writeToParcel writes the
 * entry count, each entry, then numberOfElements and totalPages, and CREATOR reads them back in
 * that same order.
 */
package com.prirodex.xuetang.userguide

import android.os.Parcel
import android.os.Parcelable

data class UserGuideBean(val content: List<UserGuideContent>, val numberOfElements: Int, val totalPages: Int) :
        Parcelable {

    companion object CREATOR : Parcelable.Creator<UserGuideBean> {
        override fun createFromParcel(parcel: Parcel): UserGuideBean {
            val list = mutableListOf<UserGuideContent>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                list.add(UserGuideContent.CREATOR.createFromParcel(parcel))
            }
            // Argument evaluation order fixes the read order, so numberOfElements is read before
            // totalPages, matching the write.
            return UserGuideBean(list, parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserGuideBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(content.size)
        for (i in content) {
            i.writeToParcel(dest, flags)
        }
        dest.writeInt(numberOfElements)
        dest.writeInt(totalPages)
    }
}
