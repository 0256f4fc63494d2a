/*
 * Immutable pair joining an OrderApply with an OrderDetailsBean.OrderInfo; neither may be null.
 */
package com.prirodex.xuetang.videoClass.bean

data class Content(
    val orderApply: OrderApply,
    val orderInfo: OrderDetailsBean.OrderInfo
)
