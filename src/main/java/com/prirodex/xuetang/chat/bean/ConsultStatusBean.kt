package com.prirodex.xuetang.chat.bean

/**
 * 发起咨询的类型
 */
data class ConsultStatusBean(var status: Int? = 0,//订单状态 -10 康复师无锁 -1 当前无人接单 -2 当前存在已接未完成咨询 -3 特权用户无预约次数 -4第三次申请约诊只能在APP端进行 0 特权用户有预约次数 1 咨询已支付并发起 2 收费用户确认付款  3 特权
                             var  payStatus:Int? = 0//支付状态
)
