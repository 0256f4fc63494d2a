/*
 * Carries one child's learning-score record, meaning its subject list plus the child, school and
 * class fields, and lets it be passed between Android components as a Parcel. The secondary
 * constructor reads values in the same order that writeToParcel writes them. CREATOR rebuilds
 * instances through that constructor. The id inherited from RecordCommonDataBean is written last
 * and restored after the primary constructor has run.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable
import com.prirodex.xuetang.discover.bean.RecordCommonDataBean

data class LearnScore(
    val scoreInfoJson: String?,
    var scoreInfos: MutableList<ChildSubjectBean>?,
    val updatedAt: Long,
    var occurTime: Long,
    val childId: String?,
    val childSchRollId: String?,
    var childSchoolId: String?,
    var name: String?,
    var schoolNameNew: String?,
    var className: String?,
    var schoolId: String?,
    var head_img: String? = "",
    var nick_name: String? = "",
    var publishTime: String? = ""
) : RecordCommonDataBean(), Parcelable {

    /**
     * Reads are positional, so each one must match the type and position of its write; reordering
     * or adding a property means changing this list and writeToParcel together, or every later
     * value shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(ChildSubjectBean.CREATOR),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        // The id is not a constructor parameter, so it is set here after all other reads, matching
        // its place as the final write.
        id = parcel.readLong()
    }

    /**
     * The constructor properties are written, then the record's id; nothing else held by
     * RecordCommonDataBean crosses a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scoreInfoJson)
        parcel.writeTypedList(scoreInfos)
        parcel.writeLong(updatedAt)
        parcel.writeLong(occurTime)
        parcel.writeString(childId)
        parcel.writeString(childSchRollId)
        parcel.writeString(childSchoolId)
        parcel.writeString(name)
        parcel.writeString(schoolNameNew)
        parcel.writeString(className)
        parcel.writeString(schoolId)
        parcel.writeString(head_img)
        parcel.writeString(nick_name)
        parcel.writeString(publishTime)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<LearnScore> {
        override fun createFromParcel(parcel: Parcel): LearnScore {
            return LearnScore(parcel)
        }

        override fun newArray(size: Int): Array<LearnScore?> {
            return arrayOfNulls(size)
        }
    }
}
