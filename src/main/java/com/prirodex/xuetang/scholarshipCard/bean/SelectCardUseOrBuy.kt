package com.prirodex.xuetang.scholarshipCard.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 奖学卡使用和购买的bean类
 */
data class SelectCardUseOrBuy(
    val id: String? = "",
    val cardName: String? = "",//卡名
    val sourceType: Int? = 0,//奖学卡来源
    val cardType: Int? = 0,//卡类型
    val coverImage: String? = "",//卡封面
    val bless: String? = "",//卡祝福语
    val parValue: Double? = 0.0,//面值
    val price: Double? = 0.0,//价格
    val endDate: String? = "",//结束日期
    val isShow: Int? = 0,//在列表是否显示
    val stockNum: Long? = 0,//总库存
    val residueStockNum: Long? = 0,//剩余库存
    val purchaseNum: Int? = 0,//累计销售数量
    val beginDate: String? = "",//开始时间
    val onlineStatus: Int? = 0,//上线状态
    val remark: String? = "",//描述
    val creatorId: String? = "",//添加人
    val createdAt: String? = "",//添加时间
    val updatedAt: String? = "",//修改时间
    val isDelete: Int? = 0,//是否删除
    val myPurchaseNum: Int? = 0,//我已购买的数量
    val validityType: Int? = 0,//有效时间类型
    val purchasePerNum: Int? = 0,//每人可购买的数量
    val purchaseCondition: Int? = 0,//购买条件
    var cardNumber: String? = "",//卡号
    var fetchType: Int? = 0,//获取方式
    var giverNickName: String? = "",//赠送人
    var receiverNickName: String? = "",//接收人
    var orderNo: String? = "",//订单编号
    var giveBatchId: String? = "",//赠送批次号
    var sendBatchId: String? = "",//发放批次号
    var cardDefinitionId: String? = "",//卡定义id
    var cardId: String? = "",//卡id
    var lownTime: Long? = 0, //归属日期
    var lbeginTime: Long? = 0, //开始时间
    var lendTime: Long? = 0, //结束时间
    var lgiveTime: Long? = 0, //赠送时间
    var buyNum: Int? = 0,//购买数量
    var availableNum: Int? = 0,//可用数量
    var lconvertTime: Long? = 0,//兑换时间
    var courseId: String? = "",//课程id
    var courseName: String? = "",//课程名称
    var orderTime: Long? = 0,//购买时间
    var giveNum: Int? = 0,//赠送数量
    var sendNum: Int? = 0,//发放数量
    var useOrBuyType: Int = 0,
) : MultiItemEntity {
    // The multi-item adapter picks each row's layout from this value, so every useOrBuyType value
    // in use needs a layout registered for it. It is the only non-null field and defaults to 0, so
    // a card built without setting it shows as type 0. Since it is a var, changing it later
    // changes the row's layout.
    override fun getItemType() = useOrBuyType
}
