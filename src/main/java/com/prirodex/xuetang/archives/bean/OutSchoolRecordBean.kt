package com.prirodex.xuetang.archives.bean

/**
 * Numbers of a child's out-of-school records by kind.
 */
data class OutSchoolRecordBean(
        val trainingClassCount: Int = 0,
        val awardCount: Int = 0,
        val activityCount: Int = 0
)
