/*
 * Holds one consultation the user sent or received: asker and expert details, payment, rounds,
 * meeting times, evaluation and red-status flags. It implements MultiItemEntity so a multi-type
 * list adapter can pick a row layout from goodsType. Most fields are val, but meetStartTime,
 * userPhone, expertReqEnd, meetPlace, expertRedStatus and askRedStatus are var, so list code can
 * change them in place after parsing.
 */
package com.prirodex.xuetang.user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 用户-我的（发送or收到）咨询
 */
data class MineSendOrReceivedConsult(val id: String, val orderNo: String, val type: Int, val isOpen: Int,
                                      val askerId: String, val askerInfo: AskerInfoBean, val expertId: String,
                                      val expertInfo: ExpertInfoBean, val status: Int, val amount: Double,
                                      val payAmount: Double, val payType: Int, val roundNum: Int, val content: String,
                                      val flowerNum: Int, val startTime: String, val startTimeStamp: Long,
                                      val endDate: String, val endDateStamp: Long, val acceptTime: String,
                                      val acceptTimeStamp: Long, val ce: EvaluateInfoBean, val  evaluateNumStr: String,
                                      val evaluateNum: String, val isSatisfied: Int, var meetStartTime: String,
                                      val meetStartTimeStamp: Long, val meetEndTime: String, val meetEndTimeStamp: Long,
                                      val durationDescribe: String, var userPhone: String, var expertReqEnd: Int,
                                      var meetPlace: String, val goodsContent: String, val  isApplyRefund: Int,
                                      val goodsId: String, val goodsType: Int,val childInfo: String,
                                      val commissionRate: String,
                                      var expertRedStatus: Int,
                                      var askRedStatus: Int
                                    ) :MultiItemEntity {
    // The view type is goodsType passed through unchanged, so a record with goodsType 2 reports
    // item type 2. The adapter therefore needs a layout registered for every goodsType value the
    // list may hold.
    override fun getItemType(): Int {
        return goodsType
    }
}
