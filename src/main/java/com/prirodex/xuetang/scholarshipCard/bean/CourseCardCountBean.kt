/*
 * Carries a non-null CourseCardCount as data, on top of ResultData.
 */
package com.prirodex.xuetang.scholarshipCard.bean

import com.prirodex.xuetang.common.bean.ResultData

data class CourseCardCountBean (val data: CourseCardCount):ResultData()
