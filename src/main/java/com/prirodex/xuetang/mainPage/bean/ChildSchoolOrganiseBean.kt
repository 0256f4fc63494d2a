/*
 * Holds one person's record with role, child, grade, class and status details. Every field is
 * nullable and mutable, so readers must handle null as well as the empty-string and zero defaults.
 */
package com.prirodex.xuetang.mainPage.bean

/**
 * Because every parameter has a default, the class can be built with no arguments, and Kotlin then
 * also generates a no-argument constructor.
 */
data class ChildSchoolOrganiseBean(
    var id: String? = "",
    var userNumber: String? = "",
    var userPhone: String? = "",
    var nickName: String? = "",
    var full_name: String? = "",
    var headImg: String? = "",
    var sex: String? = "",
    var describeInfo: String? = "",
    var roleType: String? = "",
    var roleTypeDefault: String? = "",
    var userRoleInfo: ArrayList<UserRoleInfo>? = null,
    var isSyncToRecord: String? = "",
    var status: Int? = 0,
    var statusMsg: String? = "",
    var applyId: String? = "",
    var isGraduate: Int? = 0,
    var childId: String?="",
    var childName: String?="",
    var childHeadImg: String?="",
    var seeChildDoc: Int? = 0,
    var gradeName: String?="",
    var className: String? ="",
    var authStatus: Int? = 0,
    var isCurrentSchool: Int? = 0
)
