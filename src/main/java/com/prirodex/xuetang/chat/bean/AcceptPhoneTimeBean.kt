/*
 * Holds one selectable time option: a label, a value, start and end times, and a selection flag.
 */
package com.prirodex.xuetang.chat.bean

data class AcceptPhoneTimeBean(
        //文字描述
        var name: String? = "",
        //时间戳
        var value: Int? = -1,
        //起始时间从00:00-24:00
        var startTime: String? = "",
        var endTime: String? = "",
        var selected: Boolean = false
)
