/*
 * Holds one page of expert records together with the paging fields that describe it.
 */
package com.prirodex.xuetang.main.bean

data class VideoCourseExpertResult(
    val content: List<VideoCourseExpertData>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
