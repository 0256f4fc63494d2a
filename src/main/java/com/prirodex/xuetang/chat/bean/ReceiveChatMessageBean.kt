/*
 * Holds a user's nickname, id, avatar and role fields, with every property nullable and defaulting
 * to null.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.user.bean.MyUserInfoBean

/**
 * user_role reuses the nested role type from MyUserInfoBean.
 */
data class ReceiveChatMessageBean(
        var nick_name: String? = null,
        var role_type_default: String? = null,
        var id: String? = null,
        var role_type: String? = null,
        var user_role: MyUserInfoBean.UserRoleBean? = null,
        var head_img: String? = null,
        var org_role_type: String? = null)
