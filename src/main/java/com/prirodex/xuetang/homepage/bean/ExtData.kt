/*
 * Groups authorization statuses, statistics counters and a last login address string into one
 * value.
 */
package com.prirodex.xuetang.homepage.bean

data class ExtData(
    val authData: AuthData,
    val statsData: StatsData,
    val userLastLoginAddress: String
)
