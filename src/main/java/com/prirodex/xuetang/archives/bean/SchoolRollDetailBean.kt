/*
 * Holds one school-roll entry for a child: class, grade, duties and a from/to time span, plus
 * untyped records.
 */
package com.prirodex.xuetang.archives.bean

import androidx.annotation.Keep

@Keep
data class SchoolRollDetailBean(
    val childId: String,
    val childSchoolId: String,
    val classId: Int,
    val className: String,
    val duties: String,
    val fromTime: Long,
    val grade: String,
    val gradeName: String,
    val id: String,
    val records: List<Any>,
    val toTime: Long
)
