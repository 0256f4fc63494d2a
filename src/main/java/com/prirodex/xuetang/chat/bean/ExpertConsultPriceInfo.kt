package com.prirodex.xuetang.chat.bean

/**
 * 专家问诊价格 接口bean
 */
data class ExpertConsultPriceInfo(
    /**
     * 专家问诊id
     */
    var id: Int? = -1,
    /**
     * 原价
     */
    var price: Int? = -1,
    /**
     * 实际价格
     */
    var actualPrice: Int? = -1,
    /**
     * 是否有开启免费
     */
    var isOpen: Int? = -1,
    /**
     * 是否有开启慈善日
     */
    var isCharity: Int? = -1,
    /**
     * 问诊形式id
     */
    var consultType: Int? = -1,
    /**
     * 开始时间
     */
    var startTime: String? = "",
    /**
     * 结束时间
     */
    var endDate: String? = ""
)
