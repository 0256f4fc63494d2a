/*
 * Immutable record of an order's application and audit state, with status codes as plain ints,
 * timestamps as strings and a Long user id.
 */
package com.prirodex.xuetang.videoClass.bean

data class OrderApply(val applyStatus: Int,
                      val auditId: Int,
                      val auditName: String,
                      val createdAt: String,
                      val isDelete: Int,
                      val orderNo: String,
                      val status: Int,
                      val type: Int,
                      val updatedAt: String,
                      val userId: Long)
