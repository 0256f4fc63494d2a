/*
 * Holds an hour and minute pair, both defaulting to zero.
 */
package com.prirodex.xuetang.chat.bean

data class ChangeDownTimeBean(
        var hourData: Int = 0,
        var minuteData: Int = 0
)
