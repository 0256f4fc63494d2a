package com.prirodex.xuetang.mainPage.bean

/**
 * Every field is a nullable String that defaults to empty, so numeric codes like price and
 * isCharity need parsing.
 */
class RandCharityGoods(
    /** 好物id或者恩物id */
    var id: String?="",
    /** 用户id，为0则是官方 */
    var userId: String? = "",
    //---------------------------前面字段是恩物有的，好物只有下面的字段----------------------------------
    /** 商品类型（字典表（客户C返回具体） 611-IOS 612-android） */
    var goodsType: String? = "",
    /** 商品内容（json字符串，结构详见附录） */
    var goodsContent: String? = "",
    /** 价格（元（0为免费、付费） */
    var price: String? = "",
    /** 是否义卖商品   0否 1是 */
    var isCharity: String?="",
    /** 时长或备注（如，3次） */
    var durationDescribe: String?="",
)
