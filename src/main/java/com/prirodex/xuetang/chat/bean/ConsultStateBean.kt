package com.prirodex.xuetang.chat.bean

/**
 * 聊天订单数据
 */
class ConsultStateBean(var id: String? = "",//用户id
                       var status: Int? = 0,//咨询状态 -1未支付  1未开始 2成功 3推荐 5已取消
                       var consultId: String? = "",//咨询订单id
                       var userId: String? = "",
                       var goodsType: Int? = -1
)
