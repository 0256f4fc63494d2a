/*
 * Carries the settings of a phone consultation: price, accepting phone number, call time,
 * schedule, details and image.
 */
package com.prirodex.xuetang.chat.bean

/**
 * scheduleTime alone defaults to null, while every text field defaults to an empty string.
 */
data class PhoneAcceptConsultTimeParam(
        var id: String? = "",
        var goodsContent: String? = "",
        var consultPrice: String? = "",
        var scheduleTime: ArrayList<ScheduleTimeBean>? = null,
        var acceptPhone: String? = "",
        var callPhoneTime: String? = "",
        var detail: String? = "",
        var targetUser: String? = "",
        var detailImage: String? = ""
)
