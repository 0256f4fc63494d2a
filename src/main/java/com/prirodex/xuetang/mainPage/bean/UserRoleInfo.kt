/*
 * Holds one user role record as nullable, mutable strings; every field defaults to an empty string
 * except license_audit_status, which defaults to "0".
 */
package com.prirodex.xuetang.mainPage.bean

/**
 * Being a data class, equality and copy cover all fourteen fields.
 */
data class UserRoleInfo(
        var id: String? = "",
        var role_type: String? = "",
        var user_id: String? = "",
        var license_audit_status: String? = "0",
        var auth_apply_id: String? = "",
        var is_delete: String? = "",
        var is_default: String? = "",
        var is_hidden: String? = "",
        var describe_info: String? = "",
        var company_name: String? = "",
        var position: String? = "",
        var dutuies: String? = "",
        var subject: String? = "",
        var school_name: String? = ""
)
