/*
 * Holds one page of orders, with paging counters and first and last flags beside the content list.
 */
package com.prirodex.xuetang.order.bean

import com.prirodex.xuetang.videoClass.bean.AssumeRoleBean

final data class OrderItemBean(var data: AssumeRoleBean, val totalElements: Int, val totalPages: Int, val last: Boolean, val number: Int, val numberOfElements: Int, val first: Boolean, val content: List<OrderItemContent>)
