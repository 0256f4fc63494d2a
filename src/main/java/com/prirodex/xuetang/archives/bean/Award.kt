/*
 * Holds an award record for a child, with its scope, school, class, images and publishing details,
 * and makes it Parcelable. Reading and writing follow one fixed sequence. That sequence includes a
 * flagged image list and, at the end, the id inherited from RecordCommonDataBean, which lies
 * outside the primary constructor.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable
import com.prirodex.xuetang.discover.bean.RecordCommonDataBean

data class Award(var awardScope: String,
                 var awardScopeId: String,
                 val childSchRollId: String,
                 var childSchoolId: String,
                 val childId: String,
                 var imagesList: List<ImageBean>?,
                 var name: String,
                 var schoolName: String,
                 var className: String,
                 val updatedAt: Long,
                 var occurTime: Long,
                 var head_img: String? = "",
                 var nick_name: String? = "",
                 var publishTime: String? = "") : RecordCommonDataBean(),Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() ==0) null else ArrayList<ImageBean>().apply { source.readInt().let { i -> for (i in 0..(i-1)) add(source.readParcelable<ImageBean>(Award::class.java .classLoader)) } },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readString()) {
        // Assigned in the body because id belongs to the superclass; it is read last, matching its
        // place at the end of writeToParcel.
        id = source.readLong()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(awardScope)
        writeString(awardScopeId)
        writeString(childSchRollId)
        writeString(childSchoolId)
        writeString(childId)
        // The flag keeps null apart from empty: an empty list writes 1 then 0 and reads back as an
        // empty list, while null writes only 0.
        if (imagesList == null) {
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(imagesList!!.size)
            imagesList!!.forEach { writeParcelable(it, flags) }
        }
        writeString(name)
        writeString(schoolName)
        writeString(className)
        writeLong(updatedAt)
        writeLong(occurTime)
        writeString(head_img)
        writeString(nick_name)
        writeString(publishTime)
        // the record's id, held by RecordCommonDataBean, so a passed record can still be deleted
        writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Award> = object : Parcelable.Creator<Award> {
            override fun createFromParcel(source: Parcel): Award = Award(source)
            override fun newArray(size: Int): Array<Award?> = arrayOfNulls(size)
        }
    }

}
