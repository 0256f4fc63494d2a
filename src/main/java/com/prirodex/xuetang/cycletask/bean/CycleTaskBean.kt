/*
 * Pairs a task's configData with doneData, both ConfigData, plus message status.
 */
package com.prirodex.xuetang.cycletask.bean

class CycleTaskBean constructor(
    var configData:ConfigData? = null,
    var doneData:ConfigData? = null,
    var msgSendStatus:MsgSendStatus? = null
)
