package com.prirodex.xuetang.user.bean

/**
 * 获取年级的实体类
 */
data class SchoolGradeBean(
    val id:Int,
    val name: String,
    val child:MutableList<SchoolClassBean>
)
