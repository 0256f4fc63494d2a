/*
 * Holds one award record for a child and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in a fixed sequence and Creator.createFromParcel
 * reads them back in that same sequence, so any field added, removed or reordered must change both
 * places together. The nullable image list is written as a presence flag, then a count, then each
 * item.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class AwardNew(
    var awardScope: String,
    var awardScopeId: String,
    val childId: String,
    var childSchRollId: String,
    var childSchoolId: String,
    val createdAt: Long,
    var occurTime: Long,
    val id: String,
    val images: String,
    var imagesList: List<ImageBean>?,
    var name: String,
    var schoolName: String,
    var className : String,
    val recordType: Int,
    val updatedAt: Long,
    val createUserId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AwardNew> = Creator()
    }

    class Creator : Parcelable.Creator<AwardNew> {
        /**
         * The arguments must follow writeToParcel's order exactly, because reading one value out
         * of place shifts every value after it.
         */
        override fun createFromParcel(source: Parcel): AwardNew = AwardNew(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readLong(),
                source.readString(),
                source.readString(),
                // A presence flag, then the item count, then each item as a parcelable
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    // The list is pre-sized to the stored count; a count of 0 gives an empty list,
                    // not null.
                    ArrayList<ImageBean>(size).apply {
                        for (i in 0 until size)
                            add(source.readParcelable(AwardNew::class.java.classLoader))
                    }
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readLong(),
                source.readString())

        override fun newArray(size: Int): Array<AwardNew?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(awardScope)
        writeString(awardScopeId)
        writeString(childId)
        writeString(childSchRollId)
        writeString(childSchoolId)
        writeLong(createdAt)
        writeLong(occurTime)
        writeString(id)
        writeString(images)
        // Null writes only flag 0, while an empty list writes 1 then size 0, so the reader can
        // tell the two apart.
        if (imagesList == null) writeInt(0) else {
            writeInt(1)
            writeInt(imagesList!!.size)
            for (item in imagesList!!)
                writeParcelable(item, flags)
        }
        writeString(name)
        writeString(schoolName)
        writeString(className)
        writeInt(recordType)
        writeLong(updatedAt)
        writeString(createUserId)
    }
}
