/*
 * Defines a parcelable record for one help question type and its child entries, so that it can
 * pass between Android components. writeToParcel puts the child count first, then each child, then
 * the scalar fields. CREATOR.createFromParcel reads these back in exactly the same order, so the
 * two methods must always be changed together. Each child is rebuilt through FeedBackChild's own
 * CREATOR, which is looked up by reflection.
 */
package com.prirodex.xuetang.setting.bean

import android.os.Parcel
import android.os.Parcelable

data class FeedBackHelp(
        val childList: List<FeedBackChild>,
        val createdAt: String,
        val id: Int,
        val pid: Int,
        val questionTypeName: String,
        val sort: Int,
        val updatedAt: String,
        val userId: Long,
        val userName: String
) : Parcelable {
        /**
         * The write order is the wire format. For example, with two children this writes 2, child
         * A, child B, then createdAt through userName.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(childList.size)
                childList.forEach {
                        // Each child writes itself inline, so the reader must use FeedBackChild's
                        // CREATOR to consume exactly those bytes before the scalars.
                        it.writeToParcel(parcel, flags)
                }
                parcel.writeString(createdAt)
                parcel.writeInt(id)
                parcel.writeInt(pid)
                parcel.writeString(questionTypeName)
                parcel.writeInt(sort)
                parcel.writeString(updatedAt)
                parcel.writeLong(userId)
                parcel.writeString(userName)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<FeedBackHelp> {
                override fun createFromParcel(parcel: Parcel): FeedBackHelp {
                        // Children are written as a count followed by each child, without null markers
                        val size = parcel.readInt()
                        // The count sets the initial capacity; a negative count makes the
                        // ArrayList constructor throw.
                        val childList = ArrayList<FeedBackChild>(size)
                        // Parcelize makes FeedBackChild.CREATOR at compile time, out of Kotlin's sight
                        @Suppress("UNCHECKED_CAST")
                        val childCreator = FeedBackChild::class.java.getField("CREATOR").get(null) as Parcelable.Creator<FeedBackChild>
                        var i = 0
                        // Reads exactly size children; with a count of 0 nothing is read and the
                        // scalar fields follow at once.
                        while (i != size) {
                                childList.add(childCreator.createFromParcel(parcel))
                                i++
                        }
                        // The argument order mirrors writeToParcel; each !! throws if a string
                        // field comes back null.
                        return FeedBackHelp(
                                childList,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readLong(),
                                parcel.readString()!!
                        )
                }

                /**
                 * Gives the framework an array of the requested length with every slot empty.
                 */
                override fun newArray(size: Int): Array<FeedBackHelp?> {
                        return arrayOfNulls(size)
                }
        }
}
