package com.prirodex.xuetang.chat.bean

/**
 * 添加咨询按钮参数
 */
class ConsultSetParamBean(var price: Int? = 0,//咨询价格
                          var isOpen: Int? = 0,//是否开启咨询
                          var isCharity: Int? = 0,//是否是公益咨询
                          var startTime: String? = "",//开始时间
                          var endDate: String? = ""//结束时间
)
