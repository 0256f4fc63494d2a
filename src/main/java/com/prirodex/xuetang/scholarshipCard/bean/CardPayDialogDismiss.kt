package com.prirodex.xuetang.scholarshipCard.bean

/**
 *describe:关闭支付弹框
 */
class CardPayDialogDismiss
