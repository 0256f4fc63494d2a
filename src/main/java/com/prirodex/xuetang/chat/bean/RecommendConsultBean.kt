/*
 * Holds one recommended item's type, title, price, image address, date, id and charity flag, all
 * as nullable strings.
 */
package com.prirodex.xuetang.chat.bean

/**
 * A plain class rather than a data class, so two instances compare equal only by reference.
 */
class RecommendConsultBean(
        // 类型
        var recomend_type: String? = "",
        // 标题
        var recomend_title: String? = "",
        // 价格
        var recomend_money: String? = "",
        // 图片地址
        var recomend_img: String? = "",
        var recomend_date: String? = "",
        // id
        var recomend_id: String? = "",
        // 公益
        var isCharity: String? = ""
)
