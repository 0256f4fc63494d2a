/*
 * A mutable, Java-serializable holder of licence and administrator certification fields, all
 * nullable. Every field starts as null except certStyle.
 */
package com.prirodex.xuetang.certification.bean

import java.io.Serializable

class UnitCertificationBean : Serializable {
    var audit_status: String? = null
    var auth_status: String? = null
    var license_img: String? = null
    var license_name: String? = null
    var license_number: String? = null
    var updated_at: String? = null
    var reason: String? = null
    var status_desc: String? = null
    // 身份
    var role_type: String? = null
    var adminName: String? = null
    var adminNumber: String? = null
    var adminBkImage: String? = null//后
    var adminFtImage: String? = null//前

    /**
     * Starts at 1 rather than null but stays nullable, so a caller can still set it to null.
     */
    var certStyle: Int? = 1
}
