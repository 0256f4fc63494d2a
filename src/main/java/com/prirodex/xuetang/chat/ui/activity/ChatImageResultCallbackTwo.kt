/*
 * Sends the first picked media item as an image message for the one-on-one chat. It first records
 * the newest entry of chatMessageList as the manager's lastChatMessageBean, then sends.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.net.Uri

import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.camera.MyResultCallback

/**
 * 聊天部分选择图片回调
 */
class ChatImageResultCallbackTwo internal constructor(private val activity: OneOnOneChatActivity) :
    MyResultCallback() {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {

        if (result != null && !result.isEmpty()) {

            if (activity.chatSendMessageManager != null) {
                activity.chatSendMessageManager?.lastChatMessageBean =
                    activity.chatMessageList?.get(activity.chatMessageList?.size!! -1) as ChatMessageBean
            }

            // A null or blank availablePath falls back to realPath; further selections are
            // ignored.
            if (result[0].availablePath == null || result[0].availablePath.isEmpty()) {
                activity.chatSendMessageManager!!.sendImageMessage(Uri.parse(result[0].realPath))
            } else {
                activity.chatSendMessageManager!!.sendImageMessage(Uri.parse(result[0].availablePath))
            }
        }
    }

}
