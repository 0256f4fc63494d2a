/*
 * Holds an id and three nullable role types, all of which can be reassigned.
 */
package com.prirodex.xuetang.common.bean

data class UserInfoOperation(
    var id: String? = "",
    var roleTypeDefault: Int?=null,
    var roleType: Int?=null,
    var orgRoleType:Int?=null
)
