/*
 * Per-kind moment limits, each field a LimitInfo, for live courses, articles, dynamics and video
 * courses.
 */
package com.prirodex.xuetang.discover.bean

data class PlatformMomentLimit(
        val LiveCourseLimitNum: LimitInfo,
        val articleLimitNum: LimitInfo,
        val dynamicLimitNum: LimitInfo,
        val videoCourseLimitNum: LimitInfo)
