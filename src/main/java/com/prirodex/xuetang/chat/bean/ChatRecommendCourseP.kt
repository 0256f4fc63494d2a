/*
 * Pairs a type code with an optional video-course payload and an optional live-course payload.
 */
package com.prirodex.xuetang.chat.bean

//推荐课程
class ChatRecommendCourseP {
    // 0 纯文字 1 视频课 2 直播课
    var type: Int? = 0
    var videoCourse: ChatRecommendCourseBean? = null
    var liveCourse: ChatRecommendLiveCourseBean? = null
}
