/*
 * Holds one immutable record made of three EnterSchoolCourseBean lists and one
 * EnterSchoolConsultBean list, each paired with Int count and max fields, plus ids, Int status
 * flags, String and Long time values.
 */
package com.prirodex.xuetang.enterSchool.bean

/**
 * As a data class, equals, hashCode, toString and copy are all built from every constructor
 * property listed here, so instances with equal lists and scalar values compare equal.
 */
data class EnterSchoolBean(
    val choiceItemIds: List<Any>,
    val chooseStatus: Int,
    val createdAt: String,
    val deleteStatus: Int,
    val id: String,
    val isNotice: Int,
    val lectureCourseCount: Int,
    val lectureCourseList: List<EnterSchoolCourseBean>,
    val lectureMax: Int,
    val liveCourseCount: Int,
    val liveCourseList: List<EnterSchoolCourseBean>,
    val consultExpertList: List<EnterSchoolConsultBean>,
    val consultExpertMax: Int,
    val consultExpertCount: Int,
    val liveMax: Int,
    val maxDay: Int,
    val now: Long,
    val firstChooseAt: String,
    val firstChooseAtTimestamp: Long,
    val schoolUserId: String,
    val updatedAt: String,
    val videoCourseCount: Int,
    val videoCourseList: List<EnterSchoolCourseBean>,
    val videoMax: Int
)
