package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * Reply of the create-order request; data stays null when the reply carries none.
 */
class CreateOrderParentBean : ResultData() {
    var data: CreateOrderBean? = null
}

/**
 * A created order: its number, the payment's trade number, the price to pay and the commission.
 */
class CreateOrderBean {
    var orderNo: String? = null
    var outTradeNo: String? = null
    var price: String? = null
    var commissionRate: String? = null
}
