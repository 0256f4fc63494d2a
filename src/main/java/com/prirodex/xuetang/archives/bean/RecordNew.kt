/*
 * Carries one archive record that may hold an activity, an award and a learn score, plus a record
 * type, and can be passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel share one field order, so changing either side alone breaks every read. equals
 * and hashCode are written out over the same four fields.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable

data class RecordNew(
    val active: ActiveNew?,
    val award: AwardNew?,
    val learnScore: LearnScoreNew?,
    val recordType: Int,
) : Parcelable {
    // 实现Parcelable接口的方法
    companion object CREATOR : Parcelable.Creator<RecordNew> {
        /**
         * Reads each optional part as an int flag, where any non-zero value means a nested object
         * follows, and reads the record type last.
         */
        override fun createFromParcel(parcel: Parcel): RecordNew {
            return RecordNew(
                if (parcel.readInt() == 0) null else ActiveNew.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AwardNew.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LearnScoreNew.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RecordNew?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each optional part is written as a flag of 0 for null, or 1 followed by its own parcel data;
     * for example, a record with only an award and type 2 gives 0, 1, the award data, 0, 2.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            active.writeToParcel(parcel, flags)
        }
        if (award == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            award.writeToParcel(parcel, flags)
        }
        if (learnScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            learnScore.writeToParcel(parcel, flags)
        }
        parcel.writeInt(recordType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordNew) return false
        if (active != other.active) return false
        if (award != other.award) return false
        if (learnScore != other.learnScore) return false
        if (recordType != other.recordType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = active?.hashCode() ?: 0
        result = 31 * result + (award?.hashCode() ?: 0)
        result = 31 * result + (learnScore?.hashCode() ?: 0)
        result = 31 * result + recordType
        return result
    }
}
