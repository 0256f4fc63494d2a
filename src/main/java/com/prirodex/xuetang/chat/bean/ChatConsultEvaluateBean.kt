/*
 * Carries one item's id, goods id, content, type and evaluation status, all as nullable strings.
 */
package com.prirodex.xuetang.chat.bean

data class ChatConsultEvaluateBean(
        var id: String? = "",
        var goodsId: String? = "",
        var goodsContent: String? = "",
        var goodsType: String? = "",
        var evaluateStatus: String? = ""
)
