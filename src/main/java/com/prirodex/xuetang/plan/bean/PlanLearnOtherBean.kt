/*
 * Holds one page of VideoCourse items with the same paging fields as PlanLearnByDayBean.
 */
package com.prirodex.xuetang.plan.bean

import com.prirodex.xuetang.main.bean.VideoCourse

data class PlanLearnOtherBean(
    val content: MutableList<VideoCourse>,
    val totalElements: Int,
    val totalPages: Int,
    val number: Int,
    val size: Int,
    val numberOfElements: Int,
    val last: Boolean,
    val first: Boolean,
)
