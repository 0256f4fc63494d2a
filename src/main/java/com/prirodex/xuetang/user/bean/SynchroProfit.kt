/*
 * Holds one profit record, where businessId can be reassigned and only createdAt is non-nullable.
 */
package com.prirodex.xuetang.user.bean

data class SynchroProfit(
    val id: String?,
    var businessId: String?,
    val businessType: Int?,
    val title: String?,
    val createdAt: String,
    val profit: Int?,
    val roleTypeDefault: Int?
)
