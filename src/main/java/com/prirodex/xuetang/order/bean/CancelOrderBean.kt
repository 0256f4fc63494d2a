package com.prirodex.xuetang.order.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 取消订单结果，data 为 true 表示已取消
 */
class CancelOrderBean : ResultData() {
    var data: Boolean? = null
}
