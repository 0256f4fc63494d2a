/*
 * Holds the content list of search hits plus paging flags and counts.
 */
package com.prirodex.xuetang.main.bean

data class SearchResultData(
    val content: List<SearchResultContent>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
