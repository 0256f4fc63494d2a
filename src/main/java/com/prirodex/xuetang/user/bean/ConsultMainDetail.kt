package com.prirodex.xuetang.user.bean

/**
 * 问答咨询详情
 */

data class ConsultMainDetail(
    val id: String,
    val goodsId: String,
    val orderNo: String,
    val type: Int,
    val isOpen: Int,
    val askerId: String,
    val askerInfo: AskerInfoBean,
    val expertId: String,
    val expertInfo: ExpertInfoBean,
    val status: Int,
    val amount: Double,
    val payAmount: String,
    val payType: Int,
    val roundNum: Int,
    val content: String,
    val flowerNum: Int,
    val startTime: String,
    val startTimeStamp: Long,
    val endDate: String,
    val endDateStamp: Long,
    val acceptTime: String,
    val acceptTimeStamp: Long,
    val ce: EvaluateInfoBean,
    val messageVos: List<MessageVoBean>,
    val isSatisfied: Int?,
    val goodsType: Int? = 1,
    val goodsContent: String? = "",
    val buyNum: String? = "",
    val appraiseRate: Float? = 0f,
    val commissionRate: String?,
    val commissionRateStr: String?
)
