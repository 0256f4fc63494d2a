/*
 * Mutable, field-only holder for certification view data (texts, tips, image references, admin
 * details), mostly nullable and starting as null.
 */
package com.prirodex.xuetang.certification.bean

/**
 * 已认证密文展示实体类
 */
class AuthViewCiphertextBean {
    var nameText: String? = null
    var codeText: String? = null
    var imgText: String? = null
    var adminNumber: String? = null
    var adminName: String? = null
    var imgResId: Int? = null
    var nameInputText: String? = null
    var codeInputText: String? = null
    var idCardFrontImg: String? = null
    var idCardBackImg: String? = null
    var licenseImg: String? = null
    var nameTips: String? = null
    var codeTips: String? = null
    /**
     * Non-null Int defaulting to -1, unlike imgResId, which defaults to null.
     */
    var certStyle: Int = -1
    var adminRoleTips: String? = null
    var nameRemarks: String? = null
    var isReview: Boolean = false
}
