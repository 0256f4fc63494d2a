package com.prirodex.xuetang.user.bean

/** 在线答疑（专家公开信息） */
data class ExpertOpenInfo(
    val userId: String? = "",
    val nickName: String? = "",
    val isOpen: Int?,
    val isPhoneOpen: Int?,
    val isOfflineOpen: Int?
)
