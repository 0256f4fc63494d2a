/*
 * Flat data class of twenty-five nullable String properties, collected by ProfitOrderParent2 in
 * its content list; amounts, scales, counts and times are all typed as String, so callers must
 * parse them before doing arithmetic or comparisons.
 */
package com.prirodex.xuetang.invite_user.bean

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; all properties
 * are var, so equals and hashCode change if a field is mutated while the object sits in a
 * hash-based collection.
 */
data class ProfitOrderBean(var id: String? = "",
                           var paymentNo: String? = "",
                           var orderNo: String? = "",
                           var type: String? = "",
                           var goodsType: String? = "",
                           var userId: String? = "",
                           var inviteUserId: String? = "",
                           var amount: String? = "",
                           var actualAmount: String? = "",
                           var payAmount: String? = "",
                           var payType: String? = "",
                           var appScale: String? = "",
                           var appAmount: String? = "",
                           var inviteScale: String? = "",
                           var inviteAmount: String? = "",
                           var flowerNum: String? = "",
                           var startTime: String? = "",
                           var createdAt: String? = "",
                           var updatedAt: String? = "",
                           var payAt: String? = "",
                           var isDelete: String? = "",
                           var status: String? = "",
                           var userName: String? = "",
                           var payStatus: String? = "",
                           var goodsName: String? = "")
