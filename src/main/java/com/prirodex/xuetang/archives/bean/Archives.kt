/*
 * Wraps a nullable, mutable list of AttendSchoolItem entries named school.
 */
package com.prirodex.xuetang.archives.bean

data class Archives(val school: MutableList<AttendSchoolItem>?)
