package com.prirodex.xuetang.videoClass.bean

/**
 * A course category or tag (also a grade): its id, name and sub-entries.
 */
class CourseTypeBean {
    var id: String? = null
    var name: String? = null
    var child: ArrayList<CourseTypeBean>? = null
}
