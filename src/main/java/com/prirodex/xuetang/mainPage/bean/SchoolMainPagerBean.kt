/*
 * Groups a school's page values as mutable, defaulted fields, so an instance can be built with no
 * arguments and filled in field by field.
 */
package com.prirodex.xuetang.mainPage.bean

data class SchoolMainPagerBean(
    var userPhone: String? = "",
    var topBackgroundUrl: String? = null,
    var schoolHeaderUrl: String? = null,
    var schoolName: String? = null,
    var schoolLocation: String? = null,
    var schoolDesc: String? = null,
    var fansNum: String? = null,
    var visitorNum: String? = null,
    var praiseNum: String? = null,
    var followNum: String? = null,
    var isCared: Int = 0,
    var schoolType: Boolean = false,
    var isGovernParentAuth: Boolean = false,
    var license_auth_status: String? = "",
    var schoolDefaultRole: Int = 0,
    var city: String? = "",
    var province: String? = "",
    var area: String? = "",
    var userNumber: String? = "",
    var shareUrl: String? = null,
    var imageUrl: String? = null
)
