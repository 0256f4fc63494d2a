/*
 * Four nullable payment strings, each defaulting to empty, with data-class equality and copy.
 */
package com.prirodex.xuetang.videoClass.bean

data class WXPayInfoBean(
        var timestamp: String? ="",
        var noncestr: String? ="",
        var prepayid: String? = "",
        var sign: String? = ""
)
