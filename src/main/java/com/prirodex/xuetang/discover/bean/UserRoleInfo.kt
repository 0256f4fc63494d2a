/*
 * Immutable record of one role entry for a user, joining school, company, subject and audit
 * status; every field is required and non-null, so each must be supplied when built. The
 * is_default, is_delete and is_hidden flags are kept as Int values rather than Boolean.
 */
package com.prirodex.xuetang.discover.bean

data class UserRoleInfo(
    val auth_apply_id: Int,
    val company_name: String,
    val describe_info: String,
    val dutuies: String,
    val id: Long,
    val is_default: Int,
    val is_delete: Int,
    val is_hidden: Int,
    val license_audit_status: Int,
    val position: String,
    val role_type: Int,
    val school_name: String,
    val subject: String,
    val user_id: Long
)
