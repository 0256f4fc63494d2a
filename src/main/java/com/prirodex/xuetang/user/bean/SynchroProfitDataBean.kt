/*
 * Wraps the list of SynchroProfit records in a single content field.
 */
package com.prirodex.xuetang.user.bean

data class SynchroProfitDataBean(
    val content: List<SynchroProfit>
)
