/*
 * Holds one propaganda activity record and lets Android pass it between components through a
 * Parcel. writeToParcel writes the fields in a fixed order, and the secondary constructor reads
 * them back in that same order. Because of this, both must change together whenever a field is
 * added, removed or reordered. The CREATOR companion is what the platform calls to rebuild
 * instances.
 */
package com.prirodex.xuetang.flower.bean

import android.os.Parcel
import android.os.Parcelable
import com.prirodex.xuetang.archives.bean.ImageBean

data class PropagandaActive(val id : String,
                            val month : Int,
                            val year : Int,
                            var imagesList : List<ImageBean>?,
                            var imageUrl : String,
                            var vedioUrl : String,
                            var activityAt : String,
                            val updatedAt : String,
                            var type : Int,
                            var userNum : String,
                            var activityNum : Int,
                            var coverImage : String,
                            var pictureWidth: Int = 0,
                            var pictureHeight: Int = 0): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else mutableListOf<ImageBean>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcel.readParcelable<ImageBean>(PropagandaActive::class.java.classLoader)!!)
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(month)
        parcel.writeInt(year)
        // Writes the null flag, size and entries that the constructor's list branch expects; for
        // example, two images give 1, then 2, then both parcelables.
        imagesList.let {
            if (imagesList == null) {
                parcel.writeInt(0) //表明list为空
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it!!.size)
                for(item in it) {
                    parcel.writeParcelable(item, flags)
                }
            }
        }
        parcel.writeString(imageUrl)
        parcel.writeString(vedioUrl)
        parcel.writeString(activityAt)
        parcel.writeString(updatedAt)
        parcel.writeInt(type)
        parcel.writeString(userNum)
        parcel.writeInt(activityNum)
        parcel.writeString(coverImage)
        // Width and height go last, matching the final two readInt calls in the constructor.
        parcel.writeInt(pictureWidth)
        parcel.writeInt(pictureHeight)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropagandaActive> {
        override fun createFromParcel(parcel: Parcel): PropagandaActive {
            return PropagandaActive(parcel)
        }

        override fun newArray(size: Int): Array<PropagandaActive?> {
            return arrayOfNulls(size)
        }
    }
}
