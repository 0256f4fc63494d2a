/*
 * ResultData response carrying a list of VideoCourseExpertData entries as data.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class OrgCourseResultBean(val data: List<VideoCourseExpertData>) : ResultData()
