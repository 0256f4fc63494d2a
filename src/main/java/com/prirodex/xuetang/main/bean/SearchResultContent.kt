/*
 * A search hit whose type getMultiEntityList maps to an adapter view type.
 */
package com.prirodex.xuetang.main.bean

data class SearchResultContent(
    val detail: SearchResultDetail,
    val id: Long,
    val title: String,
    val type: Int
)
