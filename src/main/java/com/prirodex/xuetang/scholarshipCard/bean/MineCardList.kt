/*
 * Holds one card record as a row for a multi-type list adapter, which picks the row's layout from
 * getItemType. Every field is nullable and mutable with a default, so a mapper or caller can fill
 * any subset of them. It can be passed through a Parcel, but CREATOR rebuilds only a default
 * instance from it.
 */
package com.prirodex.xuetang.scholarshipCard.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

 class MineCardList() : MultiItemEntity,Parcelable {
    /**
     * Defaults to 1, and getItemType returns it, so every row is type 1 unless this is set.
     */
    var itemType: Int? = 1
    var receiveTime: Long? = null
    var oneOrMore: Int ?= 0
    var cardName: String ?= ""
    var sourceType: Int ?= 0
    var cardType: Int ?= 0
    var coverImage: String ?= ""
    var bless: String ?= ""
    var parValue: Double ?= 0.0
    var price: Double ?= 0.0
    var cardNumber: String ?= ""
    var fetchType: Int ?= 0
    var giverNickName: String ?= ""
    var receiverNickName: String ?= ""
    var orderNo: String ?= ""
    var giveBatchId: String ?= ""
    var sendBatchId: String ?= ""
    /**
     * Property initializers run in declaration order, so this is 0 before the fields below read
     * it. Every field defaulted from purchaseNum therefore starts at 0 when the object is
     * constructed.
     */
    val purchaseNum:Int?=0
    var cardDefinitionId: String ?= ""
    var cardId: String ?= ""
    var lownTime: Long?=0             //自己领取时间
    var lbeginTime: Long?=0             //开始时间
    var lendTime: Long?=0               //截止使用时间
    var lgiveTime: Long?=0              //赠送时间
    var buyNum: Int ?= purchaseNum           //可赠送数量
    var availableNum: Int ?= purchaseNum
    var lconvertTime: Long?=0           //兑换时间
    var courseId: String ?= ""          //课程ID
    var courseName: String ?= ""        //课程名称
    var orderTime: Long?=0             //订单时间
    var endDate: String ?= ""          //截至日期
    var giveNum: Int ?= purchaseNum
    var sendNum: Int ?= purchaseNum
    var validityType: Int? = purchaseNum

    var isReceive: Int? = purchaseNum           //是否已领取，1表示已经领取了，不可点击，0表示未领取
    var purchasePerNum:Int?=purchaseNum     //可购买份数
    var purchaseCondition:Int ?=purchaseNum   //限购条件，1表示无限购,2表示限购

    override fun getItemType(): Int {
        // Throws NullPointerException if itemType has been set to null.
        return itemType!!
    }


    override fun describeContents() = 0

    // Only a marker is parceled; the fields are not carried over
    override fun writeToParcel(dest:Parcel, flags:Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MineCardList> {
            override fun createFromParcel(parcel: Parcel): MineCardList {
                // Reads the single marker int that writeToParcel writes, keeping reads in step
                // with writes. The returned object holds only default values.
                parcel.readInt()
                return MineCardList()
            }

            override fun newArray(size: Int): Array<MineCardList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
