/*
 * Listens for the status of a sent chat message. On success it posts an empty
 * ReceiveChatMessageBean on EventBus, and errors are ignored.
 */
package com.prirodex.xuetang.discover.util

import com.hyphenate.EMCallBack
import com.prirodex.xuetang.chat.bean.ReceiveChatMessageBean
import org.greenrobot.eventbus.EventBus

/**
 * 环信发关于赠送小红花的消息的回调
 */
class PublishMessageSentCallback : EMCallBack {

    override fun onSuccess() {
        EventBus.getDefault().post(ReceiveChatMessageBean())
    }

    override fun onError(code: Int, error: String?) {

    }
}
