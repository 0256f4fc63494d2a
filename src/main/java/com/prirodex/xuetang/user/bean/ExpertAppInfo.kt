package com.prirodex.xuetang.user.bean

/** 在线答疑（专家公开信息） */
data class ExpertAppInfo(
    val userId: String? = "",
    val nickName: String? = ""
)
