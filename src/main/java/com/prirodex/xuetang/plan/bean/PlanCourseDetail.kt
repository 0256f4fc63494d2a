/*
 * Holds one plan course entry. The mapping in PlanCourseMultiEntity reads courseType 1 as an
 * article, 2 as video, 3 as live and 4 as a scholarship video.
 */
package com.prirodex.xuetang.plan.bean

import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse

/**
 * Only the payload that matches courseType is read for row layout.
 */
data class PlanCourseDetail(
    val id: String?,
    val courseType: Int,
    val videoCourse: VideoCourse?,
    val liveCourse: LiveFeatureContent?,
    val articleDTO: ArticleListData?,
    val articleCount: Int,
    val liveCount: Int,
    val videoCount: Int,
    val scholarshipVideoCount: Int
)
