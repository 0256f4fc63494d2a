/*
 * Holds one study-experience entry (author, remark, images, child's school and class, and an
 * integer itemType) as a Parcelable. writeToParcel writes the twelve fields in declaration order,
 * and CREATOR's createFromParcel reads them back in that same order through the primary
 * constructor.
 */
package com.prirodex.xuetang.live.bean

import android.os.Parcel
import android.os.Parcelable

data class StudyExperienceBean(
    var id: String? = "",
    var businessId: String? = "",
    var nickName: String? = "",
    var headImg: String? = "",
    var createdAt: String? = "",
    var remark: String? = "",
    var isAnonym: String? = "",
    var remarkImgPath: String? = null,
    var childSchoolName: String? = "",
    var childClass: String? = "",
    var remarkImgPathList: ArrayList<String>? = null,
    var itemType: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StudyExperienceBean> {
            // Reads must follow the exact sequence used in writeToParcel; swapping any two
            // readString calls would silently put values into the wrong string fields.
            override fun createFromParcel(parcel: Parcel) = StudyExperienceBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<StudyExperienceBean>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(businessId)
        parcel.writeString(nickName)
        parcel.writeString(headImg)
        parcel.writeString(createdAt)
        parcel.writeString(remark)
        parcel.writeString(isAnonym)
        parcel.writeString(remarkImgPath)
        parcel.writeString(childSchoolName)
        parcel.writeString(childClass)
        // Written as a string list so that createStringArrayList can rebuild it; a null list stays
        // null after the round trip.
        parcel.writeStringList(remarkImgPathList)
        parcel.writeInt(itemType)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
