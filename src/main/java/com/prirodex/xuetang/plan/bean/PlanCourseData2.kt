/*
 * A ResultData response holding a plain PlanCourseDetail list without any paging fields.
 */
package com.prirodex.xuetang.plan.bean

import com.prirodex.xuetang.common.bean.ResultData

data class PlanCourseData2(val data: MutableList<PlanCourseDetail>) : ResultData()
