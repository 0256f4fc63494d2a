/*
 * Holds one account amount record: ids, integer codes, a Double amount and timestamp strings.
 */
package com.prirodex.xuetang.account.bean

data class AccountAmountBean(
    val id: Int,
    val userId: String,
    val type: Int,
    val source: Int,
    val amount: Double,
    val status: Int,
    val isDelete: Int,
    val createdAt: String,
    val updatedAt: String
)
