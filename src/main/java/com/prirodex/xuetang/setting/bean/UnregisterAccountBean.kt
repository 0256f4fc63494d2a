package com.prirodex.xuetang.setting.bean

/**
 * 注销账号实体类
 */
data class UnregisterAccountBean(
    val content: List<UnregisterAccountStatusBean>
)
