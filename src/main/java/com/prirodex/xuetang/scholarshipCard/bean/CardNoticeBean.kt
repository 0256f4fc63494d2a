package com.prirodex.xuetang.scholarshipCard.bean

/**
 * All fields are nullable, so readers must handle null despite the defaults.
 */
data class CardNoticeBean(
        val cardName: String? = "",//卡名称
        val sourceType: Int? = 0,//卡来源
        val cardType: Int? = 0,//卡类型
        val sendNum: Int? = 0,//赠送数量
        val coverImage: String? = "",//封面图键
        val bless: String? = "",//祝福语
        val parValue: Double? = 0.0,//面值
        val price: Double? = 0.0,//售价
        val sendName: String? = ""//赠送姓名
)
