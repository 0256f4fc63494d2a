/*
 * Five time-limit options, each paired with an Int code from 0 to 4.
 */
package com.prirodex.xuetang.plan.task

/**
 * 时间限制枚举
 */
enum class TimeLimitEnum(val value : Int) {
    全部(0),
    近3天(1),
    近7天(2),
    近15天(3),
    近30天(4)
}
