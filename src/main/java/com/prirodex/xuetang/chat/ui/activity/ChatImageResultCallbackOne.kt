/*
 * Takes the media chosen in the picker and sends only the first item as an image message through
 * the activity's chat send manager. Before sending, it stores the last entry of the activity's
 * message list as the manager's last message.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.net.Uri

import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.camera.MyResultCallback

/**
 * 聊天部分选择图片回调单条
 */
class ChatImageResultCallbackOne internal constructor(private val activity: OneOnOneChatActivity) :
    MyResultCallback() {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        // A null or empty selection sends nothing and leaves the manager unchanged.
        if (result != null && !result.isEmpty()) {
            if (activity.chatSendMessageManager != null) {
                activity.chatSendMessageManager?.lastChatMessageBean =
                    activity.chatMessageList?.get(activity.chatMessageList?.size!! -1) as ChatMessageBean
            }

            //availablePath 为空时使用 realPath
            if (result[0].availablePath == null || result[0].availablePath.isEmpty()) {
                // If availablePath is null or empty, realPath is used instead; the chosen string
                // is parsed into a Uri.
                activity.chatSendMessageManager!!.sendImageMessage(Uri.parse(result[0].realPath))
            } else {
                activity.chatSendMessageManager!!.sendImageMessage(Uri.parse(result[0].availablePath))
            }
        }
    }

}
