/*
 * One page of FlowerExchangeBean items plus paging fields: page index, page size, totals and
 * first/last flags.
 */
package com.prirodex.xuetang.flower.bean

data class ListDataBean(
        val content: List<FlowerExchangeBean>,
        val first: Boolean,
        val last: Boolean,
        val number: Int,
        val numberOfElements: Int,
        val size: Int,
        val totalElements: Int,
        val totalPages: Int
)
