package com.prirodex.xuetang.chat.bean

//咨询系列的推荐文章
data class ChatRecommendArticleBean(
        var id: String? = "",
        var title: String? = "",
        var onlineAt: String? = "",
        var coverImageType: String? = "",
        var coverImage: String? = ""
)
