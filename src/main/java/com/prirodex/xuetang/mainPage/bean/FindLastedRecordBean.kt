/*
 * Holds one record's child, stage, school, class, teacher, location and check-time fields, each as
 * a nullable String.
 */
package com.prirodex.xuetang.mainPage.bean

/**
 * Every one of the nineteen fields defaults to null, so an instance can be built from partial
 * data, and equals and copy use all of them.
 */
data class FindLastedRecordBean(
        var id: String? = null,
        var childId: String? = null,
        var stageId: String? = null,
        var stageName: String? = null,
        var province: String? = null,
        var city: String? = null,
        var area: String? = null,
        var schoolId: String? = null,
        var schoolName: String? = null,
        var gradeName: String? = null,
        var className: String? = null,
        var image: String? = null,
        var teacherName: String? = null,
        var teacherTelephone: String? = null,
        var provinceName: String? = null,
        var cityName: String? = null,
        var areaName: String? = null,
        var childName: String? = null,
        var checkTime: String? = null
)
