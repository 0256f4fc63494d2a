/*
 * One interaction message by an Operator, with type codes, business reference, creation time and
 * content; only status is mutable.
 */
package com.prirodex.xuetang.message.bean

class InteractMessageBean {
    val id: String = ""
    val type: Int = 0
    val businessType: Int = 0
    val businessId: String = ""
    val ownerId: Long = 0L
    val commentType: Int = 0
    val operator: Operator? = null
    val createdAt: Long = 0L
    val content: String = ""
    val operatorId: Long = 0L
    val count: Int = 0
    var status: Int = 0
}
