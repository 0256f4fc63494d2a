/*
 * Holds one candidate's reward-fund record and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the eleven fields in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must change together.
 * The CREATOR field exposes the Creator under the static name Android looks up when rebuilding the
 * object.
 */
package com.prirodex.xuetang.flower.bean

import android.os.Parcel
import android.os.Parcelable

data class CandidateRewardFund(
    val id: String? = "",
    val candidateName: String? = "",
    val schoolName: String? = "",
    val createdAt: String? = "",
    var userNum: String,
    val parentPhone: String? = "",
    val flowerNum: Int? = 0,
    val reason: String,
    val checkStatus: Int? = 0,
    val checkAt: String? = "",
    val imageUrl: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(candidateName)
        parcel.writeString(schoolName)
        parcel.writeString(createdAt)
        parcel.writeString(userNum)
        parcel.writeString(parentPhone)
        // nullable ints are written as a presence flag followed by the value
        if (flowerNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flowerNum)
        }
        parcel.writeString(reason)
        if (checkStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkStatus)
        }
        parcel.writeString(checkAt)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CandidateRewardFund> {
        /**
         * Reads must mirror writeToParcel's order. userNum and reason are asserted non-null, so a
         * null string read at either position throws.
         */
        override fun createFromParcel(parcel: Parcel): CandidateRewardFund {
            // For flowerNum = 5 the parcel holds 1 then 5: the first readInt picks the branch and
            // the second yields 5. For null, only 0 is stored.
            return CandidateRewardFund(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CandidateRewardFund?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CandidateRewardFund> = Creator()
    }

}
