/*
 * Makes an expert profile record Parcelable so Android components can pass it to each other.
 * writeToParcel writes every field in declaration order, and the parcel constructor reads them
 * back in exactly that order, so any change to one must be mirrored in the other. The nested
 * course list travels as a count followed by each course's own parcel data.
 */
package com.prirodex.xuetang.main.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoCourseExpertData(
    val briefIntroduction: String,
    val contactInfo: String,
    val headImage: String,
    val id: Long,
    val isDelete: Int,
    val name: String,
    val darlingNickName: String,
    val title: String,
    val userId: Long,
    val videoCourseList: List<VideoCourse>,
    val describeInfo: String,
    val headImg: String,
    val schoolId: Long,
    val schoolName: String,
    val roleAuthStatus: Int,
    val roleType: Int,
    val roleTypeDefault: Int,
    val total: Int
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. Each string read uses !!, so a
     * null string in the parcel throws here instead of producing a null property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        // count followed by the courses, without per-item null markers
        List(parcel.readInt()) { VideoCourse.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(briefIntroduction)
        parcel.writeString(contactInfo)
        parcel.writeString(headImage)
        parcel.writeLong(id)
        parcel.writeInt(isDelete)
        parcel.writeString(name)
        parcel.writeString(darlingNickName)
        parcel.writeString(title)
        parcel.writeLong(userId)
        // Writes the size first so the reader knows how many courses to rebuild. For example, two
        // courses write 2 and then two course records back to back.
        parcel.writeInt(videoCourseList.size)
        for (course in videoCourseList) {
            course.writeToParcel(parcel, flags)
        }
        parcel.writeString(describeInfo)
        parcel.writeString(headImg)
        parcel.writeLong(schoolId)
        parcel.writeString(schoolName)
        parcel.writeInt(roleAuthStatus)
        parcel.writeInt(roleType)
        parcel.writeInt(roleTypeDefault)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel readers look up this static CREATOR to rebuild single instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<VideoCourseExpertData> {
        override fun createFromParcel(parcel: Parcel): VideoCourseExpertData {
            return VideoCourseExpertData(parcel)
        }

        override fun newArray(size: Int): Array<VideoCourseExpertData?> {
            return arrayOfNulls(size)
        }
    }

}
