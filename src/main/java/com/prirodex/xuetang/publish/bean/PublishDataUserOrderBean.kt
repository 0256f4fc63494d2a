/*
 * Wraps a mutable list of count-and-time order entries as a ResultData payload.
 */
package com.prirodex.xuetang.publish.bean

import com.prirodex.xuetang.common.bean.ResultData

data class PublishDataUserOrderBean(val data:MutableList<OrderCount>) : ResultData()
