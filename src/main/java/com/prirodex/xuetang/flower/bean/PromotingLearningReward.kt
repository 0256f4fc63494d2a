/*
 * Carries one reward record that can be passed inside an Android Parcel. The secondary constructor
 * reads fields in exactly the order writeToParcel writes them, so both must change together.
 * CREATOR is the object Android calls to rebuild instances from a parcel or to allocate arrays of
 * them. Each nullable number is stored as a 0/1 presence flag, followed by the value only when the
 * flag is 1.
 */
package com.prirodex.xuetang.flower.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *学习奖励接口
 */
data class PromotingLearningReward(
        val id: String? = "",
        val year: Int? = 0,
        val avgStudyTime: Long? = 0L,
        val createdBy: String? = "",
        val createdAt: String? = "",
        val flowerNum: Int? = 0,
        val checkStatus: Int? = 0,
        val checkAt: String? = "",
        val reason: String
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!) {
    }

    /**
     * Strings go in directly because writeString accepts null. For example, year = 5 writes the
     * ints 1 then 5, while a null avgStudyTime writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        if (avgStudyTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(avgStudyTime)
        }
        parcel.writeString(createdBy)
        parcel.writeString(createdAt)
        if (flowerNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flowerNum)
        }
        if (checkStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkStatus)
        }
        parcel.writeString(checkAt)
        // Written last to match the constructor, which reads it with a non-null assertion and
        // throws if the value came back null.
        parcel.writeString(reason)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotingLearningReward> {
        override fun createFromParcel(parcel: Parcel): PromotingLearningReward {
            return PromotingLearningReward(parcel)
        }

        /**
         * Every slot starts as null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<PromotingLearningReward?> {
            return arrayOfNulls(size)
        }
    }
}
