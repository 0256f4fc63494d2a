package com.prirodex.xuetang.teacher.bean

/**
 * 审批设置
 */
data class AuditBean(
        /**
         * 自动通过标志(number)
         */
        val autoPass: Int,

        /**
         * 审批类型(number)
         */
        val type: Int
)
