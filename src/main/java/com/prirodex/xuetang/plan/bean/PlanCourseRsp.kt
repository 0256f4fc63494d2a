/*
 * Response wrapper whose data payload is PlanCourseData, extending ResultData.
 */
package com.prirodex.xuetang.plan.bean

import com.prirodex.xuetang.common.bean.ResultData

data class PlanCourseRsp(
    val data: PlanCourseData,
) : ResultData()
