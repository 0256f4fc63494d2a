package com.prirodex.xuetang.chat.bean

/**
 * 视频课bean类
 */
class ChatRecommendCourseBean(
        var id: String? = "",
        var realPrice: String? = "",
        var picture: String? = "",
        var title: String? = ""
)
