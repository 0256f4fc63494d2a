/*
 * Holds the task and subtask message status strings, each defaulting to empty.
 */
package com.prirodex.xuetang.cycletask.bean

class MsgSendStatus constructor(
    var taskMsgStatus:String? = "",
    var subTaskMsgStatus:String? = ""
)
