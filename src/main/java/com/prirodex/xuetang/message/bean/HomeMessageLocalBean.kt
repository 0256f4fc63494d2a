/*
 * Mutable list row for one message entry, with messageType defaulting to 1 and counts to 0.
 */
package com.prirodex.xuetang.message.bean

class HomeMessageLocalBean {
    var imageId: Int = 0//来自res的图标
    var title: String = ""
    var subTitle: String = ""
    var unReadCount: Int = 0//未读数
    var lastMessageTime: Long = 0L//最后消息时间
    var messageType: Int = 1
    var count: Int = 0
}
