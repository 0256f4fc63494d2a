/*
 * One page of UserRankInfo entries with its page number, page size, element counts, page total and
 * first/last flags.
 */
package com.prirodex.xuetang.user.bean

data class ParentRankList(
        val content: List<UserRankInfo>,
        val first: Boolean,
        val last: Boolean,
        val number: Int,
        val numberOfElements: Int,
        val size: Int,
        val totalElements: Int,
        val totalPages: Int
)
