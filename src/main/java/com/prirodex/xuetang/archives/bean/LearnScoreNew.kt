/*
 * Holds a score record that has its own String id, creation time, record type and creator user id,
 * with hand-written Parcelable code. writeToParcel and Creator.createFromParcel form a matching
 * pair: they use the same field order and encode the optional subject list the same way. That
 * encoding is a presence flag, then a count, then one parcelable per item. The public CREATOR
 * field on the companion is what the Android runtime looks up to rebuild instances.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable

data class LearnScoreNew(
    val childId: String?,
    var childSchRollId: String?,
    var childSchoolId: String?,
    val createdAt: Long,
    val id: String?,
    var name: String?,
    var occurTime: Long,
    var schoolName: String?,
    var schoolNameNew: String?,
    var className: String?,
    val recordType: Int,
    var scoreInfoJson: String?,
    var scoreInfos: List<ChildSubjectBean>?,
    val updatedAt: Long,
    val createUserId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(childId)
            writeString(childSchRollId)
            writeString(childSchoolId)
            writeLong(createdAt)
            writeString(id)
            writeString(name)
            writeLong(occurTime)
            writeString(schoolName)
            writeString(schoolNameNew)
            writeString(className)
            writeInt(recordType)
            writeString(scoreInfoJson)
            // presence flag, then size and items
            if (scoreInfos == null) writeInt(0)
            else {
                writeInt(1)
                // A list of two subjects is written as 1, 2 and then two parcelables, while a null
                // list is written as a single 0 with no size after it.
                writeInt(scoreInfos!!.size)
                scoreInfos!!.forEach {
                    // writeParcelable records the item's class name ahead of its data, which is
                    // why the read side has to supply a class loader.
                    writeParcelable(it, flags)
                }
            }
            writeLong(updatedAt)
            writeString(createUserId)
        }
    }

    class Creator : Parcelable.Creator<LearnScoreNew> {
        override fun createFromParcel(parcel: Parcel): LearnScoreNew {
            val childId = parcel.readString()
            val childSchRollId = parcel.readString()
            val childSchoolId = parcel.readString()
            val createdAt = parcel.readLong()
            val id = parcel.readString()
            val name = parcel.readString()
            val occurTime = parcel.readLong()
            val schoolName = parcel.readString()
            val schoolNameNew = parcel.readString()
            val className = parcel.readString()
            val recordType = parcel.readInt()
            val scoreInfoJson = parcel.readString()
            // A flag of 0 means the list was null and nothing more was written for it; any other
            // value means a size and that many items follow.
            val pickleListInt = parcel.readInt()
            val scoreInfos = if (pickleListInt == 0) null
            else {
                val listLenInt = parcel.readInt()
                // The capacity only preallocates space; the list still starts empty and grows
                // through add.
                val textList = ArrayList<ChildSubjectBean?>(listLenInt)
                for (i in 0 until listLenInt) {
                    // The class loader of LearnScoreNew is used to resolve the item class name
                    // that writeParcelable recorded.
                    val item = parcel.readParcelable<ChildSubjectBean>(LearnScoreNew::class.java.classLoader)
                    textList.add(item)
                }
                @Suppress("UNCHECKED_CAST")
                textList as List<ChildSubjectBean>
            }
            val updatedAt = parcel.readLong()
            // createUserId is non-null in the constructor, so the !! throws if the parcel holds
            // null at this position.
            val createUserId = parcel.readString()!!
            return LearnScoreNew(
                childId, childSchRollId, childSchoolId, createdAt, id, name, occurTime, schoolName, schoolNameNew,
                className, recordType, scoreInfoJson, scoreInfos, updatedAt, createUserId
            )
        }

        override fun newArray(size: Int): Array<LearnScoreNew?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearnScoreNew> = Creator()
    }
}
