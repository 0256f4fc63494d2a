/*
 * Data class describing one user role through text fields and the integers roleType, isHidden and
 * authenticIdentity; only describeInfo may be null.
 */
package com.prirodex.xuetang.statistics.bean

data class UserRoleBean(
        var position: String = "",
        var describeInfo: String? = "",
        var companyName: String = "",
        var schoolName: String = "",
        var roleType: Int = 0,
        var isHidden: Int = 0,
        var roleName: String = "",
        var authenticIdentity: Int = 0)
