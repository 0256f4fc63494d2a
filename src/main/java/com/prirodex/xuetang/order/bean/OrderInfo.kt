/*
 * Holds one order record with buyer details and optional seller details, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field therefore means changing both methods together. An int flag comes before the optional
 * seller block so the reader knows whether to read it.
 */
package com.prirodex.xuetang.order.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderInfo(val source: Int, //来源：1（APP）
                     val type: Int,      // 类型（101 教师课程报名费，102 平台商品，103 教师打赏）
                     var inOut: String, //进出账 +,-
                     val payAmount: Long, //实付金额（分）
                     val amount: Long,   //订单金额（分）
                     val payType: Int, //支付方式（1:微信支付 2:支付宝支付 3:余额支付）
                     val payAt: String, //支付时间
                     val refundAt: String? = "", //退款时间
                     val refundReason: String? = "",  //退款原因
                     val payNo: String,
                     var status: Int = 0,    // 订单状态 （1待支付 2:支付 3 关闭 4 超时）
                     var formatGoodsType: Int = 0,    //1：学费 2：平台商品 3：打赏
                     val sellerInfo: SellerOrderInfo?,
                     val userInfo: UserOrderInfo) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(source)
        parcel.writeInt(type)
        parcel.writeString(inOut)
        parcel.writeLong(payAmount)
        parcel.writeLong(amount)
        parcel.writeInt(payType)
        parcel.writeString(payAt)
        parcel.writeString(refundAt)
        parcel.writeString(refundReason)
        parcel.writeString(payNo)
        parcel.writeInt(status)
        parcel.writeInt(formatGoodsType)
        // A 0 flag marks a missing seller and nothing follows it; a 1 flag means a SellerOrderInfo
        // parcel follows.
        if (sellerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeParcelable(sellerInfo, flags)
        }
        // @Parcelize hides CREATOR from Kotlin, so both infos go through writeParcelable.
        parcel.writeParcelable(userInfo, flags)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            return OrderInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readParcelable<SellerOrderInfo>(SellerOrderInfo::class.java.classLoader),
                    parcel.readParcelable<UserOrderInfo>(UserOrderInfo::class.java.classLoader)!!)
        }

        /**
         * The Parcelable contract requires this for arrays of orders; every slot starts as null.
         */
        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }

}
