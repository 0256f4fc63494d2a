/*
 * Holds one stage's record as strings, each defaulting to empty rather than null.
 */
package com.prirodex.xuetang.archives.bean

data class InSchoolRecordBean(
        var stageName: String? = "",
        var stageId: String? = "",
        var gradeClassCount: String? = "",
        var studyCount: String? = ""
)
