package com.prirodex.xuetang.scholarshipCard.bean

/**
 * Every field is nullable with a default, so callers must handle both null and the default. Start
 * and end times are held twice, as Long and as string, and nothing here keeps the two in
 * agreement.
 */
data class CardDefinition(
        val id:String?="",//定义id
        val cardName:String?="",//卡名称
        val sourceType:Int?=0,//来源类型
        val cardType:Int?=0,//卡类型
        val coverImage:String?="",//封面图
        val bless:String?="",//祝福留言
        val parValue:Double?=0.0,//parValue 卡券面值
        val price:Double?=0.0,//售价
        val endDate:String?="",//有效期时间（字符串的时间格式）
        val isShow:Int?=0,//isShow 是否显示
        val stockNum:Long?=0,//库存
        val residueStockNum:Long?=0,//剩余库存
        val purchaseNum:Int?=0,
        val lbeginTime:Long?=0,//开始时间时间戳
        val lendTime:Long?=0,//结束时间时间戳
        val beginDate:String?="",//开始时间字符串格式
        val onlineStatus:Int?=0,//上下线状态
        val remark:String?="",//描述
        val creatorId:String?="",//创建人
        val createdAt:String?="",//createdAt 创建时间
        val updatedAt:String?="",//updatedAt 更新时间
        val isDelete:Int?=0,//isDelete 是否已删除
        val myPurchaseNum:Int?=0,//我的购买次数
        val validityType:Int?=0,//有效期类型
        val purchasePerNum:Int?=0,//每人限购张数
        val purchaseCondition:Int?=0//购买所需条件个数
)
