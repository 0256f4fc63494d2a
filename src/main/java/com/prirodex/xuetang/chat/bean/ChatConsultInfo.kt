package com.prirodex.xuetang.chat.bean

//咨询师信息
class ChatConsultInfo(
        var id: String? = "",
        var userNumber: String? = "",
        var userPhone: String? = "",
        var nickName: String? = "",
        //默认头像
        var headImg: String? = "",
        var roleTypeDefault: Int? = 0
)
