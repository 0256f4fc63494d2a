/*
 * Holds one consultation contact: sender role, display details and a UserRole.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.user.bean.UserRole

/**
 * id, roleTypeDefault and userRole lack defaults, so every caller must pass them.
 */
data class ConsultMail(
        var id: String,//会话ID
        val roleType: Int? = 1,//谁发送的消息：1老师，2学生，5家长
        val roleTypeDefault: Int?,//根据角色返回userId
        var userId: String? = "",//老师ID（如果角色是老师，这个为0）
        val nickName: String? = "",//姓名
        val headImg: String? = "",//头像
        val describeInfo: String? = "",//消息个性签名、描述
        val userRole: UserRole)
