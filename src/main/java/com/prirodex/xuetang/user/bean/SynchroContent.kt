/*
 * Holds one content record, where only businessId, profit and roleTypeDefault are non-nullable.
 */
package com.prirodex.xuetang.user.bean

data class SynchroContent(
    val id: String?,
    val businessId: String,
    val businessType: Int?,
    val title: String?,
    val createdAt: String?,
    val profit: Int,
    val roleTypeDefault: Int
)
