package com.prirodex.xuetang.plan.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 学习计划课程统计
 */
data class PlanCourseCountRsp(val data: PlanCourseCount) : ResultData()
