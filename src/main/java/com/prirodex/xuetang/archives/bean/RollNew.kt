/*
 * Holds a child's school enrolment with its list of new-format records and passes it through a
 * Parcel. The parcel layout is childId, childSchoolId, a record count, then each RecordNew in list
 * order, and createFromParcel must read back in exactly that order.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable

data class RollNew(
    val childId: String,
    val childSchoolId: String,
    val records: List<RecordNew>
) : Parcelable {

    // 实现Parcelable接口的方法
    companion object CREATOR : Parcelable.Creator<RollNew> {
        override fun createFromParcel(parcel: Parcel): RollNew {
            return RollNew(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<RecordNew>().apply {
                    // The range is built once, so the count is read before any record; for a count
                    // of 2, two RecordNew blocks are read.
                    for (i in 0 until parcel.readInt()) {
                        add(RecordNew.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RollNew?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(childId)
        parcel.writeString(childSchoolId)
        // Records carry no null flag here, so the count alone tells the reader how many blocks
        // follow.
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RollNew) return false
        if (childId != other.childId) return false
        if (childSchoolId != other.childSchoolId) return false
        if (records != other.records) return false
        return true
    }

    override fun hashCode(): Int {
        var result = childId.hashCode()
        result = 31 * result + childSchoolId.hashCode()
        result = 31 * result + records.hashCode()
        return result
    }
}
