/*
 * Holds a total count plus separate counts for live, video, scholarship-video and article courses.
 */
package com.prirodex.xuetang.plan.bean

data class PlanCourseCount(
    val count: Int,
    val liveCount: Int,
    val videoCount: Int,
    val scholarshipVideoCount: Int,
    val articleCount: Int
)
