/*
 * Data class holding five integer authentication statuses for parent, license, teacher and related
 * roles; each defaults to 0, and equality compares all five.
 */
package com.prirodex.xuetang.statistics.bean

data class UserAuthenticationStateBean(
        var parent_auth_status: Int = 0,
        var license_auth_status: Int = 0,
        var teacher_auth_status: Int = 0,
        var teach_expert_auth_status: Int = 0,
        var teacher_school_auth_status: Int = 0)
