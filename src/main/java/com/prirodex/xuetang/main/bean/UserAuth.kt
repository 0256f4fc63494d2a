/*
 * Pairs a role type with a numeric user id, compared by value.
 */
package com.prirodex.xuetang.main.bean

data class UserAuth(val role_type: Int, val user_id: Long)
