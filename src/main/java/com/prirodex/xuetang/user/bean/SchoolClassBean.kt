package com.prirodex.xuetang.user.bean

/**
 * 年级下的班级
 */
data class SchoolClassBean(
    val id: Int,
    val name: String
)
