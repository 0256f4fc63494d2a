/*
 * Holds a user id and three role codes, all nullable with defaults.
 */
package com.prirodex.xuetang.main.bean

data class UserInfoNew(
    var id: String? = "",
    var roleTypeDefault: Int? = null, // 默认角色
    var roleType: Int? = null, // 角色
    var orgRoleType: Int? = null, // 机构角色
)
