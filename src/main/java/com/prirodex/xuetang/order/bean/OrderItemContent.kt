/*
 * Pairs one order's info with its items for parcelling: OrderInfo goes first, then an item count,
 * then each OrderItem in list order.
 */
package com.prirodex.xuetang.order.bean

import android.os.Parcel
import android.os.Parcelable

final data class OrderItemContent(val orderInfo: OrderInfo, val orderItems: List<OrderItem>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItemContent> = OrderItemContent.Creator()

    }

    class Creator : Parcelable.Creator<OrderItemContent> {

        override fun createFromParcel(parcel: Parcel): OrderItemContent {
            // The count is read once when the range is built, so exactly that many items are read;
            // with two items the parcel holds 2, item A, item B, and a count of 0 gives an empty
            // list.
            return OrderItemContent(OrderInfo.CREATOR.createFromParcel(parcel), mutableListOf<OrderItem>().apply { for (i in 0 until parcel.readInt()) add(OrderItem.CREATOR.createFromParcel(parcel)) })
        }

        override fun newArray(size: Int): Array<OrderItemContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // OrderInfo is written inline without a class name, matching the direct OrderInfo.CREATOR
        // call on read.
        orderInfo.writeToParcel(parcel, flags)
        parcel.writeInt(orderItems.size)
        orderItems.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
