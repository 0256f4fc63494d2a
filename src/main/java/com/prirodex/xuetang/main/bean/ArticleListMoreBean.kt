/*
 * One page of article entries with its paging data: page number and size, totals, and first/last
 * flags.
 */
package com.prirodex.xuetang.main.bean

data class ArticleListMoreBean(
        val content: List<ArticleListData>,
        val first: Boolean,
        val last: Boolean,
        val number: Int,
        val numberOfElements: Int,
        val size: Int,
        val totalElements: Int,
        val totalPages: Int
)
