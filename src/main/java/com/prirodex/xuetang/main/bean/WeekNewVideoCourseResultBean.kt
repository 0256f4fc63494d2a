/*
 * A response whose data is a plain list of courses, with no paging fields.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class WeekNewVideoCourseResultBean(
    val data: List<VideoCourse>
) : ResultData()
