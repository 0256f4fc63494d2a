/*
 * Carries fifteen read-only values as a data class, so equals, hashCode and copy use every one.
 */
package com.prirodex.xuetang.flower.bean

/**
 * Amounts use Double, Float and Long, so mixed comparisons need explicit conversion.
 */
data class FlowerExchangeMoneyBean(val budgetAmount: Double, val budgetConsumption: Double, val cashAmount: Float,
                                   val coverImage: String, val daysQuota: Int, val daysUserQuota: Int, val exchangeTotals: Int,
                                   val flowersAmount: Long, val id: String, val isUse: Int, val myTodayExchangeNum: Int,
                                   val name: String, val sellOut: Int, val sort: Int, val todayExchangeNum: Int)
