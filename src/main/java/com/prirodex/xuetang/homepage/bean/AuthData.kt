/*
 * Immutable holder for five integer authorization status values, one for each role named.
 */
package com.prirodex.xuetang.homepage.bean

data class AuthData(
    val license_auth_status: Int,
    val parent_auth_status: Int,
    val teach_expert_auth_status: Int,
    val teacher_auth_status: Int,
    val teacher_school_auth_status: Int
)
