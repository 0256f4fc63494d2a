package com.prirodex.xuetang.scholarshipCard.bean

/**
 *describe:卡支付后赠送状态
 *
 */
data class CardPayStateBean(val payState: Boolean)
