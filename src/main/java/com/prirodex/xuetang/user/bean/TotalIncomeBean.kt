/*
 * Holds a single non-nullable integer totalIncome value and no other fields.
 */
package com.prirodex.xuetang.user.bean

data class TotalIncomeBean(
        val totalIncome:Int
)
