package com.prirodex.xuetang.main.bean

/**
 * 首页图标按钮
 */
data class IconInfo(
        val createdAt: String,
        val iconType: String,
        val id: Long,
        val imgAdress: String,
        val link: String,
        val name: String,
        val opId: Long,
        val sort: Long,
        val type: Int,
        val h5Link: String,
        val androidLink: String,
        val iosLink: String
)
