package com.prirodex.xuetang.account.bean

/**
 * 收益明细按月分组的年月；作为 HashMap 的 key 使用，按 year、month 判等
 */
data class MonthYearBean(
    var year: Int = 0,
    var month: Int = 0
)
