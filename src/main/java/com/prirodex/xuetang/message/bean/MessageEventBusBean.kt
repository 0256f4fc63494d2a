/*
 * Mutable flags for a message change; every flag starts false.
 */
package com.prirodex.xuetang.message.bean

class MessageEventBusBean {
    var messageHasRead: Boolean = false //消息是否已读
    var clearAllMessage: Boolean = false//是否清空全部消息
    var isDelete: Boolean = false//是否删除
}
