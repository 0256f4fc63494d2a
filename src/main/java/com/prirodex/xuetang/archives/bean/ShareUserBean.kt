/*
 * Holds a user's id, default role type and role, plus an optional nickname and head image.
 */
package com.prirodex.xuetang.archives.bean

import androidx.annotation.Keep
import com.prirodex.xuetang.user.bean.UserRole

@Keep
data class ShareUserBean(
    var id: String,
    var role_type_default: Int,
    val nick_name: String? = null,
    val head_img: String? = "",
    val user_role: UserRole // 身份
)
