/*
 * Extends ResultData with a nullable list of CourseTypeBean items.
 */
package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class CourseTypeParentBean: ResultData() {
    var data: ArrayList<CourseTypeBean>? = null
}
