/*
 * Holds the detail record nested in StudentBenefit and parcels it by hand as a fixed sequence of
 * ints, strings and one float. writeToParcel and createFromParcel list the twelve fields in the
 * same order. The reader passes them positionally to the constructor, so reordering either side
 * shifts every later value into the wrong parameter.
 */
package com.prirodex.xuetang.account.bean

import android.os.Parcel
import android.os.Parcelable

data class StudentBenefitDetail(
    val orderSource: Int,
    val orderType: Int,
    val orderUserId: String,
    val orderSellerId: String,
    val amount: Float,
    val dealTime: String,
    val goodsName: String,
    val goodsType: Int,
    val goodsSubType: Int,
    val payAccount: String,
    val applyPayStatus: Int,
    val auditReason: String
) : Parcelable {

    /**
     * Parcel stores no field names: the order below is the format, and createFromParcel mirrors it
     * type by type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderSource)
        parcel.writeInt(orderType)
        parcel.writeString(orderUserId)
        parcel.writeString(orderSellerId)
        parcel.writeFloat(amount)
        parcel.writeString(dealTime)
        parcel.writeString(goodsName)
        parcel.writeInt(goodsType)
        parcel.writeInt(goodsSubType)
        parcel.writeString(payAccount)
        parcel.writeInt(applyPayStatus)
        parcel.writeString(auditReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentBenefitDetail> {
        override fun createFromParcel(parcel: Parcel): StudentBenefitDetail {
            // Values are read by position. A string Gson left null (a field the detail lacks)
            // comes back as "".
            return StudentBenefitDetail(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readFloat(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<StudentBenefitDetail?> {
            return arrayOfNulls(size)
        }
    }

}
