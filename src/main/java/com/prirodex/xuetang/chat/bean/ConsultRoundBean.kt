package com.prirodex.xuetang.chat.bean

/**
 * 轮询咨询设置最低价
 */
class ConsultRoundBean(var priceOne: Int? = 0,//一轮金额
                       var priceTwo: Int? = 0,//二轮金额
                       var priceThree: Int? = 0,//三轮金额
                       var isStart: Int? = 0,//是否在此轮咨询中
                       var roundNum: Int? = 0//当前咨询轮数
)
