/*
 * Mutable record whose fields are all nullable; strings default to empty text, the three Int flags
 * to 0, and expiredDay to null. Being a data class, it has value equality and copy.
 */
package com.prirodex.xuetang.evaluating.bean

data class ChildEvaEquityState(
        var id: String? = "",
        var orderNo: String? = "",
        var userId: String? = "",
        var targetUserId: String? = "",
        var comboId: String? = "",
        var validityType: String? = "",
        var expiredAt: String? = "",
        var conten: String? = "",
        var status: String? = "",
        var isDelete: Int? = 0,
        var contentAt: String? = "",
        var isExpired: Int? = 0,
        var isSubmit: Int? = 0,//是否交过表
        var expiredDay: Int? = null
)
