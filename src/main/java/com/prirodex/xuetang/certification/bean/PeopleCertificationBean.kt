package com.prirodex.xuetang.certification.bean

/**
 * 实人认证状态：audit_status "0" 未认证、"1" 已通过、"2" 未通过
 */
data class PeopleCertificationBean(
    var audit_status: String? = null,
    var name: String? = null,
    var id_card_number: String? = null,
    var user_phone: String? = null,
    var face_image_url: String? = null,
    var reason: String? = null,
    var updated_at: String? = null
)
