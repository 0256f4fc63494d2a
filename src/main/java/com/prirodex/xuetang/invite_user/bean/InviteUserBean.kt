/*
 * Holds a user's id, name, head image, total pay amount and flower number, each a nullable string
 * that starts empty.
 */
package com.prirodex.xuetang.invite_user.bean

data class InviteUserBean(
        var userId: String? = "",
        var userName: String? = "",
        var headImg: String? = "",
        var payAllAmount: String? = "",
        var flowerNum: String? = ""
)
