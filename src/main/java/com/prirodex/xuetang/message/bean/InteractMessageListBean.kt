/*
 * One page of interaction messages with totals; content may be null.
 */
package com.prirodex.xuetang.message.bean

class InteractMessageListBean {
    val totalElements: Int = 0
    val content: List<InteractMessageBean>? = null
    val totalPages: Int = 0
    val size: Int = 0
}
