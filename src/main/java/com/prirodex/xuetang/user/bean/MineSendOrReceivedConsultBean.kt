package com.prirodex.xuetang.user.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 我的：发出（收到）的咨询
 */
data class MineSendOrReceivedConsultBean(
    val data:MineSendOrReceivedConsultContent?
): ResultData()
