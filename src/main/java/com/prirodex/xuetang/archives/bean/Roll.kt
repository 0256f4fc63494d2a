/*
 * Describes one enrolment of a child at a school, used as a list item whose layout is picked by
 * mType. Only childId and childSchoolId are constructor properties, so only they are parceled,
 * compared in equals and hashCode, and used by the data class copy and toString. The mutable body
 * fields, such as class, grade, school and dates, start at defaults and are lost when a Roll
 * crosses a Parcel.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class Roll(
        val childId: String,
        val childSchoolId: String
) : Parcelable, MultiItemEntity, Serializable{


    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(childId)
        parcel.writeString(childSchoolId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Roll) return false

        if (childId != other.childId) return false
        if (childSchoolId != other.childSchoolId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = childId.hashCode()
        result = 31 * result + childSchoolId.hashCode()
        return result
    }



    var classId = 0
    var className: String = ""
    var duties: String = ""
    var fromTime: Long = 0L
    var grade: String = ""
    var gradeName: String = ""
    var id: String = ""
    var isLast: Boolean = false
    var needAdd: Boolean = false
    var mType = 0
    var isSchoolItem: Boolean = false
    var position: Int = 0
    var records: List<Record>? = null
    var schoolId: String = ""
    var schoolImage: String = ""
    var schoolName: String = ""
    var toTime: Long = 0L


    override fun getItemType(): Int {
        return mType
    }

    companion object CREATOR : Parcelable.Creator<Roll> {
        override fun createFromParcel(parcel: Parcel): Roll {
            // Reads the two strings in the order writeToParcel wrote them; a null string makes the
            // !! throw.
            return Roll(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Roll?> {
            return arrayOfNulls(size)
        }
    }


}
