/*
 * Holds one child's school record: the school and its stage, province, city and area fields
 * alongside separate name fields, a from/to time span, a status, and the users who created and
 * last updated it.
 */
package com.prirodex.xuetang.archives.bean

/**
 * Every property is nullable and mutable, with a default of an empty string (0 for status), so the
 * class can be built with no arguments.
 */
data class ChildPassSchoolBean(
        var id: String? = "",
        var childId: String? = "",
        var stageId:String ? = "",
        var stageName: String? = "",
        var province: String? = "",
        var city: String? = "",
        var area: String? = "",
        var schoolId: String? = "",
        var schoolName: String? = "",
        var schoolImage: String? = "",
        var fromTime: String? = "",
        var toTime: String? = "",
        var status: Int? = 0,
        var createUserId: String? = "",
        var createUserName: String? = "",
        var updateUserId: String? = "",
        var updateUserName: String? = "",
        var provinceName: String? = "",
        var cityName: String? = "",
        var areaName: String? = "",
        var introduction: String? = "",
        var location: String? = ""
)
