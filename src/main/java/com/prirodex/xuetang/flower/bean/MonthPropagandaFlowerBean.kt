/*
 * Immutable record pairing a year and month with activity count, flower count, type, check status
 * and update time.
 */
package com.prirodex.xuetang.flower.bean

data class MonthPropagandaFlowerBean(
        val activityNum: Int,
        val month: Int,
        val id: String,
        val type: Int,
        val nowMonth: Int,
        val checkStatus: Int,
        val year: Int,
        val updatedAt: String,
        val flowerNum: Int
)
