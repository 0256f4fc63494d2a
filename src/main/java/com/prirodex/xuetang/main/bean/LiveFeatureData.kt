/*
 * One page of LiveFeatureContent items with paging counters and first/last flags.
 */
package com.prirodex.xuetang.main.bean

data class LiveFeatureData(
    val content: ArrayList<LiveFeatureContent>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
