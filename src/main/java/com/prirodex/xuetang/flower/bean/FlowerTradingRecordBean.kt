/*
 * Read-only record of one flower trade; amounts and type codes are Ints, while dates and ids are
 * plain Strings.
 */
package com.prirodex.xuetang.flower.bean

data class FlowerTradingRecordBean(
        val amount: Int,
        val enabledAt: String,
        val id: String,
        val sourceType: Int,
        val sourceTypeName: String,
        val roleTypeDefault: Int,
        val businessId: String,
        val businessType: Int,
        val roleType: Int,
        val courseTitle: String,
        val userId: String
)
