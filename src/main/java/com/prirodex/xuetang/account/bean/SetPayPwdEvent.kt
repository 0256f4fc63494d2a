package com.prirodex.xuetang.account.bean

/**
 * EventBus 事件：支付密码设置结果，type 为 0 表示已设置支付密码
 */
data class SetPayPwdEvent(val type: Int)
