/*
 * Immutable pair linking a numeric role_type to a user_id; both are required, with no defaults.
 */
package com.prirodex.xuetang.discover.bean

data class UserAuth(
        val role_type: Int,
        val user_id: Long
)
