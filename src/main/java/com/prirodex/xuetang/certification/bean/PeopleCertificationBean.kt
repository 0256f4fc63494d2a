package com.prirodex.xuetang.certification.bean

/**
 * 实人认证状态：audit_status "0" 未认证、"1" 已通过、"2" 未通过
 */
data class PeopleCertificationBean(
    var audit_status: String? = null,
    var name: String? = null,
    var id_card_number: String? = null
)
