/*
 * Holds one chat message as a flat, mutable record: an optional Hyphenate EMMessage plus plain
 * fields for text, image, timing, sender and receiver, and consult-order data. Every property is a
 * var with a default, so an instance can be created empty and filled in field by field. Many Int
 * fields default to -1 and msgTime defaults to -1, which lets callers tell a field that was never
 * set from a real value of 0.
 */
package com.prirodex.xuetang.chat.bean

import com.hyphenate.chat.EMMessage
import com.prirodex.xuetang.user.bean.MyUserInfoBean

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, including
 * emMessage, user_role, consultOrderInfo and consultRecommendInfo. Changing any var changes the
 * hashCode, so an instance should not be mutated while it is a key in a HashMap or HashSet. copy()
 * is shallow: the copy shares the same EMMessage and nested info objects. evaluateStarNum starts
 * at 1f rather than 0.
 */
data class ChatMessageBean(var emMessage: EMMessage? = null,//聊天的对象
                           var messageType: Int = -1,//消息类型
                           var msgId: String = "",//消息的唯一性id
                           var statusType: Int = -1,//消息状态
                           var msgTime: Long = -1,//消息所在的时间
                           var msgTimeStr: String? = "",
                           var bodyText: String = "",//消息正文信息(文本)
                           var bodyImgUrl: String = "",//消息正文信息（图片）
                           var bodyImgHeight: Int = 0,
                           var bodyImgWidth: Int = 0,
                           var orderNumber: String = "",//最近一条医生布置的订单编号
                           var chatStartTime: Long = 0,//抢单时间
                           var conversationNumber: Int = 0,//剩余对话轮数
                           var fromUserId: String = "",//消息来源医生id
                           var sendUserId: String = "",//消息发送患者id
                           var userHeaderUrl: String = "",//用户头像
                           var isReadState: Boolean = false,
                           var evaluateStarNum: Float = 1f,//评价星星数量
                           var evaluateStarContent: String = "",//评价内容
                           var newMessagePay: String = "",//留言
                           var chatFinishedReason: String = "",//改变聊天状态，座席结束服务，剩余轮数为0，新订单产生，聊天超时，咨询售后
                           var flowerNum: Int = -1,//赠送花朵，有数量
                           var toUserInfo: String = "",//咨询接诊医生，包括直接呼入和转接咨询
                           var fromUserInfo: String = "",//转接签转接上一医生之后才上一医生信息
                           var consultId: String = "",//图文咨询currendId
                           var sendImageState: Int = -1,//图片发送的状态
                           var totalRoundNum: Int = -1,//咨询总轮数
                           var chatAccessTime: Long = 0,//会话接入时间
                           var askerUserId: String? = "",//用户id
                           var isNeedUpdateRound: Int? = -1,//判断是否继续下轮
                           var msgDirect: Int? = -1,//判断消息是send，还是receive
                           //自定义消息
                           /*
    * 1表示方便，2表示快速，3表示咨询结束，4推荐表情，5点赞，6赠送免费试玩，7试玩赠送结束，副医生加入聊天，新医生加入聊天，个案信息补充，12转诊
    * */
                           var customMsgType: Int? = -1,//自定义消息字段
                           var newConsultType: Boolean? = false,//false表示普通消息，true表示特殊消息（其他指令）
                           var messageTips: String? = "",
                           //用于判断是否个案信息填写
                           var user_role: MyUserInfoBean.UserRoleBean? = null,
                           var consultOrderInfo: ConsultOrderInfo? = null,//新订单信息
                           var consultRecommendInfo: ConsultRecommendInfo? = null,//推荐卡该的附加信息
                           var goodType: Int = -1,//变更商品（0：初次购买，GoodType为1表示新商品）
                           var systemType: String? = "")
