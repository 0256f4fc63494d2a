package com.prirodex.xuetang.videoClass.bean

/**
 * One page of orders: the orders on it and the total number of orders.
 */
class OrderListBean {
    var content: ArrayList<Content>? = null
    var numberOfElements: Int = 0
}
