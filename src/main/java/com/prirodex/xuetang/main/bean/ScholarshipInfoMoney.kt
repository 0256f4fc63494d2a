/*
 * Holds three scholarship amounts as Doubles, and only canCashOutAmont can be reassigned.
 */
package com.prirodex.xuetang.main.bean

data class ScholarshipInfoMoney(
    val freezeAmont: Double,
    val cashOutedAmont: Double,
    var canCashOutAmont: Double
)
