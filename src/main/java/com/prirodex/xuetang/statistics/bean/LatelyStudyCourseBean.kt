/*
 * Holds one recently studied course record; every field is nullable and defaults to an empty
 * string or zero.
 */
package com.prirodex.xuetang.statistics.bean

class LatelyStudyCourseBean(
        var studyTime: String? = "", var courseType: String?=""
        , var img: String? = "", var studyId: String?="", var title: String?=""
        , var day: String? = "",var isScholarship: Int? = 0

)
