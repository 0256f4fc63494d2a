/*
 * Immutable holder for a token response: tokens, expiry, openid, scope and unionid.
 */
package com.prirodex.xuetang.videoClass.bean

data class WXBindBean(
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
)
