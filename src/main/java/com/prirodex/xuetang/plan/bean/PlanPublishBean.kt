package com.prirodex.xuetang.plan.bean

/**
 *  @类名：PlanPublishBean
 */
data class PlanPublishBean(
    val content: List<PublishContentBean>,
    val totalElements: Int,
    val totalPages: Int,
    val number: Int,
    val size: Int,
    val numberOfElements: Int,
    val last: Boolean,
    val first: Boolean
)
