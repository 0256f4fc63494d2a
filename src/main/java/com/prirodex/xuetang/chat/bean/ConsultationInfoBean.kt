/*
 * Holds one consultation record. Most fields are nullable Strings that default to empty text, so
 * an instance built without arguments has empty strings rather than nulls. The asker and expert
 * details are nested ChatConsultInfo objects that stay null until set.
 */
package com.prirodex.xuetang.chat.bean

/**
 * evaluateNum is the only read-only property, but copy() can still give it a new value.
 */
data class ConsultationInfoBean(
        var id: String? = "",
        var orderNo: String? = "",
        var type: String? = "",
        var isOpen: String? = "",
        var askerId: String? = "",
        var expertId: String? = "",
        var status: String? = "",
        var amount: String? = "",
        var payAmount: String? = "",
        var payType: String? = "",
        var roundNum: String? = "",
        var content: String? = "",
        var flowerNum: String? = "",
        var startTime: String? = "",
        var startTimeStamp: Long? = 0,
        var endDate: String? = "",//到期时间
        var endDateStamp: String? = "",
        var acceptTime: String? = "",//接单时间
        var acceptTimeStamp: Long? = 0,
        val evaluateNum: Float? = 0f,
        var askerInfo: ChatConsultInfo? = null,
        var expertInfo: ChatConsultInfo? = null
)
