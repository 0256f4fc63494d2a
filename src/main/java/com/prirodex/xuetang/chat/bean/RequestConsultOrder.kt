package com.prirodex.xuetang.chat.bean

/**
 * Int fields default to -1 rather than null, so an unset value reads as -1.
 */
data class RequestConsultOrder(
        var isConsulted: Int? = -1,     // isConsulted 是否已咨询过
        var id: String? = "",  // id 订单Id字符串
        var whoSendMsg: Int? = -1
)
