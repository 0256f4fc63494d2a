/*
 * Immutable holder of an order number, a trade number and an integer price.
 */
package com.prirodex.xuetang.videoClass.bean

data class OrderCreate(val orderNo: String,
                           val price: Int,
                           val outTradeNo: String)
