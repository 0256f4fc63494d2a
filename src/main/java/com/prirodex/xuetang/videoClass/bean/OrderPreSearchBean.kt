package com.prirodex.xuetang.videoClass.bean

/**
 * What an order would cost before it is created: the amount, the pay type ("1" WeChat, "6" paid
 * from the balance) and the user's balance.
 */
class OrderPreSearchBean {
    var commodityAmount: String? = null
    var payType: String? = null
    var userBalance: String? = null
}
