/*
 * A response whose data holds one paged expert result, or null.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class VideoCourseResultBean(
    var data: VideoCourseExpertResult? = null
) : ResultData()
