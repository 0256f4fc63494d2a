/*
 * Immutable record of a user's id, number, phone, nickname, image and default role type.
 */
package com.prirodex.xuetang.user.bean

data class AskerInfoBean(
    val id: String,
    val userNumber: String,
    val userPhone: String,
    val nickName: String,
    val headImg: String,
    val roleTypeDefault: Int
)
