package com.prirodex.xuetang.archives.bean

/**
 * 就读学校详情：status 为 1 表示在读，fromTime/toTime 为入学、毕业年份
 */
data class SchoolDetailBean(
    var id: String? = null,
    var schoolId: String? = null,
    var schoolName: String? = null,
    var status: Int? = null,
    var fromTime: Int? = null,
    var toTime: Int? = null
)
