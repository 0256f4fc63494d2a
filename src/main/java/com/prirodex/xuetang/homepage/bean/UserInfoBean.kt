/*
 * Carries one user's profile as a single immutable value, grouping identity, contact, location,
 * role, account-status and registration fields together with nested ExtData and UserRole values.
 */
package com.prirodex.xuetang.homepage.bean

import com.prirodex.xuetang.user.bean.UserRole

/**
 * As a data class, its equals, hashCode, copy and componentN functions cover every constructor
 * property, so two instances are equal only when all these fields match. No property is nullable,
 * so each one must be supplied when an instance is built.
 */
data class UserInfoBean(
    val account_type: Int,
    val address_detail: String,
    val admin_name: String,
    val area: String,
    val area_name: String,
    val auth_info: String,
    val background_img: String,
    val birthday: String,
    val city: String,
    val company_name: String,
    val created_at: Long,
    val describe_info: String,
    val dutuies: String,
    val extData: ExtData,
    val user_role: UserRole,
    val freeze_remark: String,
    val province_name: String,
    val city_name: String,
    val freeze_status: Int,
    val full_name: String,
    val head_img: String,
    val id: Long,
    val invitation_template: String,
    val is_care: Int,
    val is_import: Int,
    val is_publish_content: Int,
    val lock_status: Int,
    val nick_name: String,
    val openid: String,
    val org_role_type:Int,
    val password: String,
    val pay_password: String,
    val position: String,
    val province: String,
    val push_id: String,
    val register_client_ip: String,
    val register_client_type: Int,
    val register_device_model: String,
    val role_type: Int,
    val role_type_default: Int,
    val school_image: String,
    val sex: Int,
    val subject: String,
    val unionid: String,
    val updated_at: Long,
    val user_number: String,
    val user_phone: String,
    val user_real_auth_status: Int
)
