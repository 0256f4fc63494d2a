/*
 * Holds two income strings, an optional cash-out amount and userId.
 */
package com.prirodex.xuetang.main.bean

data class ScholashipMoney(
    val myIncome: String,
    val totalIncome: String,
    var cashOutedAmont:String? = null,
    val userId: Long
)
