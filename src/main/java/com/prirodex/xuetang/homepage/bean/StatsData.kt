/*
 * Immutable group of seven integer counters, each named by what it counts.
 */
package com.prirodex.xuetang.homepage.bean

data class StatsData(
    val care_number: Int,
    val fans_number: Int,
    val parent_number: Int,
    val thumb_up_number: Int,
    val teacher_number: Int,
    val user_index_access_number: Int,
    val user_index_share_number: Int
)
