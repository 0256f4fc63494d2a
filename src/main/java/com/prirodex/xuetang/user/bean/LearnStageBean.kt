package com.prirodex.xuetang.user.bean

/**
 * 学习阶段
 *
 */
 data class LearnStageBean(
    val category: String,
    val id: String,
    val image: String,
    val name: String,
    val pid: String,
    val remark: String,
    val sort: Int,
    val value: String)
