package com.prirodex.xuetang.chat.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 发送咨询参数：打开咨询聊天时传入，判断咨询的用户与服务者，并随每条环信消息发送
 */
@Parcelize
data class SendConsultParam(
        var consultId: String? = "",          //咨询id
        var orderNumber: String? = "",        //订单号
        var userId: String? = "",             //对方用户id
        var nickName: String? = "",           //对方昵称
        var userHeaderUrl: String? = "",      //对方头像
        var hxUserNumber: String? = "",       //对方环信账号
        var askerUserId: String? = "",        //提问者id
        var expertUserId: String? = "",       //专家id
        var sendContent: String? = "",        //发送的文字内容
        var sendContentImg: String? = "",     //发送的图片路径
        var fromUserInfo: String? = "",       //我的用户属性 json
        var toUserInfo: String? = "",         //对方用户属性 json
        var chatStartTime: Long? = 0,         //咨询开始时间戳
        var chatAccessTime: Long? = 0,        //接单时间戳
        var acceptTime: String? = "",         //接单时间
        var conversationNumber: Int? = 0,     //剩余对话轮数
        var totalRoundNum: Int? = 0,          //总对话轮数
        var imgTxtDuration: Int? = 0,         //图文咨询期限（小时）
        var goodsType: Int? = 0,              //商品类型
        var status: String? = "",             //咨询状态
        var consultStatus: Boolean? = false,  //咨询是否进行中
        var notNewMessage: Boolean? = false   //是否不是新咨询的首条消息
) : Parcelable {
    val isNotNewMessage: Boolean?
        get() = notNewMessage
}
