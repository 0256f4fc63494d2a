package com.prirodex.xuetang.user.bean

/**
 * 排行类型分页列表
 */
data class RankTypeList(
        val content: List<ParentRankType>,
        val first: Boolean,
        val last: Boolean,
        val number: Int,
        val numberOfElements: Int,
        val size: Int,
        val totalElements: Int,
        val totalPages: Int
)
