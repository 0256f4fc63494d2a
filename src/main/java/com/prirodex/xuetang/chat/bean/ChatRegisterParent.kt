/*
 * Adds a ChatRegisterBean payload to ResultData; the payload stays null until assigned.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class ChatRegisterParent : ResultData() {

    var data: ChatRegisterBean? = null

}
