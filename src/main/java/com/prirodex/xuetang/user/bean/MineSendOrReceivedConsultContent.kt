/*
 * Holds the nullable consult list carried as MineSendOrReceivedConsultBean's data payload.
 */
package com.prirodex.xuetang.user.bean

data class MineSendOrReceivedConsultContent(
    val content:List<MineSendOrReceivedConsult>?
)
