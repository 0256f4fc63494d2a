/*
 * Pairs a nullable UserInfoBean with a nullable token string.
 */
package com.prirodex.xuetang.login.bean

data class LoginRespBean(
    var user_info: UserInfoBean? = null,
    var token: String? = null
)
