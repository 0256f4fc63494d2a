package com.prirodex.xuetang.chat.bean

/**
 * 电话咨询的一个可接听时段：name 为文字描述，value 为时段值，startTime/endTime 为 00:00-24:00
 */
data class ScheduleTimeBean(
        var name: String? = "",
        var value: Int? = -1,
        var startTime: String? = "",
        var endTime: String? = ""
)
