package com.prirodex.xuetang.discover.bean

/**
 * 发布动态汇总 model
 */
data class LimitInfo(
    val day: Int?,
    val month: Int?,
    val week: Int?,
    val total: Int
)
