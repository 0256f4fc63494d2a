package com.prirodex.xuetang.user.bean

/**
 * 学校搜索结果（学校列表接口返回）及新添加的学校
 */
data class SchoolBean(
    var schoolId: String? = null,
    var schoolName: String? = null,
    var headImg: String? = null,
    var authStatus: String? = null,     //认证状态，空表示未认证
    var province: String? = null,       //行政区划代码
    var province_name: String? = null,
    var city: String? = null,
    var city_name: String? = null,
    var area: String? = null,
    var area_name: String? = null
)
