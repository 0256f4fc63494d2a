package com.prirodex.xuetang.chat.bean

/**
 * 专家商品最低价实体类
 */
data class ExpertConsultLowestBean(
        var userId: String? = "",
        var goodsNum: Int? = 0,
        var lowestPrice: Int? = 0,
        var isHaveCharity: Int? = 0,
        var goodsId: String? = ""
)
