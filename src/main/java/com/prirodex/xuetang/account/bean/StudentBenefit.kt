package com.prirodex.xuetang.account.bean

import android.os.Parcel
import android.os.Parcelable

data class StudentBenefit(
    val id: String
) : Parcelable {
    /**
     * These body properties are outside the constructor. equals, hashCode and copy use only id.
     */
    val userId: String = ""
    var amount: Double = 0.0
        private set
    var balanceId: Long = 0L
        private set
    var source: Int = 0
        private set
    val sourceId: String = ""
    val orderNo: String = ""
    var sourceType: Int = 0
        private set
    val inOut: String = ""
    var type: Int = 0
        private set
    var status: Int = 0
        private set
    val createdAt: String = ""
    val updatedAt: String = ""
    val enabledAt: String = ""
    var detail: StudentBenefitDetail? = null
        private set
    var monthType: Int = 0
    var monthTotalBenefit: StudentBenefitTotal? = null

    // Only the id is written to the parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentBenefit> {
        override fun createFromParcel(parcel: Parcel): StudentBenefit {
            // A rebuilt object holds only id. Every body property returns to its default.
            return StudentBenefit(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StudentBenefit?> {
            return arrayOfNulls(size)
        }
    }

}
