/*
 * Immutable account-security flags; only wxBind can be reassigned after construction.
 */
package com.prirodex.xuetang.videoClass.bean

data class UserAccountSecurityBean(
    val password: Boolean,
    val phone: Boolean,
    var wxBind: Boolean,
    val openid: Boolean,
    val payPassword: Boolean
)
