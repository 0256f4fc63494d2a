package com.prirodex.xuetang.user.bean

/**
 * Only goodsType and lastPositionState can change after construction; since both are part of
 * equals and hashCode, changing them while the bean is a hash key breaks lookups.
 */
data class MessageVoBean (
    val id:String, //消息id
    val consultId:String, //咨询id
    val content:String,//内容
    val msgType:Int,//消息类型
    val orderNo:String, //订单编号
    val senderId:String, //发送者id
    val recieverId:String,//接收者id
    val senderRoleType:Int,//发送者角色类型
    val msgSource:Int,// 消息来源
    val sendTime:String, //发送时间
    val sendTimeStamp:Long, //发送时间长整型
    val meetStartTime:String, //预约时间
    val meetStartTimeStamp:String, //预约时间(长整型)
    val durationDescribe:String, //时长描述
    val meetPlace: String,//约见地址
    val goodsContent:String, //商品服务描述
    val isOne: Int,
    val userPhone: String,//用户手机

    var goodsType: Int,
    val childInfo:String,
    var lastPositionState: Boolean = false
)
