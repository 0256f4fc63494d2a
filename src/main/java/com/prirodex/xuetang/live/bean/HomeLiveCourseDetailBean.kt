/*
 * Extends ResultData with a HomeLiveCourseDetailChildBean payload that may be null.
 */
package com.prirodex.xuetang.live.bean

import com.prirodex.xuetang.common.bean.ResultData

class HomeLiveCourseDetailBean : ResultData() {
    var data: HomeLiveCourseDetailChildBean? = null
}
