package com.prirodex.xuetang.chat.bean

/**
 * @description 图文专家咨询必填参数bean
 */
class ImgTxtConsultParam(
    //商品id
    var id: String? = "",
    //商品内容
    var goodsContent: String? = "",
    //价格
    var price: String? = "",
    //期限
    var duration: String? = "",
    //期限描述
    var durationDescribe: String? = "",
    //首页展示
    var showHomePage: String? = "",
    //慈善状态
    var isCharity: String? = "",
    //慈善开始日期
    var charityStartTime: String? = "",
    //慈善结束日期
    var charityEndDate: String? = "",
    //购买有效期
    var purchaseLimit: String? = "",
    //图文详情
    var detail: String? = "",
    //服务对象
    var targetUser: String? = "",
    //详情图片
    var detailImage: String? = ""
)
