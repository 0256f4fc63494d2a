/*
 * Carries one token string, which is empty rather than null by default.
 */
package com.prirodex.xuetang.login.bean

data class CreateTokenBean(
    var token: String = ""
)
