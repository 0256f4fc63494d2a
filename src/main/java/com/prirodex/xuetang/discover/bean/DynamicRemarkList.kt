/*
 * Holds one page of DynamicRemark items with its paging fields: page number, size, counts and
 * first/last flags.
 */
package com.prirodex.xuetang.discover.bean

data class DynamicRemarkList(
        val content: List<DynamicRemark>,
        val first: Boolean,
        val last: Boolean,
        val number: Int,
        val numberOfElements: Int,
        val size: Int,
        val totalElements: Int,
        val totalPages: Int
)
