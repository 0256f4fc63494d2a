/*
 * Carries one order's payment details and makes them Parcelable so they can travel in an Intent or
 * Bundle. writeToParcel flattens the fields in a fixed sequence, the Parcel constructor reads them
 * back in that same sequence, and CREATOR lets the framework call that constructor when rebuilding
 * objects or arrays.
 */
package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

data class PayDeliverParam(
        var productId: String? = "",            //产品ID
        var productType: String? = "",          //产品类型
        var productNum: String? = "",           //数量
        var scholarshipId: String? = "",
        var imageIcon: String? = "",            //商品缩略图
        var orderName: String? = "",            //商品名称
        var orderDesc: String? = "",            //商品详情
        var payMoney: String? = "",             //支付金额
        var termOfValidity: String? = "",       //有效期
        var orderNum: String? = "",             //订单编号
        var outTradeNo: String? = "",           //订单编号
        var price: String? = "",                //支付单价
        var isFreeCourse: Boolean = false,      //是否是免费课程
        var payType: Int = 1,                   // 支付方式
        var orgId: String? = "",                 //学校id
        var type: Int = 1,                      // 该订单是否可以使用红包
        var amount: Int = 0,                    // 使用红包价格
        var mRetailLogId: String? = "",          //分销编号
        var mRetailRoleType: String? = ""          //分销的角色类型
) : Parcelable
{
    // Positional reads must follow writeToParcel's order exactly, because a Parcel carries no
    // field names. Strings may come back null, which is why every String field is nullable.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    // Keep this order in step with the Parcel constructor. A new field must be added at the same
    // position in both, or every later value is read into the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productType)
        parcel.writeString(productNum)
        parcel.writeString(scholarshipId)
        parcel.writeString(imageIcon)
        parcel.writeString(orderName)
        parcel.writeString(orderDesc)
        parcel.writeString(payMoney)
        parcel.writeString(termOfValidity)
        parcel.writeString(orderNum)
        parcel.writeString(outTradeNo)
        parcel.writeString(price)
        // The Boolean goes out as one byte, 1 or 0, and is read back as true for any nonzero byte.
        parcel.writeByte(if (isFreeCourse) 1 else 0)
        parcel.writeInt(payType)
        parcel.writeString(orgId)
        parcel.writeInt(type)
        parcel.writeInt(amount)
        parcel.writeString(mRetailLogId)
        parcel.writeString(mRetailRoleType)
    }

    // Returning 0 declares that the flattened data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Android looks up an object by that name to rebuild
    // instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<PayDeliverParam> {
        override fun createFromParcel(parcel: Parcel): PayDeliverParam {
            return PayDeliverParam(parcel)
        }

        /**
         * Every one of the size slots starts as null.
         */
        override fun newArray(size: Int): Array<PayDeliverParam?> {
            return arrayOfNulls(size)
        }
    }
}
