/*
 * Holds one page of PlanCourseDetail together with its page number, page size, totals and
 * first/last flags.
 */
package com.prirodex.xuetang.plan.bean

data class PlanCourseData(
    val content: MutableList<PlanCourseDetail>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
