/*
 * Holds one ordered goods line and carries it between Android components through a Parcel.
 * writeToParcel writes the fields in constructor order, with a 0/1 int before the nullable
 * consultInfo. Creator.createFromParcel reads them back in exactly that sequence, so changing the
 * order, type or count on one side without the other shifts every later read.
 */
package com.prirodex.xuetang.order.bean

import android.os.Parcel
import android.os.Parcelable

final data class OrderItem(val orderNo: String, val goodsId: String, val goodsType: Int, val goodsSubId: String, val goodsName: String, val goodsImg: String, val goodsDesc: String, val cardName: String, val bless: String, val parValue: Double, val inOut: String, val canRefund: Int, val price: Float, val startAt: String?, val endAt: String?, val originPrice: Float, val createdAt: String, val updatedAt: String, var minuteTime: Int = 0, val consultInfo: ConsultInfo?, var hourTime: Int = 0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = OrderItem.Creator()

    }

    class Creator : Parcelable.Creator<OrderItem> {

        override fun createFromParcel(parcel: Parcel): OrderItem {
            // Kotlin evaluates arguments left to right, so the reads follow the write order; a
            // null from readString for any field marked !! throws here, while startAt and endAt
            // accept null.
            return OrderItem(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readDouble(), parcel.readString()!!, parcel.readInt(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(), if (parcel.readInt() == 0) null else ConsultInfo.CREATOR.createFromParcel(parcel), parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(goodsId)
        parcel.writeInt(goodsType)
        parcel.writeString(goodsSubId)
        parcel.writeString(goodsName)
        parcel.writeString(goodsImg)
        parcel.writeString(goodsDesc)
        parcel.writeString(cardName)
        parcel.writeString(bless)
        parcel.writeDouble(parValue)
        parcel.writeString(inOut)
        parcel.writeInt(canRefund)
        parcel.writeFloat(price)
        // startAt and endAt may be null; Parcel.writeString records null and readString returns
        // it, so these need no presence flag.
        parcel.writeString(startAt)
        parcel.writeString(endAt)
        parcel.writeFloat(originPrice)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeInt(minuteTime)
        // presence flag for the nullable consultInfo
        if (consultInfo == null) {
            parcel.writeInt(0)

        } else {
            parcel.writeInt(1)
            // ConsultInfo is written inline without its class name, so the reader must call
            // ConsultInfo.CREATOR directly and only when the flag read back is 1.
            consultInfo.writeToParcel(parcel, flags)

        }
        // hourTime comes after the optional consultInfo block, matching the final readInt in
        // createFromParcel.
        parcel.writeInt(hourTime)
    }

    override fun describeContents(): Int {
        return 0
    }


}
