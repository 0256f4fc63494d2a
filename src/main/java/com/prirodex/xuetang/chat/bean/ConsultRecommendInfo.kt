package com.prirodex.xuetang.chat.bean

/**
 * 推荐的订单信息
 */
data class ConsultRecommendInfo(var recomend_type: String? = "",//订单类型
    var recomend_title: String? = "",//订单名字
    var recomend_money: String? = "",//订单金额
    var recomend_img: String? = "",//订单图片
    var recomend_date: String? = "",//订单日期
    var recomend_id: String? = "",//订单ID
    var isCharity: String? = "" //是否是公益服务
)
