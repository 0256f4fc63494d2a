package com.prirodex.xuetang.chat.bean

/**
 * 直播课bean类
 */
class ChatRecommendLiveCourseBean(
        var id: String? = "",
        var title: String? = "",
        var coverImage: String? = "",
        var price: String? = "",
        var discountPrice: String? = "",
        var payType: String? = ""
)
