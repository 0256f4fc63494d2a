/*
 * Holds one page of PlanLearnByDayContent items together with paging fields such as totalPages and
 * last.
 */
package com.prirodex.xuetang.plan.bean

data class PlanLearnByDayBean(
    val content: MutableList<PlanLearnByDayContent>,
    val totalElements: Int,
    val totalPages: Int,
    val number: Int,
    val size: Int,
    val numberOfElements: Int,
    val last: Boolean,
    val first: Boolean,
)
