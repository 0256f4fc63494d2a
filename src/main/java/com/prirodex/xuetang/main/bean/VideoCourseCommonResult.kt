/*
 * Holds one page of video courses with paging counters, totals and first/last page flags.
 */
package com.prirodex.xuetang.main.bean

data class VideoCourseCommonResult(
    val content: List<VideoCourse>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
