/*
 * Response wrapper that adds a nullable course calendar payload to ResultData.
 */
package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

class MyCourseCalendarParentBean : ResultData() {
    var data: MyCourseCalendarBean? = null
}
