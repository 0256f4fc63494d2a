package com.prirodex.xuetang.chat.bean

/**
 * Every field has a default, so a no-argument constructor exists and unset values start as empty
 * string or zero. Fields still accept null, so readers must handle null as well.
 */
data class ConsultChatOrderBean(
        var id:String?="", //聊天室
        var orderNo:String?="",
        var type:Int?=0,//1 咨询 2 问答 3 预约 4 辅导时间 5 1对1视频 6 1对多视频
        var isOpen:Int?=0,//1 完全公开
        var askerId:String?="",
        var askerInfo:ChatConsultInfo?=null, //提问人
        var expertId:String?="",
        var expertInfo:ChatConsultInfo?=null, //专家中心
        var status:Int?=0, //0 待确认 1 待付款 2 待接单，用户 3 进行中 4 已结束，待评价 5 已评价 6 解散
        var payType:Int?=0, //1 阿币 2 人民币 3 月卡 当type为6时 1.课时 2次数
        var startTime:String?="", //预约时间
        var startTimeStamp:Long?=0,
        var endDate:String?="",
        var endDateStamp:Long?=0,
        var acceptTime:String?="",
        var acceptTimeStamp:Long?=0,
        var goodsContent:String?="",
        var goodsType:Int?=0, //0美文1生活2情感3工作4学习5游戏6时政7四级8六级9六级10二级11二级12高中文化课13初中文化课14外教课 15咨询 16 问答 17直播课
        var goodsImage:String?="",
        var duration:Int?=0,
        var durationDescribe:String?="",
        var evaluateStatus:Int?=0,
        var meetStartTime:String?="",
        var meetStartTimeStamp:Long?=0
)
