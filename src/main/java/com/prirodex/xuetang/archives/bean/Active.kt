/*
 * Carries one activity record for a child at a school, with optional images, and makes it
 * Parcelable by hand so it can be passed in Android bundles. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order, ending with the
 * inherited id. A change to either side must be mirrored in the other.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable
import com.prirodex.xuetang.discover.bean.RecordCommonDataBean

data class Active(
    var activeRecord: String?,
    val childId: String?,
    val childSchRollId: String,
    val childSchoolId: String,
    var imagesList: List<ImageBean>?,
    val schoolName: String,
    var className: String,
    var name: String,
    var occurTime: Long,
    val updatedAt: Long,
    var head_img: String? = "",
    var nick_name: String? = "",
    var publishTime: String? = "",
) : RecordCommonDataBean(),
    Parcelable {

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeRecord)
        parcel.writeString(childId)
        parcel.writeString(childSchRollId)
        parcel.writeString(childSchoolId)
        // A 0 marker means null. A non-null list writes 1 and then its size, so an empty list
        // gives 1 then 0 and is read back as empty, not null.
        if (imagesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imagesList!!.size)
            for (i in imagesList!!) {
                parcel.writeParcelable(i, flags)
            }
        }
        parcel.writeString(schoolName)
        parcel.writeString(className)
        parcel.writeString(name)
        parcel.writeLong(occurTime)
        parcel.writeLong(updatedAt)
        parcel.writeString(head_img)
        parcel.writeString(nick_name)
        parcel.writeString(publishTime)
        // the record's id, held by RecordCommonDataBean, so a passed record can still be deleted
        parcel.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Active> = Creator()
    }

    class Creator : Parcelable.Creator<Active> {
        override fun createFromParcel(source: Parcel): Active {
            val activeRecord = source.readString()
            val childId = source.readString()
            // These were written from non-null properties, so !! fails only on a parcel not
            // written by writeToParcel.
            val childSchRollId = source.readString()!!
            val childSchoolId = source.readString()!!
            val flag = source.readInt()
            // Elements are typed nullable because readParcelable can return null.
            var imagesList: MutableList<ImageBean?>? = null
            if (flag != 0) {
                val size = source.readInt()
                imagesList = arrayListOf()
                for (index in 0 until size) {
                    // Active's class loader is used to load the ImageBean class for each entry.
                    imagesList.add(
                        source.readParcelable(
                            Active::class.java.classLoader
                        )
                    )
                }
            }
            val schoolName = source.readString()!!
            val className = source.readString()!!
            val name = source.readString()!!
            val occurTime = source.readLong()
            val updatedAt = source.readLong()
            val headImg = source.readString()
            val nickName = source.readString()
            val publishTime = source.readString()
            // id is not a constructor parameter, so it is set afterwards; it is read last to match
            // writeLong(id) being the final write.
            return Active(
                activeRecord,
                childId,
                childSchRollId,
                childSchoolId,
                // entries read from the parcel may be null; they are kept as read
                @Suppress("UNCHECKED_CAST")
                (imagesList as List<ImageBean>?),
                schoolName,
                className,
                name,
                occurTime,
                updatedAt,
                headImg,
                nickName,
                publishTime
            ).apply { id = source.readLong() }
        }

        /**
         * Parcel uses this to size arrays of Active, and every slot starts null.
         */
        override fun newArray(size: Int): Array<Active?> {
            return arrayOfNulls(size)
        }
    }
}
