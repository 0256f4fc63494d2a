/*
 * Single day-plan entry pairing a courseType with live and video course payloads that are both
 * non-nullable.
 */
package com.prirodex.xuetang.plan.bean

import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse

data class PlanLearnByDayContent(
    val courseType: Int,    //课程类型
    val liveCourse: LiveFeatureContent,    //直播课程
    val videoCourse: VideoCourse,      //视频课程
)
