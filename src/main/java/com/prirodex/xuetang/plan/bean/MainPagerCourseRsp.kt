/*
 * A ResultData response whose payload is a list of PlanCourseDetail.
 */
package com.prirodex.xuetang.plan.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MainPagerCourseRsp(val data: MutableList<PlanCourseDetail>) : ResultData()
